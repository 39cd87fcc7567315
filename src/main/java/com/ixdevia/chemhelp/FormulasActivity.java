/*
 * A screen that lists saved formulas in an expandable list backed by FormulasDataSource. The
 * database is opened in onCreate and closed in onDestroy. The add menu item opens
 * FormulaInfoDialogFragment, and a long press opens FormulaOptionsDialogFragment. Those dialogs
 * call back into onFormulaUpdated and onFormulaDeleted, which write to the database and reload the
 * adapter from a fresh full query.
 */
package com.ixdevia.chemhelp;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;

public class FormulasActivity extends BookmarkActionBarActivity implements OnFormulaModifiedListener {
    private FormulasDataSource formulasDB;
    private ExpandableFormulaAdapter formulasAdapter;
    private ExpandableListView formulasList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_formulas);

        formulasDB = new FormulasDataSource(this);
        // The database must be open before getAllFormulas and before any dialog callback, since
        // all of them use the open handle.
        formulasDB.open();

        formulasAdapter = new ExpandableFormulaAdapter(this, formulasDB.getAllFormulas());

        formulasList = (ExpandableListView) findViewById(R.id.formulas_list);
        formulasList.setAdapter(formulasAdapter);
        formulasList.setOnItemLongClickListener(formulaLongClicked);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        formulasDB.close();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.action_bar_formula, menu);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()) {
            case R.id.add_formula:
                FormulaInfoDialogFragment formulaInfo = FormulaInfoDialogFragment.newInstance();
                formulaInfo.show(getSupportFragmentManager(), "formula_info");
                break;
        }

        // Every item, add_formula included, is also passed on to the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onFormulaUpdated(Formula formula) {
        formulasDB.update(formula);
        // The whole list is read again rather than patched, so the adapter keeps the query order
        // that the long-press lookup depends on.
        formulasAdapter.update(formulasDB.getAllFormulas());
    }

    @Override
    public void onFormulaDeleted(Formula formula) {
        formulasDB.deleteFormula(formula);
        formulasAdapter.update(formulasDB.getAllFormulas());
    }

    private AdapterView.OnItemLongClickListener formulaLongClicked = new AdapterView.OnItemLongClickListener() {
        @Override
        public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
            // position counts expanded child rows too, so the pressed row's group indexes a fresh
            // query of all formulas, in the order that query returns them.
            int group = ExpandableListView.getPackedPositionGroup(formulasList.getExpandableListPosition(position));
            FormulaOptionsDialogFragment formulaOptions = FormulaOptionsDialogFragment.newInstance(formulasDB.getFormula(group));

            formulaOptions.show(getSupportFragmentManager(), "formula_options");

            return true;
        }
    };
}
