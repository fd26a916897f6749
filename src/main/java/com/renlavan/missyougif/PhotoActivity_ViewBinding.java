/*
 * Binds the photo screen's views onto a PhotoActivity and wires five of them to its share, save,
 * favourite, unfavourite and wallpaper actions. The constructor looks every view up under one
 * root, stores it in a target field and, for the clickable ones, keeps the view so unbind can
 * detach its listener. unbind must run once, after binding, and undoes the work in reverse: target
 * fields, then listeners, then the parent binding.
 */
package com.renlavan.missyougif;

import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jsibbold.zoomage.ZoomageView;
import com.renlavan.ui.BaseActivity_ViewBinding;

public class PhotoActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind; null afterwards marks the bindings as cleared.
   */
  private PhotoActivity target;

  /**
   * Kept only so unbind can remove the click listener; the target's own field is nulled first.
   */
  private View shareView;
  private View saveView;
  private View favView;
  private View unFavView;
  private View wallpaperView;

  @UiThread
  public PhotoActivity_ViewBinding(PhotoActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhotoActivity_ViewBinding(final PhotoActivity target, View source) {
    // The parent binding runs first, so its views are bound before this class's own lookups.
    super(target, source);

    this.target = target;

    View view;
    // A required lookup fails at once with the quoted field name if the id is missing or has
    // another type.
    target.img = Utils.findRequiredViewAsType(source, R.id.zv_photo, "field 'img'", ZoomageView.class);
    view = Utils.findRequiredView(source, R.id.ivShare, "field 'ivShare' and method 'shareImage'");
    target.ivShare = Utils.castView(view, R.id.ivShare, "field 'ivShare'", ImageView.class);
    shareView = view;
    // The debouncing listener drops a second click that comes before the first is handled, so one
    // quick double tap shares only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shareImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSave, "field 'ivSave' and method 'saveImage'");
    target.ivSave = Utils.castView(view, R.id.ivSave, "field 'ivSave'", ImageView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivFav, "field 'ivFavorite' and method 'setFav'");
    target.ivFavorite = Utils.castView(view, R.id.ivFav, "field 'ivFavorite'", ImageView.class);
    favView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setFav();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_unFav, "field 'ivUnFavorite' and method 'setUnFav'");
    target.ivUnFavorite = Utils.castView(view, R.id.iv_unFav, "field 'ivUnFavorite'", ImageView.class);
    unFavView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setUnFav();
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSetWallpaper, "field 'ivSetWallpaper' and method 'setWallpaper'");
    target.ivSetWallpaper = Utils.castView(view, R.id.ivSetWallpaper, "field 'ivSetWallpaper'", ImageView.class);
    wallpaperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setWallpaper();
      }
    });
    // Back and pager views get fields but no listener here.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.ivBack, "field 'ivBack'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    PhotoActivity target = this.target;
    // A second unbind call fails here instead of touching views that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img = null;
    target.ivShare = null;
    target.ivSave = null;
    target.ivFavorite = null;
    target.ivUnFavorite = null;
    target.ivSetWallpaper = null;
    target.ivBack = null;
    target.viewPager = null;

    // Removing each listener stops a later click from calling into an activity that is being torn
    // down.
    shareView.setOnClickListener(null);
    shareView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    favView.setOnClickListener(null);
    favView = null;
    unFavView.setOnClickListener(null);
    unFavView = null;
    wallpaperView.setOnClickListener(null);
    wallpaperView = null;

    // Runs last, after this class has released everything it added.
    super.unbind();
  }
}
