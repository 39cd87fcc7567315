/*
 * Backs an ExpandableListView with a list of Formula objects. Each group row shows one formula's
 * name, and its single child row shows that formula's form and description. The list reference is
 * held rather than copied. update swaps in a new list and calls notifyDataSetChanged, so the view
 * asks again for counts and rows. Group and child ids are plain positions, and hasStableIds
 * reports false.
 */
package com.ixdevia.chemhelp;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.List;

/**
 * Shows one group row per formula (its name) and exactly one child row with its form and
 * description.
 */
public class ExpandableFormulaAdapter extends BaseExpandableListAdapter {
    private List<Formula> formulas;
    private LayoutInflater inflater;

    public ExpandableFormulaAdapter(Context context, List<Formula> formulas) {
        this.formulas = formulas;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // convertView is never reused: a fresh row is inflated on every call. Passing parent with
        // false takes layout params from the parent without attaching the row to it.
        convertView = inflater.inflate(R.layout.rowitem_formula, parent, false);

        TextView name = (TextView) convertView.findViewById(R.id.formula_name);
        name.setText(formulas.get(groupPosition).getName());

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        convertView = inflater.inflate(R.layout.expanded_rowitem_formula, parent, false);

        TextView form = (TextView) convertView.findViewById(R.id.formula_form);
        TextView description = (TextView) convertView.findViewById(R.id.formula_description);

        // The child row is looked up by groupPosition alone. childPosition can only be 0, because
        // getChildrenCount returns 1.
        Formula currentFormula = formulas.get(groupPosition);

        form.setText(currentFormula.getForm());
        description.setText(currentFormula.getDescription());

        return convertView;
    }

    @Override
    public int getGroupCount() {
        return formulas.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return formulas.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // The child is the same Formula object as its group, since the form and description belong
        // to it.
        return formulas.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Every group's single child has id 0, so a child id means something only together with
        // its group position.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * Any expanded state is kept by position, not by formula, because the ids are positional.
     */
    public void update(List<Formula> formulas) {
        this.formulas = formulas;
        notifyDataSetChanged();
    }
}
