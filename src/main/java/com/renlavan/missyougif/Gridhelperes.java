/*
 * Adapter for a list or grid view that shows drawable resource ids as fixed-size, centre-cropped
 * thumbnails. Each getView reuses the recycled ImageView passed in when there is one, and decodes
 * the resource at a quarter of its width and height.
 */
package com.renlavan.missyougif;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

public class Gridhelperes extends BaseAdapter {
    Bitmap bitmap;

    private Context con;
    private ImageView img;
    ArrayList<Integer> arlist=new ArrayList<>();
    public Gridhelperes(Context con, ArrayList<Integer> arrImg) {
        super();
       this. con =con;
       this. arlist=arrImg;
        }

    public int getCount() {
        return arlist.size();
        }

    /**
     * There is no item object and no stable id: callers get null here and 0 from getItemId.
     */
    public Object getItem(int position) {
        return null;
        }

    public long getItemId(int position) {
        return 0;
        }

    public View getView(int pos, View v, ViewGroup parent) {


        if(v==null){
            img = new ImageView(con);
            img.setLayoutParams(new AbsListView.LayoutParams((int)con.getResources().getDimension(R.dimen.width), (int)con.getResources().getDimension(R.dimen.height)));
            img.setScaleType(ImageView.ScaleType.CENTER_CROP);
            img.setPadding(8, 8, 8, 8);

            }
        else
            {
            img = (ImageView)v;
        }
        Resources res = con.getResources();
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, this pass only fills in the size fields of o and returns no
        // pixels; the fixed sample size below ignores those fields.
        bitmap = BitmapFactory.decodeResource(res, arlist.get(pos), o);
        // A sample size of 4 turns, for example, an 800 by 600 image into 200 by 150, one
        // sixteenth of the pixels.
        o.inSampleSize=4;
        o.inJustDecodeBounds = false;
        bitmap = BitmapFactory.decodeResource(res, arlist.get(pos), o);
                img.setImageBitmap(bitmap);
        return img;
    }

}
