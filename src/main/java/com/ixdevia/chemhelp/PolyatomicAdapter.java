/*
 * Renders Polyatomic rows that show a formatted formula and the ion's name. getView reads from its
 * own array field, which update replaces before telling the list to redraw.
 */
package com.ixdevia.chemhelp;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

public class PolyatomicAdapter extends ArrayAdapter<Polyatomic> {
	private Activity context;
	private Polyatomic [] polyatomics;
	
	public PolyatomicAdapter(Activity context, Polyatomic[] polyatomics) {
		super(context, R.layout.rowitem_polyatomic, polyatomics);
		this.context = context;
		this.polyatomics = polyatomics;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		LayoutInflater inflater = context.getLayoutInflater();
		View rowView = inflater.inflate(R.layout.rowitem_polyatomic, null, true);
		
		TextView tvFormula = (TextView) rowView.findViewById(R.id.tvPolyFormula);
		TextView tvPolyatomic = (TextView) rowView.findViewById(R.id.tvPolyName);
		
		String polyFormula = polyatomics[position].getFormula();
		
		// TextFormatter's output is parsed as HTML, so its markup renders as styling.
		tvFormula.setText(Html.fromHtml(TextFormatter.polyatomicText(polyFormula)));
		tvPolyatomic.setText(polyatomics[position].getName());
		
		return rowView;
	}
	
	/**
	 * Row count comes from the superclass's list built from the constructor's array, so a
	 * replacement should be that same array or one of equal length.
	 */
	public void update(Polyatomic[] polyatomics){
		this.polyatomics = polyatomics;
		this.notifyDataSetChanged();
	}
}
