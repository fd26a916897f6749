/*
 * Shows the favourite images as a two-column grid. onCreate sets up the title, back arrow and
 * layout manager once. Each onResume rebuilds the resource list, reads the favourite positions
 * from SketchDatabase and installs a new PhotoAdapter, so changes made on other screens appear on
 * return. Stored favourites are positions in the list filled by fillImage, so that list's order
 * fixes which image each stored value means.
 */
package com.renlavan.missyougif;

import android.database.Cursor;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.renlavan.adapter.PhotoAdapter;
import com.renlavan.ui.BaseActivity;

import java.util.ArrayList;

public class FavoriteActivity extends BaseActivity {

  @BindView(R.id.ivBack) ImageView ivBack;
  @BindView(R.id.tvTitle) TextView tvTitle;
  @BindView(R.id.recycleView) RecyclerView recyclerView;
  /**
   * Raw resource ids in a fixed order; a stored favourite value is an index into this list.
   */
  private ArrayList<Integer> imageArrayList = new ArrayList<>();
  /**
   * Replaced with a new list on each refresh, so a reference taken before a refresh does not see
   * later rows.
   */
  public ArrayList<Integer> sketchArrayList = new ArrayList<>();

  @Override protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_fav);
    setContent();
  }

  private void setContent() {
    // The favourite title set two lines below overwrites this, so only R.string.favorite is shown.
    tvTitle.setText(R.string.all_photos);
    ivBack.setVisibility(View.VISIBLE);
    tvTitle.setText(R.string.favorite);
    GridLayoutManager gridLayoutManager = new GridLayoutManager(getApplicationContext(), 2);
    recyclerView.setLayoutManager(gridLayoutManager);
  }

  private void getFavoriteSketch() {
    // Rebuilt on every resume, so start from an empty list
    imageArrayList.clear();
    // Adds the same 39 ids in the same order each time, indexed 0 to 38.
    fillImage();
    sketchArrayList = new ArrayList<>();
    SketchDatabase dbHelper = new SketchDatabase(this);

    Cursor cursor = dbHelper.getAllFavorites();
    // moveToFirst is not called here, so reading starts wherever getAllFavorites leaves the
    // cursor. An empty result counts as after-last, so the loop body never runs.
    while (!cursor.isAfterLast()) {
      sketchArrayList.add(cursor.getInt(cursor.getColumnIndex("sketch_position")));
      Log.e("Position", "favorite------------" +cursor.getInt(cursor.getColumnIndex("sketch_position")));
      cursor.moveToNext();
    }
    // Both are closed before the adapter is built, because only the copied integers are needed
    // afterwards.
    cursor.close();
    dbHelper.close();
    // A new adapter on each resume makes the grid read both fresh lists; it shows favourites only
    // while MainActivity.isFavorite is set.
    recyclerView.setAdapter(new PhotoAdapter(this, imageArrayList, sketchArrayList));
  }

  @Override protected void onResume() {
    super.onResume();
    getFavoriteSketch();
  }

  /**
   * Appends without clearing, so calling it twice leaves 78 entries unless the list is emptied
   * first.
   */
  public void fillImage() {
    imageArrayList.add(R.raw.a01);              //0
    imageArrayList.add(R.raw.a02);              //1
    imageArrayList.add(R.raw.a03);                //2
    imageArrayList.add(R.raw.a04);                //3
    imageArrayList.add(R.raw.a05);                //4
    imageArrayList.add(R.raw.a06);                 //5
    imageArrayList.add(R.raw.a07);              //6
    imageArrayList.add(R.raw.a08);                    //7
    imageArrayList.add(R.raw.a09);                //8
    imageArrayList.add(R.raw.a10);                //9
    imageArrayList.add(R.raw.a11);              //10
    imageArrayList.add(R.raw.a12);              //11
    imageArrayList.add(R.raw.a13);                //12
    imageArrayList.add(R.raw.a14);                //13
    imageArrayList.add(R.raw.a15);                //14
    imageArrayList.add(R.raw.a16);                 //15
    imageArrayList.add(R.raw.a17);              //16
    imageArrayList.add(R.raw.a18);                    //17
    imageArrayList.add(R.raw.a19);                //18
    imageArrayList.add(R.raw.a20);                //19
    imageArrayList.add(R.raw.a21);              //20
    imageArrayList.add(R.raw.a22);              //21
    imageArrayList.add(R.raw.a23);                //22
    imageArrayList.add(R.raw.a24);                //23
    imageArrayList.add(R.raw.a25);                //24
    imageArrayList.add(R.raw.a26);                 //25
    imageArrayList.add(R.raw.a27);              //26
    imageArrayList.add(R.raw.a28);                    //27
    imageArrayList.add(R.raw.a29);                //28
    imageArrayList.add(R.raw.a30);                //29
    imageArrayList.add(R.raw.a31);              //30
    imageArrayList.add(R.raw.a32);              //31
    imageArrayList.add(R.raw.a33);                //32
    imageArrayList.add(R.raw.a34);                //33
    imageArrayList.add(R.raw.a35);                //34
    imageArrayList.add(R.raw.a36);                 //35
    imageArrayList.add(R.raw.a37);              //36
    imageArrayList.add(R.raw.a38);                    //37
    imageArrayList.add(R.raw.a39);                    //38
  }
}
