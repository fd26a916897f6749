/*
 * Full-screen viewer. onCreate rebuilds the raw-id list the grid uses and narrows it to the stored
 * favourites when MainActivity.isFavorite is set. It then feeds that list to a ViewPager whose
 * pages are ZoomageViews filled by Glide. The pager opens at the "index" extra, and every page
 * change re-reads the database to swap the two favourite icons. The actions work on
 * currentPhoto(), the raw id on screen, while favourites are stored by currentIndex(), its
 * position in the full list.
 */
package com.renlavan.missyougif;

import android.app.WallpaperManager;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.jsibbold.zoomage.ZoomageView;
import com.renlavan.ui.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Pages through the list that the grid showed, starting at the tapped "index", and shares, saves,
 * sets as wallpaper or marks as favourite the photo on screen.
 */
public class PhotoActivity extends BaseActivity {

  @BindView(R.id.zv_photo) ZoomageView img;
  @BindView(R.id.ivShare) ImageView ivShare;
  @BindView(R.id.ivSave) ImageView ivSave;
  @BindView(R.id.ivFav) ImageView ivFavorite;
  @BindView(R.id.iv_unFav) ImageView ivUnFavorite;
  @BindView(R.id.ivSetWallpaper) ImageView ivSetWallpaper;
  @BindView(R.id.ivBack) ImageView ivBack;
  @BindView(R.id.viewPager) ViewPager viewPager;

  /**
   * In the all-photos case this is replaced by allPhotos itself, so both fields then point to one
   * list.
   */
  private ArrayList<Integer> photos = new ArrayList<>();
  private ArrayList<Integer> allPhotos;
  private SketchDatabase sketchDatabase;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_photo);
    sketchDatabase = new SketchDatabase(this);
    // fillImage() only lists the raw ids, in the grid's order, so "index" points at the same photo;
    // a favourite is stored as its index in this list.
    allPhotos = new PhotoGridActivity().fillImage();
    if (MainActivity.isFavorite) {
      Cursor cursor = sketchDatabase.getAllFavorites();
      // getAllFavorites() hands back the cursor already on its first row, so each row is read
      // before advancing, and an empty table adds nothing. For example, rows 6 then 1 give photos
      // = [allPhotos[6], allPhotos[1]].
      while (!cursor.isAfterLast()) {
        // A stored number outside 0 to allPhotos.size()-1 throws IndexOutOfBoundsException here.
        photos.add(allPhotos.get(cursor.getInt(0)));
        cursor.moveToNext();
      }
      cursor.close();
    } else {
      photos = allPhotos;
    }
    viewPager.setAdapter(new PagerAdapter() {
      @Override public int getCount() {
        return photos.size();
      }

      @Override public boolean isViewFromObject(View view, Object object) {
        // Each page is its own key, since instantiateItem returns the view it added.
        return view == object;
      }

      // A new ZoomageView is made per page, and Glide loads the raw id into it asynchronously.
      @Override public Object instantiateItem(ViewGroup container, int position) {
        ZoomageView page = new ZoomageView(PhotoActivity.this);
        Glide.with(PhotoActivity.this).load(photos.get(position)).into(page);
        container.addView(page);
        return page;
      }

      @Override public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes pages the pager has dropped, so the container only holds pages near the current
        // one.
        container.removeView((View) object);
      }
    });
    viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
      @Override public void onPageSelected(int position) {
        // Favourite state is per photo, so the icons are recomputed for the page swiped to.
        showFavorite();
      }
    });
    // A missing extra gives 0. Selecting the item that is already current fires no onPageSelected,
    // so showFavorite() is also called directly below.
    viewPager.setCurrentItem(getIntent().getIntExtra("index", 0));
    showFavorite();
  }

  private int currentPhoto() {
    return photos.get(viewPager.getCurrentItem());
  }

  private int currentIndex() {
    // indexOf maps a raw id back to its full-list position, or -1 if absent. For example,
    // favourites [a07, a02] on page 1 give 1, the index of a02.
    return allPhotos.indexOf(currentPhoto());
  }

  /**
   * Shows ivFav for a photo that is not a favourite yet, iv_unFav for one that is.
   */
  private void showFavorite() {
    boolean favorite = sketchDatabase.isFavorite(currentIndex());
    ivFavorite.setVisibility(favorite ? View.GONE : View.VISIBLE);
    ivUnFavorite.setVisibility(favorite ? View.VISIBLE : View.GONE);
  }

  @OnClick(R.id.ivFav) void setFav() {
    // Stores the full-list index, not the pager position, so the row names the same photo
    // whichever list the viewer shows.
    sketchDatabase.addFavorite(currentIndex());
    showFavorite();
  }

  @OnClick(R.id.iv_unFav) void setUnFav() {
    // The delete matches every row with this index, so duplicate rows go too.
    sketchDatabase.removeFavorite(currentIndex());
    showFavorite();
  }

  @OnClick(R.id.ivShare) void shareImage() {
    Uri photo = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + getPackageName() + "/"
        + currentPhoto());
    Intent share = new Intent(Intent.ACTION_SEND);
    share.setType("image/gif");
    share.putExtra(Intent.EXTRA_STREAM, photo);
    startActivity(Intent.createChooser(share, "Share photo"));
  }

  @OnClick(R.id.ivSave) void saveImage() {
    int photo = currentPhoto();
    // mkdirs() returns false when the folder already exists, and that result is not checked.
    File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
    folder.mkdirs();
    // The name comes from the resource entry, so R.raw.a04 becomes a04.gif, and saving the same
    // photo again overwrites that file.
    File file = new File(folder, getResources().getResourceEntryName(photo) + ".gif");
    try (InputStream in = getResources().openRawResource(photo);
        OutputStream out = new FileOutputStream(file)) {
      byte[] buffer = new byte[8192];
      // Copies in 8 KB chunks until read returns -1 at the end of the stream.
      for (int n; (n = in.read(buffer)) > 0; ) {
        out.write(buffer, 0, n);
      }
      // ViewerTest.shown() cuts the file name out of this exact "Saved to " text, so changing the
      // wording breaks it.
      Toast.makeText(this, "Saved to " + file, Toast.LENGTH_LONG).show();
    } catch (IOException e) {
      Toast.makeText(this, "Could not save the photo: " + e.getMessage(), Toast.LENGTH_LONG).show();
    }
  }

  @OnClick(R.id.ivSetWallpaper) void setWallpaper() {
    try {
      // setResource reads the raw resource itself, and any IOException it throws is shown in the
      // toast below.
      WallpaperManager.getInstance(this).setResource(currentPhoto());
      Toast.makeText(this, "Wallpaper set", Toast.LENGTH_SHORT).show();
    } catch (IOException e) {
      Toast.makeText(this, "Could not set the wallpaper: " + e.getMessage(), Toast.LENGTH_LONG).show();
    }
  }
}
