/*
 * SQLite helper for the favourites table. The constructor names the file and schema version 1, and
 * onCreate creates the table when the file is first opened. The four methods then read or change
 * rows by sketch_position. No unique constraint is declared, so the same index can be stored more
 * than once.
 */
package com.renlavan.missyougif;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The favourite photos, one row each, holding the photo's index in fillImage()'s list (0 to 38) in
 * sketch_position.
 */
public class SketchDatabase extends SQLiteOpenHelper {

  private static final String TABLE = "favorite";
  private static final String POSITION = "sketch_position";

  public SketchDatabase(Context context) {
    super(context, "sketch.db", null, 1);
  }

  @Override public void onCreate(SQLiteDatabase db) {
    // _id is AUTOINCREMENT, so ids only grow and ordering by _id keeps insertion order.
    db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, "
        + POSITION + " INTEGER)");
  }

  @Override public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
  }

  /**
   * All favourites in the order they were stored, with the cursor on its first row.
   */
  public Cursor getAllFavorites() {
    Cursor cursor = getReadableDatabase().query(TABLE, new String[] {POSITION}, null, null, null,
        null, "_id");
    // The cursor is left on its first row so callers read before moving on. On an empty table,
    // isAfterLast() is already true.
    cursor.moveToFirst();
    return cursor;
  }

  public boolean isFavorite(int photo) {
    // The index is passed as a bound string argument, and any matching row count above zero means
    // a favourite.
    return DatabaseUtils.queryNumEntries(getReadableDatabase(), TABLE, POSITION + " = ?",
        new String[] {String.valueOf(photo)}) > 0;
  }

  public void addFavorite(int photo) {
    ContentValues values = new ContentValues();
    values.put(POSITION, photo);
    getWritableDatabase().insert(TABLE, null, values);
  }

  public void removeFavorite(int photo) {
    getWritableDatabase().delete(TABLE, POSITION + " = ?", new String[] {String.valueOf(photo)});
  }
}
