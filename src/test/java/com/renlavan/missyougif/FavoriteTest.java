/*
 * Robolectric test of the favourites screen. The grid opens empty, and after two favourites are
 * stored and the screen is paused and resumed, it shows two cells. The test then draws the cells
 * and checks that tapping one opens the viewer at that cell's position. isFavorite is set first
 * because that shared static flag decides which list the screens use.
 */
package com.renlavan.missyougif;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FavoriteTest {

  @Test
  public void gridShowsTheStoredFavoritesAgainOnEachResume() throws Exception {
    MainActivity.isFavorite = true;
    ActivityController<FavoriteActivity> screen =
        Robolectric.buildActivity(FavoriteActivity.class).setup();
    FavoriteActivity favorites = screen.get();
    assertEquals("Favorite", favorites.tvTitle.getText().toString());
    assertEquals(0, favorites.recyclerView.getAdapter().getItemCount());

    // A second helper on the same database file that the screen reads again on resume.
    SketchDatabase database = new SketchDatabase(favorites);
    database.addFavorite(6);
    database.addFavorite(1);
    screen.pause().resume();
    assertEquals(2, favorites.recyclerView.getAdapter().getItemCount());
    // Cells follow insertion order: 6 then 1, so cell 1 holds index 1.
    assertEquals(1, (int) favorites.sketchArrayList.get(1));

    // Measuring and laying out makes the RecyclerView create view holders; without that,
    // findViewHolderForAdapterPosition returns null.
    favorites.recyclerView.measure(0, 0);
    favorites.recyclerView.layout(0, 0, 480, 800);
    ImageView cell = (ImageView) favorites.recyclerView.findViewHolderForAdapterPosition(1).itemView
        .findViewById(R.id.iv_sketch);
    // Waits for Glide's background decode to reach the cell before checking its drawable.
    LaunchApp.idle();
    assertNotNull(cell.getDrawable());
    cell.performClick();
    Intent viewer = shadowOf(favorites).getNextStartedActivity();
    assertEquals(PhotoActivity.class.getName(), viewer.getComponent().getClassName());
    // The extra is the position in the favourites list, which PhotoActivity opens its narrowed
    // pager at.
    assertEquals(1, viewer.getIntExtra("index", -1));
  }
}
