/*
 * Robolectric tests of the all-photos grid. They check its title, its 39 cells in two columns and
 * the intent a tapped cell starts. They also check the rate dialog the back key raises, what each
 * of its buttons does, and how the Gridhelperes adapter sizes and reuses its cells. grid() clears
 * the static isFavorite before each start, since an earlier test may have left it true.
 */
package com.renlavan.missyougif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.widget.GridView;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class GridTest {

  private PhotoGridActivity grid() {
    MainActivity.isFavorite = false;
    return Robolectric.setupActivity(PhotoGridActivity.class);
  }

  @Test
  public void gridShowsAllPhotosAndOpensTheTappedOne() {
    PhotoGridActivity grid = grid();
    assertEquals("All Photos", grid.tvTitle.getText().toString());
    assertEquals(39, grid.recyclerView.getAdapter().getItemCount());
    assertEquals(2, ((GridLayoutManager) grid.recyclerView.getLayoutManager()).getSpanCount());

    grid.recyclerView.findViewHolderForAdapterPosition(3).itemView
        .findViewById(R.id.iv_sketch).performClick();
    Intent viewer = shadowOf(grid).getNextStartedActivity();
    assertEquals(PhotoActivity.class.getName(), viewer.getComponent().getClassName());
    // The extra is the grid position, which PhotoActivity pages from.
    assertEquals(3, viewer.getIntExtra("index", -1));
  }

  @Test
  public void backShowsTheRateDialogAndRateNowOpensTheStore() {
    PhotoGridActivity grid = grid();
    // The first back press raises the dialog and leaves the activity running.
    grid.onBackPressed();
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    assertTrue(dialog.isShowing());
    assertFalse(grid.isFinishing());

    dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    // AlertDialog delivers button clicks through a Handler message, so the looper is idled before
    // the result is checked.
    shadowOf(Looper.getMainLooper()).idle();
    // Rate now opens the same details link that MainActivity builds from the package name.
    assertEquals(HomeTest.STORE, shadowOf(grid).getNextStartedActivity().getDataString());
    assertTrue(grid.isFinishing());
  }

  @Test
  public void afterNoThanksBackClosesTheGridWithoutAsking() {
    PhotoGridActivity grid = grid();
    grid.onBackPressed();
    ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(grid.isFinishing());

    // Forgets the first dialog, so the null check below sees only what the second grid shows.
    ShadowAlertDialog.reset();
    // The no-thanks choice outlives the first activity, so a fresh grid finishes on back without
    // asking.
    PhotoGridActivity again = grid();
    again.onBackPressed();
    assertTrue(again.isFinishing());
    assertEquals(null, ShadowAlertDialog.getLatestAlertDialog());
  }

  @Test
  public void gridhelperesGivesSizedCroppedCellsAndReusesThem() {
    PhotoGridActivity context = grid();
    // Two raw ids are enough to test both binding a cell and reusing it.
    Gridhelperes cells =
        new Gridhelperes(context, new ArrayList<>(Arrays.asList(R.raw.a01, R.raw.a02)));
    GridView parent = new GridView(context);
    ImageView cell = (ImageView) cells.getView(0, null, parent);
    int width = (int) context.getResources().getDimension(R.dimen.width);
    assertEquals(width, cell.getLayoutParams().width);
    assertEquals(ImageView.ScaleType.CENTER_CROP, cell.getScaleType());
    // The cast requires a BitmapDrawable, so a cell holding any other drawable fails here.
    assertNotNull(((BitmapDrawable) cell.getDrawable()).getBitmap());
    // Passing the old cell as convertView must return that same view rather than a new one.
    assertSame(cell, cells.getView(1, cell, parent));
  }
}
