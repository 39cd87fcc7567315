/*
 * Creates and versions the SQLite database that holds saved formulas: one table with an
 * autoincrement _id and three non-null text columns. SQLiteOpenHelper calls onCreate the first
 * time the database file is opened and onUpgrade when DATABASE_VERSION goes above the stored
 * version.
 */
package com.ixdevia.chemhelp;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class FormulaSQLiteHelper extends  SQLiteOpenHelper {
    public static final String TABLE_FORMULAS = "formulas";

    public static final String COLUMN_ID = "_id";
    public static final String COLUMN_FORMULA_NAME = "name";
    public static final String COLUMN_FORM = "form";
    public static final String COLUMN_DESC = "description";

    private static final String DATABASE_NAME = "formulas.db";
    /**
     * Raising this value runs onUpgrade on existing installs.
     */
    private static final int DATABASE_VERSION = 1;

    private static final String DATABASE_CREATE = "create table " + TABLE_FORMULAS + "( " +
            COLUMN_ID + " integer primary key autoincrement, " +
            COLUMN_FORMULA_NAME + " text not null, " +
            COLUMN_FORM + " text not null, " +
            COLUMN_DESC + " text not null);";

    public FormulaSQLiteHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        database.execSQL(DATABASE_CREATE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade drops the table and recreates it, so every saved formula is lost on a version
        // change.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_FORMULAS);
        onCreate(db);
    }
}
