/*
 * Home screen: onCreate inflates the layout and installs its toolbar as the action bar, and
 * ButterKnife routes each row's click to one handler. The two grid rows set the static isFavorite
 * before starting their screen, because PhotoActivity reads that flag in onCreate instead of an
 * intent extra. The other rows show the about dialog or hand intents to other apps for sharing,
 * rating and opening the store.
 */
package com.renlavan.missyougif;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.renlavan.ui.BaseActivity;

/**
 * Home screen: the two photo grids and the about, share and store rows.
 */
public class MainActivity extends BaseActivity {

  /**
   * Which list PhotoAdapter and PhotoActivity show: the favourites when true, all photos when false.
   */
  public static boolean isFavorite;

  @BindView(R.id.toolbar) Toolbar toolbar;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);
    setSupportActionBar(toolbar);
  }

  @OnClick(R.id.rlAllPhotos) void sketch() {
    // The flag stays as set until another row changes it, and every later screen reads the same
    // static value.
    isFavorite = false;
    startActivity(new Intent(this, PhotoGridActivity.class));
  }

  @OnClick(R.id.rlFavorite) void favoriteSketch() {
    isFavorite = true;
    startActivity(new Intent(this, FavoriteActivity.class));
  }

  @OnClick(R.id.rlAboutUs) void aboutUs() {
    new AlertDialog.Builder(this)
        .setTitle(R.string.about_us)
        .setMessage(R.string.about_text)
        .setPositiveButton(android.R.string.ok, null)
        .show();
  }

  @OnClick(R.id.rlReferApp) void referApp() {
    Intent share = new Intent(Intent.ACTION_SEND);
    share.setType("text/plain");
    share.putExtra(Intent.EXTRA_TEXT, storeLink());
    // The chooser lets the user pick a target app each time, and it carries the send intent in
    // EXTRA_INTENT.
    startActivity(Intent.createChooser(share, getString(R.string.refer_app)));
  }

  @OnClick(R.id.rlRateApp) void rateApp() {
    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeLink())));
  }

  @OnClick(R.id.rlMoreApps) void moreApps() {
    startActivity(new Intent(Intent.ACTION_VIEW,
        Uri.parse("https://play.google.com/store/apps/developer?id=Example+Studio")));
  }

  /**
   * This app's store page, built from its package name as PhotoGridActivity.RateDialog() builds it.
   */
  private String storeLink() {
    // For example, with the package com.renlavan.missyougif this gives the details link that
    // HomeTest expects as STORE.
    return "https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName();
  }
}
