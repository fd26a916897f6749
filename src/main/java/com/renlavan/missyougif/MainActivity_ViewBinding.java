/*
 * Binds MainActivity's toolbar field and six menu rows to their handler methods, on top of the
 * base activity's bindings. Each row view is kept in a field so that unbind can remove its click
 * listener and drop the reference before the base class unbinds. Clicks go through
 * DebouncingOnClickListener, so quick repeated taps do not run a handler twice.
 */
package com.renlavan.missyougif;

import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renlavan.ui.BaseActivity_ViewBinding;

public class MainActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MainActivity target;

  private View allPhotosView;
  private View favoriteView;
  private View aboutUsView;
  private View referAppView;
  private View rateAppView;
  private View moreAppsView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Searches from the window's decor view, so this must run after setContentView has inflated
    // the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    // The base bindings are set up before this class looks up its own views.
    super(target, source);

    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // One local is reused for every row; the field copy is what unbind needs later.
    View view;
    view = Utils.findRequiredView(source, R.id.rlAllPhotos, "method 'sketch'");
    allPhotosView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sketch();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlFavorite, "method 'favoriteSketch'");
    favoriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.favoriteSketch();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlAboutUs, "method 'aboutUs'");
    aboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.aboutUs();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlReferApp, "method 'referApp'");
    referAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.referApp();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlRateApp, "method 'rateApp'");
    rateAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rateApp();
      }
    });
    view = Utils.findRequiredView(source, R.id.rlMoreApps, "method 'moreApps'");
    moreAppsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moreApps();
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // Because target was set to null by the first unbind, a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;

    allPhotosView.setOnClickListener(null);
    allPhotosView = null;
    favoriteView.setOnClickListener(null);
    favoriteView = null;
    aboutUsView.setOnClickListener(null);
    aboutUsView = null;
    referAppView.setOnClickListener(null);
    referAppView = null;
    rateAppView.setOnClickListener(null);
    rateAppView = null;
    moreAppsView.setOnClickListener(null);
    moreAppsView = null;

    // Called last, so the base class clears its own bindings after these.
    super.unbind();
  }
}
