/*
 * Shows a two-column grid of the bundled photos and opens the single-photo screen at a tapped
 * position. onCreate lays out the screen, fills the grid through setContent and fillImage, and
 * loads the preferences the back handler reads. Pressing back shows a rating dialog until the user
 * turns it down for good. Each of the dialog's buttons, and a back key press while it is open,
 * ends the activity.
 */
package com.renlavan.missyougif;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.renlavan.adapter.PhotoAdapter;
import com.renlavan.ui.BaseActivity;

import java.util.ArrayList;

public class PhotoGridActivity extends BaseActivity implements AdapterView.OnItemClickListener{

    @BindView(R.id.recycleView)
    RecyclerView recyclerView;
    @BindView(R.id.ivBack)
    ImageView ivBack;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Goes through BaseActivity's setContentView, which binds the views used in setContent and
        // loads the ad.
        setContentView(R.layout.activity_photo_grid);
        setContent();
        // mPrefs is set only after setContent(), so nothing reached
        // from setContent() may use RateDialog's "No" button.
        mPrefs = getSharedPreferences("myPref", MODE_PRIVATE);

    }

    /**
     * Filled by fillImage; kept as a field, so a second fillImage call appends a second copy of
     * all 39 ids.
     */
    ArrayList<Integer> imageArrayList = new ArrayList<>();



    private void setContent() {
        // Span count 2: positions 0 and 1 share the first row, 2 and 3 the second, and so on.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 2);
        recyclerView.setLayoutManager(gridLayoutManager);
        // The adapter gets the 39 photo ids and a new empty list as its third argument.
        recyclerView.setAdapter(new PhotoAdapter(PhotoGridActivity.this, fillImage(), new ArrayList<Integer>()));
        tvTitle.setText(R.string.all_photos);
        // The back arrow is visible here; tapping it calls BaseActivity.finishApp, which finishes
        // without going through onBackPressed, so no rating dialog appears.
        ivBack.setVisibility(View.VISIBLE);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
        Intent in = new Intent(PhotoGridActivity.this, PhotoActivity.class);
        // pos is passed as the "index" extra; it matches a position in the list from fillImage,
        // where 0 is a01 and 38 is a39.
        in.putExtra("index", pos);
        startActivity(in);
    }


    /**
     * Appends ids a01 to a39 in order and returns the same list object, not a copy.
     */
    public  ArrayList<Integer> fillImage() {


        imageArrayList.add(R.raw.a01);
        imageArrayList.add(R.raw.a02);
        imageArrayList.add(R.raw.a03);
        imageArrayList.add(R.raw.a04);
        imageArrayList.add(R.raw.a05);
        imageArrayList.add(R.raw.a06);
        imageArrayList.add(R.raw.a07);
        imageArrayList.add(R.raw.a08);
        imageArrayList.add(R.raw.a09);
        imageArrayList.add(R.raw.a10);
        imageArrayList.add(R.raw.a11);
        imageArrayList.add(R.raw.a12);
        imageArrayList.add(R.raw.a13);
        imageArrayList.add(R.raw.a14);
        imageArrayList.add(R.raw.a15);
        imageArrayList.add(R.raw.a16);
        imageArrayList.add(R.raw.a17);
        imageArrayList.add(R.raw.a18);
        imageArrayList.add(R.raw.a19);
        imageArrayList.add(R.raw.a20);
        imageArrayList.add(R.raw.a21);
        imageArrayList.add(R.raw.a22);
        imageArrayList.add(R.raw.a23);
        imageArrayList.add(R.raw.a24);
        imageArrayList.add(R.raw.a25);
        imageArrayList.add(R.raw.a26);
        imageArrayList.add(R.raw.a27);
        imageArrayList.add(R.raw.a28);
        imageArrayList.add(R.raw.a29);
        imageArrayList.add(R.raw.a30);
        imageArrayList.add(R.raw.a31);
        imageArrayList.add(R.raw.a32);
        imageArrayList.add(R.raw.a33);
        imageArrayList.add(R.raw.a34);
        imageArrayList.add(R.raw.a35);
        imageArrayList.add(R.raw.a36);
        imageArrayList.add(R.raw.a37);
        imageArrayList.add(R.raw.a38);
        imageArrayList.add(R.raw.a39);

        return imageArrayList;
    }
    /**
     * Null until onCreate has called setContent; both the back handler and the "No" button read
     * it.
     */
    SharedPreferences mPrefs;

    @Override
    public void onBackPressed() {
        // Leaving by the back key asks for a rating, until "No,Thank's" has stored RateNever.
        if (mPrefs.getBoolean("RateNever", false)) {
            super.onBackPressed();
        } else {
            RateDialog();
        }
    }

    /**
     * Builds and shows a dialog with three buttons; each one ends the activity after its own
     * action.
     */
    public void RateDialog() { //pop dialog

        new AlertDialog.Builder(this)

                .setTitle("Example Studio")

                .setMessage("Liked our app?? Want to share your feedback or rate us!!")

                .setPositiveButton("Rate Now", new DialogInterface.OnClickListener()

                {

                    @Override

                    public void onClick(DialogInterface dialog,

                                        int which) {

                        // Builds a store page link from this app's package name, so the link
                        // follows the package name.
                        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id="

                                + getApplicationContext().getPackageName());

                        Intent rateIntent = new Intent(Intent.ACTION_VIEW, uri);

                        startActivity(rateIntent);

                        // The activity ends once the store intent has been sent.
                        finish();

                    }

                })

                .setNeutralButton("Rate Later", new DialogInterface.OnClickListener() {



                    @Override

                    public void onClick(DialogInterface dialog, int which) {



                        // Finishes without storing anything, so the dialog shows again on the next
                        // back press.
                        finish();



                    }

                })

                .setNegativeButton("No,Thank's", new DialogInterface.OnClickListener()

                {

                    @Override

                    public void onClick(DialogInterface dialog, int which) {

                        SharedPreferences.Editor edit = mPrefs.edit();

                        edit.putBoolean("RateNever", true);

                        // apply writes in the background; the flag is in memory at once, so the
                        // next check sees it.
                        edit.apply();

                        finish();

                    }

                })

                .setOnKeyListener(new DialogInterface.OnKeyListener()

                {

                    @Override

                    public boolean onKey(DialogInterface dialog, int keyCode,

                                         KeyEvent event)

                    {

                        // Back inside the dialog ends the activity instead of only closing the
                        // dialog.
                        if (keyCode == KeyEvent.KEYCODE_BACK) {

                            finish();

                        }

                        // Returning false leaves the key for the dialog's own handling as well.
                        return false;

                    }

                }).show();



    }

}
