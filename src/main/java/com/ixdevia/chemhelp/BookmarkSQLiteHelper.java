/*
 * Creates and versions the SQLite file holding a single bookmarks table, whose column names are
 * public constants for other code to query by.
 */
package com.ixdevia.chemhelp;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class BookmarkSQLiteHelper extends SQLiteOpenHelper
{
	public static final String TABLE_BOOKMARKS = "bookmarks";
	public static final String COLUMN_ID = "_id";
	public static final String COLUMN_BOOKMARK_NAME = "name";
	public static final String COLUMN_BOOKMARK_SUBNAME = "subname";
	public static final String COLUMN_ACTIVITY = "activity";
	public static final String COLUMN_DETAILS = "details";
	
	private static final String DATABASE_NAME = "bookmarks.db";  
	private static final int DATABASE_VERSION = 3; 
	
	/**
	 * Every text column is NOT NULL, so a bookmark's name, subname, activity and details must all
	 * be non-null strings; an empty details string is allowed.
	 */
	private static final String DATABASE_CREATE = "create table " + TABLE_BOOKMARKS + "( " + COLUMN_ID
	      + " integer primary key autoincrement, " + COLUMN_BOOKMARK_NAME + " text not null, " + COLUMN_BOOKMARK_SUBNAME
	      + " text not null, " + COLUMN_ACTIVITY + " text not null, " + COLUMN_DETAILS + " text not null);";
	
	public BookmarkSQLiteHelper(Context context)
	{
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase database)
	{
		database.execSQL(DATABASE_CREATE);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
	{
		// Only an old version above 2 is dropped and rebuilt, and all saved bookmarks are lost
		// when that happens.
		if(oldVersion > 2)
		{
	         db.execSQL("DROP TABLE IF EXISTS " + TABLE_BOOKMARKS);
	         onCreate(db);
		}
	}
}
