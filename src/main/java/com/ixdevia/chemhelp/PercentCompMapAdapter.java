/*
 * Shows each atom of a percent-composition map as one row holding the atom's formula and its
 * percentage, in the order of the inherited keys list.
 */
package com.ixdevia.chemhelp;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.LinkedHashMap;

public class PercentCompMapAdapter extends MapAdapter<Atom, Double>{

	
	
	public PercentCompMapAdapter(Context context, LinkedHashMap<Atom, Double> map) {
		super(context, map);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A fresh row is inflated on each call and convertView is ignored. Passing parent with
		// false gives layout params without attaching the row.
		View percentView = inflater.inflate(R.layout.rowitem_percent_composition, parent, false);
		TextView element = (TextView) percentView.findViewById(R.id.percent_comp_element),
				percent = (TextView) percentView.findViewById(R.id.percent_comp);
		
		Atom atom = keys.get(position);
		double value = map.get(keys.get(position));
		
		element.setText(atom.getFormula());
		percent.setText(Double.toString(value));
		
		return percentView;
	}
	
}
