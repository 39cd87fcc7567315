/*
 * Feeds an ExpandableListView from an array of Element. Each element becomes one group row showing
 * its name, symbol and atomic number, and each group has exactly one child row with its atomic
 * mass, formatted electron configuration, type and ions. Both row builders and the lookup methods
 * index the shared elements array by groupPosition. update swaps in a new array and calls
 * notifyDataSetChanged, so the list asks again for its counts and rows.
 */
package com.ixdevia.chemhelp;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

public class ExpandableElementAdapter extends BaseExpandableListAdapter {
    /**
     * Every row and lookup method indexes this array directly by groupPosition, and update
     * replaces it as a whole.
     */
    private Element[] elements;
    private LayoutInflater inflater;

    public ExpandableElementAdapter(Context context, Element[] elements) {
        this.elements = elements;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call and the recycled convertView is ignored, so a row
        // never shows text left over from another element.
        convertView = inflater.inflate(R.layout.rowitem_element, parent, false);

        TextView name = (TextView) convertView.findViewById(R.id.element_name);
        TextView symbol = (TextView) convertView.findViewById(R.id.element_symbol);
        TextView number = (TextView) convertView.findViewById(R.id.element_number);

        Element currentElement = elements[groupPosition];

        name.setText(currentElement.getName());
        symbol.setText(currentElement.getSymbol());
        // A bare int passed to setText would be read as a string resource id, so the number is
        // turned into text first.
        number.setText(Integer.toString(currentElement.getAtomicNumber()));

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        convertView = inflater.inflate(R.layout.expanded_rowitem_element, parent, false);

        TextView mass = (TextView) convertView.findViewById(R.id.element_atomic_mass);
        TextView electronConfig = (TextView) convertView.findViewById(R.id.element_electron_config);
        TextView type = (TextView) convertView.findViewById(R.id.element_type);
        TextView ions = (TextView) convertView.findViewById(R.id.element_ions);

        Element currentElement = elements[groupPosition];

        mass.setText(Double.toString(currentElement.getAtomicMass()));
        // The formatter's output is read as HTML markup, and Html.fromHtml turns it into styled
        // text before it is shown.
        String formattedElectronConfig = TextFormatter.electronConfigText(currentElement.getElectronConfig());
        electronConfig.setText(Html.fromHtml(formattedElectronConfig));
        type.setText(currentElement.getType());
        ions.setText(currentElement.getIons());

        return convertView;
    }

    @Override
    public int getGroupCount() {
        return elements.length;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each group has one child, the single detail row that getChildView builds.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return elements[groupPosition].getName();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns the element's detail list, while getChildView reads the same fields straight
        // from the Element.
        return elements[groupPosition].detailsAsList();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // The ids are plain positions, which matches hasStableIds returning false; they change
        // whenever update reorders the array.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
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
     * Keeps the caller's array reference, and notifyDataSetChanged makes the list redraw with the
     * new group count.
     */
    public void update(Element[] elements) {
        this.elements = elements;
        notifyDataSetChanged();
    }
}
