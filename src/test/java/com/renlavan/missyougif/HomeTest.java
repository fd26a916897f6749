/*
 * Robolectric tests of the home rows, the ad banner and the shared back button. Each row's effect
 * is read from the next started intent: the two grids, the store links and the share chooser. For
 * the about row, the effect is the dialog's message text. click() is package-visible so ViewerTest
 * can use it too.
 */
package com.renlavan.missyougif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
  /**
   * The details link for this package; GridTest also expects it after its rate dialog.
   */
  static final String STORE = "https://play.google.com/store/apps/details?id=com.renlavan.missyougif";

  /** Clicks and lets the debounced click listeners take clicks again. */
  static Intent click(Activity activity, int id) {
    activity.findViewById(id).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // Returns null when the click started no activity.
    return shadowOf(activity).getNextStartedActivity();
  }

  @Test
  public void rowsOpenTheGridsTheAboutTextAndTheStore() {
    MainActivity home = Robolectric.setupActivity(MainActivity.class);
    assertEquals("Miss You GIF", home.getSupportActionBar().getTitle().toString());

    Intent grid = click(home, R.id.rlAllPhotos);
    // Checked right after each click, because the next screen reads the static flag when it is
    // created.
    assertFalse(MainActivity.isFavorite);
    assertEquals(PhotoGridActivity.class.getName(), grid.getComponent().getClassName());
    Intent favorites = click(home, R.id.rlFavorite);
    assertTrue(MainActivity.isFavorite);
    assertEquals(FavoriteActivity.class.getName(), favorites.getComponent().getClassName());

    assertEquals(STORE, click(home, R.id.rlRateApp).getDataString());
    assertEquals("https://play.google.com/store/apps/developer?id=Example+Studio",
        click(home, R.id.rlMoreApps).getDataString());
    // The started intent is the chooser, and the send intent sits inside it under EXTRA_INTENT.
    Intent share = click(home, R.id.rlReferApp).getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, share.getAction());
    assertEquals(STORE, share.getStringExtra(Intent.EXTRA_TEXT));

    click(home, R.id.rlAboutUs);
    // AlertDialog shows its message in the framework's android.R.id.message TextView.
    TextView about = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
    assertEquals(home.getString(R.string.about_text), about.getText().toString());
  }

  @Test
  public void bannerIsHiddenWhenNoAdLoads() {
    MainActivity home = Robolectric.setupActivity(MainActivity.class);
    // Runs posted main-thread work first, so the check sees the banner after any load result
    // arrives.
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(View.GONE, home.findViewById(R.id.adView).getVisibility());
  }

  @Test
  public void backButtonClosesTheScreen() {
    FavoriteActivity favorites = Robolectric.setupActivity(FavoriteActivity.class);
    // BaseActivity's binding sends this click to finishApp().
    click(favorites, R.id.ivBack);
    assertTrue(favorites.isFinishing());
  }
}
