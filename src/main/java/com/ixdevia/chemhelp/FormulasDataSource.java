/*
 * Reads and writes the formulas table and turns its rows into Formula objects. open must be called
 * before any other method, because each one uses the database handle it sets, and close releases
 * that handle through the helper. Writes build ContentValues for the three text columns and pick
 * rows by an _id equality clause. Reads run an unfiltered query with no ORDER BY, so the list
 * order is whatever SQLite returns.
 */
package com.ixdevia.chemhelp;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class FormulasDataSource {
    private SQLiteDatabase database;
    private FormulaSQLiteHelper dbHelper;
    /**
     * The order of these columns fixes the indexes cursorToFormula reads: 0 is the id, 1 the name,
     * 2 the form and 3 the description.
     */
    private String[] allColumns = {
            FormulaSQLiteHelper.COLUMN_ID,
            FormulaSQLiteHelper.COLUMN_FORMULA_NAME,
            FormulaSQLiteHelper.COLUMN_FORM,
            FormulaSQLiteHelper.COLUMN_DESC};
    private Context context;

    public FormulasDataSource(Context context) {
        dbHelper = new FormulaSQLiteHelper(context);
        this.context = context;
    }

    public void open() throws SQLException {
        database = dbHelper.getWritableDatabase();
    }

    public void close() {
        dbHelper.close();
    }


    public Formula createFormula(String name, String form, String description) {
        ContentValues values = new ContentValues();
        values.put(FormulaSQLiteHelper.COLUMN_FORMULA_NAME, name);
        values.put(FormulaSQLiteHelper.COLUMN_FORM, form);
        values.put(FormulaSQLiteHelper.COLUMN_DESC, description);
        // insert returns the new row's id, and reading the row back by that id gives a Formula
        // with the id SQLite assigned.
        long insertId = database.insert(FormulaSQLiteHelper.TABLE_FORMULAS, null, values);

        Cursor cursor = database.query(FormulaSQLiteHelper.TABLE_FORMULAS, allColumns, FormulaSQLiteHelper.COLUMN_ID + "=" + insertId, null, null, null, null);
        cursor.moveToFirst();
        Formula newItem =  cursorToFormula(cursor);
        cursor.close();

        return newItem;
    }

    public void update(Formula formula) {
        update(formula.getId(), formula.getName(), formula.getForm(), formula.getDescription());
    }

    /**
     * Works as an upsert: a row with rowId is overwritten, and otherwise a new row is inserted
     * with a freshly generated id, so the given rowId is not kept. For example, a Formula whose id
     * matches no row ends up stored as a new row.
     */
    public void update(long rowId, String name, String form, String description) {
        Cursor cursor = database.query(FormulaSQLiteHelper.TABLE_FORMULAS, allColumns, FormulaSQLiteHelper.COLUMN_ID + "=" + rowId, null, null, null, null);

        if(cursor.moveToFirst()) {
            Toast.makeText(context, "true", Toast.LENGTH_LONG).show();

            ContentValues values = new ContentValues();
            values.put(FormulaSQLiteHelper.COLUMN_FORMULA_NAME, name);
            values.put(FormulaSQLiteHelper.COLUMN_FORM, form);
            values.put(FormulaSQLiteHelper.COLUMN_DESC, description);

            database.update(FormulaSQLiteHelper.TABLE_FORMULAS, values, FormulaSQLiteHelper.COLUMN_ID + "=" + rowId, null);
        } else {
            createFormula(name, form, description);
        }
        cursor.close();
    }

    public void deleteFormula(Formula formula) {
        long id = formula.getId();
        database.delete(FormulaSQLiteHelper.TABLE_FORMULAS, FormulaSQLiteHelper.COLUMN_ID + "=" + id, null);
    }

    /**
     * Unlike update, this never inserts; it returns how many rows matched the id, which is 0 or 1
     * because _id is the primary key.
     */
    public int editFormula(long id, String name, String form, String desc) {
        ContentValues values = new ContentValues();
        values.put(FormulaSQLiteHelper.COLUMN_FORMULA_NAME, name);
        values.put(FormulaSQLiteHelper.COLUMN_FORM, form);
        values.put(FormulaSQLiteHelper.COLUMN_DESC, desc);

        return database.update(FormulaSQLiteHelper.TABLE_FORMULAS, values, FormulaSQLiteHelper.COLUMN_ID + "=" + id, null);
    }

    public List<Formula> getAllFormulas() {
        List<Formula> formulas = new ArrayList<Formula>();

        Cursor cursor = database.query(FormulaSQLiteHelper.TABLE_FORMULAS, allColumns, null, null, null, null, null);

        // On an empty table the cursor is already past the end, so the loop is skipped and an
        // empty list comes back.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            Formula formula = cursorToFormula(cursor);
            formulas.add(formula);
            cursor.moveToNext();
        }

        cursor.close();

        return formulas;
    }

    /**
     * position indexes a full reload of the table, so it points at the intended row only while the
     * caller's list came from the same query order. An index past the end throws
     * IndexOutOfBoundsException.
     */
    public Formula getFormula(int position) {
        return getAllFormulas().get(position);
    }

    /**
     * Reads the columns by position, relying on the order set in allColumns.
     */
    private Formula cursorToFormula(Cursor cursor) {
        Formula formula = new Formula();
        formula.setId(cursor.getLong(0));
        formula.setName(cursor.getString(1));
        formula.setForm(cursor.getString(2));
        formula.setDescription(cursor.getString(3));

        return formula;
    }
}
