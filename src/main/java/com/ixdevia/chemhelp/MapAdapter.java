package com.ixdevia.chemhelp;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Lists the entries of a map in its iteration order. Subclasses build the rows in getView from
 * keys and map.
 */
public abstract class MapAdapter<K, V> extends BaseAdapter {
	protected LayoutInflater inflater;
	protected List<K> keys;
	protected LinkedHashMap<K, V> map;
	
	public MapAdapter(Context context, LinkedHashMap<K, V> map) {
		this.map = map;
		keys = new ArrayList<K>(map.keySet());
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return keys.size();
	}

	@Override
	public V getItem(int position) {
		return map.get(keys.get(position));
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
}
