/*
 * Feeds a RecyclerView with raw image resources and switches between the full list and a
 * favourites list using the static MainActivity.isFavorite flag. The item count and each bind both
 * read that flag, so each favourite is looked up through photosList. Each bound image is loaded
 * with Glide, its height is set to half the screen width, and a tap opens PhotoActivity with the
 * adapter position.
 */
package com.renlavan.adapter;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.renlavan.missyougif.MainActivity;
import com.renlavan.missyougif.PhotoActivity;
import com.renlavan.missyougif.R;

import java.util.ArrayList;

public class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.PhotoViewHolder> {

  private Activity activity;
  private ArrayList<Integer> photosList;
  private ArrayList<Integer> favoriteList;


  public PhotoAdapter(Activity activity, ArrayList<Integer> photosList,
      ArrayList<Integer> favoriteList) {
    this.activity = activity;
    this.photosList = photosList;
    this.favoriteList = favoriteList;
  }

  @Override
  public int getItemCount() {
    // onBindViewHolder reads the same static flag, so the count and the lookups agree only while
    // the flag stays unchanged between calls.
    return MainActivity.isFavorite ? favoriteList.size() : photosList.size();
  }

  @Override public void onBindViewHolder(PhotoViewHolder photoViewHolder, final int position) {
    if (MainActivity.isFavorite) {
      // A favourite is stored as its index in the full photo list.
      Glide.with(activity).load(photosList.get(favoriteList.get(position))).into(photoViewHolder.ivSketch);
    } else {
      Glide.with(activity).load(photosList.get(position)).into(photoViewHolder.ivSketch);
    }
    DisplayMetrics displayMetrics = new DisplayMetrics();
    activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
    int width = displayMetrics.widthPixels;
    ViewGroup.LayoutParams layoutParams = photoViewHolder.ivSketch.getLayoutParams();
    // For example, a display 1080 pixels wide gives an item 540 pixels tall, whatever the image's
    // own size.
    layoutParams.height = (int) (width * 0.50);
    photoViewHolder.ivSketch.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        Intent in = new Intent(activity, PhotoActivity.class);
        // position is final, so each listener keeps the value it was bound with, even if the
        // holder is bound again later.
        in.putExtra("index",position);
        activity.startActivity(in);
      }
    });
  }

  @Override public PhotoAdapter.PhotoViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
    View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_photo, viewGroup, false);
    return new PhotoViewHolder(view);
  }

  class PhotoViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.iv_sketch) ImageView ivSketch;
    PhotoViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
      view.setTag(view);
    }
  }
}
