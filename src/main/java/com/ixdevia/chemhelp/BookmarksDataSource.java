/*
 * Maps Bookmark objects to rows of the bookmarks table and back, sharing the one SQLiteDatabase
 * that open obtains from BookmarkSQLiteHelper. createBookmark writes the four text columns and
 * leaves the id to the database. getAllBookmarks reads every row into new Bookmark objects and
 * copies the row id onto each one. deleteBookmark removes a single row by that id, and close hands
 * shutdown to the helper.
 */
package com.ixdevia.chemhelp;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

/**
 * Wraps the bookmarks table. open() must run before any other method, because database is only
 * assigned there.
 */
public class BookmarksDataSource {
    private SQLiteDatabase database;
    private BookmarkSQLiteHelper dbHelper;
    /**
     * The order of this array fixes the positional indexes that getAllBookmarks reads, so
     * reordering it shifts every field read there.
     */
    private String[] allColumns = {
            BookmarkSQLiteHelper.COLUMN_ID,
            BookmarkSQLiteHelper.COLUMN_BOOKMARK_NAME,
            BookmarkSQLiteHelper.COLUMN_BOOKMARK_SUBNAME,
            BookmarkSQLiteHelper.COLUMN_ACTIVITY,
            BookmarkSQLiteHelper.COLUMN_DETAILS};

    public BookmarksDataSource(Context context) {
        dbHelper = new BookmarkSQLiteHelper(context);
    }

    public void open() throws SQLException {
        database = dbHelper.getWritableDatabase();
    }

    public void close() {
        dbHelper.close();
    }

    public void createBookmark(Bookmark bookmark) {
        ContentValues values = new ContentValues();
        values.put(BookmarkSQLiteHelper.COLUMN_BOOKMARK_NAME, bookmark.getName());
        values.put(BookmarkSQLiteHelper.COLUMN_BOOKMARK_SUBNAME, bookmark.getSubname());
        values.put(BookmarkSQLiteHelper.COLUMN_ACTIVITY, bookmark.getActivity());
        values.put(BookmarkSQLiteHelper.COLUMN_DETAILS, bookmark.getDetails());
        // The row id returned by insert is discarded, so the Bookmark passed in keeps its default
        // id of 0. Only bookmarks read back through getAllBookmarks carry their real ids.
        database.insert(BookmarkSQLiteHelper.TABLE_BOOKMARKS, null, values);
    }

    public void deleteBookmark(long id) {
        // The id goes in as a bound argument for the "?" placeholder. An id that matches no row
        // deletes nothing.
        database.delete(BookmarkSQLiteHelper.TABLE_BOOKMARKS, BookmarkSQLiteHelper.COLUMN_ID + " = ?",
                new String[] {Long.toString(id)});
    }

    /**
     * An ArrayList, because ListBookmarksDialogFragment hands it on as a Parcelable ArrayList.
     */
    public ArrayList<Bookmark> getAllBookmarks() {
        ArrayList<Bookmark> bookmarks = new ArrayList<Bookmark>();

        // With no selection and no orderBy, every row is returned in whatever order SQLite yields,
        // and an empty table gives an empty list.
        Cursor cursor = database.query(BookmarkSQLiteHelper.TABLE_BOOKMARKS, allColumns, null, null, null, null, null);

        // Column indexes follow allColumns: 0 id, 1 name, 2 subname, 3 activity, 4 details.
        while (cursor.moveToNext()) {
            Bookmark bookmark = new Bookmark(cursor.getString(1), cursor.getString(2), cursor.getString(3),
                    cursor.getString(4));
            // The Bookmark constructor takes no id, so it is set after construction.
            // deleteBookmark depends on this value.
            bookmark.setId(cursor.getLong(0));
            bookmarks.add(bookmark);
        }

        // The cursor is closed before returning. The Bookmark objects already hold their own
        // copies of the values.
        cursor.close();

        return bookmarks;
    }
}
