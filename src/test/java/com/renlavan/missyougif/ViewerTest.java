/*
 * Robolectric tests of the photo viewer. Each test opens PhotoActivity with the isFavorite flag
 * and the "index" extra that the grids pass. shown() finds which photo is on screen by saving it
 * and reading the file name back from the toast. The tests cover paging, the favourites list, the
 * favourite icons, and the share, save and wallpaper actions, checked against the raw bytes of
 * a04.
 */
package com.renlavan.missyougif;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.WallpaperManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ViewerTest {

  private static PhotoActivity open(boolean favorites, int index) {
    MainActivity.isFavorite = favorites;
    Intent intent = new Intent().putExtra("index", index);
    // setup() runs onCreate with this intent, so the flag has to be set beforehand.
    return Robolectric.buildActivity(PhotoActivity.class, intent).setup().get();
  }

  private static String shown(PhotoActivity viewer) {
    HomeTest.click(viewer, R.id.ivSave);
    // Strips the "Saved to " prefix that PhotoActivity writes and keeps the file name, for example
    // a04.gif.
    return new File(ShadowToast.getTextOfLatestToast().substring("Saved to ".length())).getName();
  }

  private static byte[] bytes(InputStream in) throws Exception {
    // available() is taken as the whole length, and the single read must return all of it or the
    // assert fails.
    byte[] data = new byte[in.available()];
    assertEquals(data.length, in.read(data));
    return data;
  }

  @Test
  public void viewerOpensTheTappedPhotoAndPages() {
    PhotoActivity viewer = open(false, 3);
    assertEquals(39, viewer.viewPager.getAdapter().getCount());
    // Index 3 is the fourth raw id, which is a04.
    assertEquals("a04.gif", shown(viewer));
    viewer.viewPager.setCurrentItem(4);
    assertEquals("a05.gif", shown(viewer));
  }

  @Test
  public void viewerPagesThroughTheFavoritesWhenOpenedFromThem() {
    // Opened only to have a Context for the database.
    PhotoActivity context = open(false, 0);
    new SketchDatabase(context).addFavorite(6);
    new SketchDatabase(context).addFavorite(1);
    // Favourites 6 then 1 give a two-page list, and page 1 holds index 1, which is a02.
    PhotoActivity viewer = open(true, 1);
    assertEquals(2, viewer.viewPager.getAdapter().getCount());
    assertEquals("a02.gif", shown(viewer));
  }

  @Test
  public void favoriteIconsStoreAndRemoveTheShownPhoto() {
    PhotoActivity viewer = open(false, 3);
    SketchDatabase database = new SketchDatabase(viewer);
    assertEquals(View.VISIBLE, viewer.ivFavorite.getVisibility());
    assertEquals(View.GONE, viewer.ivUnFavorite.getVisibility());

    HomeTest.click(viewer, R.id.ivFav);
    // Stored under the full-list index, 3 for page 3 of the all-photos list.
    assertTrue(database.isFavorite(3));
    assertEquals(View.GONE, viewer.ivFavorite.getVisibility());
    assertEquals(View.VISIBLE, viewer.ivUnFavorite.getVisibility());

    // Page 5 is not a favourite, so the page listener shows ivFav again.
    viewer.viewPager.setCurrentItem(5);
    assertEquals(View.VISIBLE, viewer.ivFavorite.getVisibility());

    viewer.viewPager.setCurrentItem(3);
    HomeTest.click(viewer, R.id.iv_unFav);
    assertFalse(database.isFavorite(3));
    assertEquals(View.VISIBLE, viewer.ivFavorite.getVisibility());
  }

  @Test
  public void shareCarriesTheShownPhoto() throws Exception {
    PhotoActivity viewer = open(false, 3);
    // click() returns the chooser intent that wraps the share intent.
    Intent chooser = HomeTest.click(viewer, R.id.ivShare);
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, share.getAction());
    Uri photo = share.getParcelableExtra(Intent.EXTRA_STREAM);
    // Bytes read through the android.resource URI must equal the raw resource, which shows that
    // the URI names a04.
    assertArrayEquals(bytes(viewer.getResources().openRawResource(R.raw.a04)),
        bytes(viewer.getContentResolver().openInputStream(photo)));
  }

  @Test
  public void saveWritesThePhotoToThePicturesFolder() throws Exception {
    PhotoActivity viewer = open(false, 3);
    HomeTest.click(viewer, R.id.ivSave);
    // The same folder and entry-name file that saveImage() writes.
    File saved = new File(Environment.getExternalStoragePublicDirectory(
        Environment.DIRECTORY_PICTURES), "a04.gif");
    assertEquals("Saved to " + saved, ShadowToast.getTextOfLatestToast());
    assertArrayEquals(bytes(viewer.getResources().openRawResource(R.raw.a04)),
        Files.readAllBytes(saved.toPath()));
  }

  @Test
  public void wallpaperIsSetToTheShownPhoto() {
    PhotoActivity viewer = open(false, 3);
    HomeTest.click(viewer, R.id.ivSetWallpaper);
    // The wallpaper must come from the raw id of the photo shown, a04.
    assertTrue(WallpaperManager.getInstance(viewer).hasResourceWallpaper(R.raw.a04));
    assertEquals("Wallpaper set", ShadowToast.getTextOfLatestToast());
  }
}
