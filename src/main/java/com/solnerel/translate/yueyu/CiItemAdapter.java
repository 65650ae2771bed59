/*
 * Binds CharacterItem entries to item_zi rows, showing each item's title and spell text. A row
 * handed back by the list is reused, and its CiItemHolder comes from the view tag instead of a new
 * layout search.
 */
package com.solnerel.translate.yueyu;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.solnerel.data.CharacterItem;

import java.util.List;

class CiItemAdapter extends ArrayAdapter<CharacterItem> {
	final Page_CiInfo owner;

	public CiItemAdapter(Page_CiInfo owner, Activity context,
			List<CharacterItem> items) {
		super(context, 0, items);
		this.owner = owner;
	}
	@Override
	public View getView(int position, View view, ViewGroup parent) {
		CiItemHolder holder = null;
		// A null view means there is nothing to recycle, so a row is inflated and its holder is
		// stored as the tag.
		if (view == null) {
			Activity activity = (Activity) getContext();
			LayoutInflater inflater = activity.getLayoutInflater();
			view = inflater.inflate(R.layout.item_zi, null);

			holder = new CiItemHolder();
			holder.titleView = (TextView) view.findViewById(R.id.title);
			holder.spellView = (TextView) view.findViewById(R.id.spell);
			view.setTag(holder);

		} else {
			holder = (CiItemHolder) view.getTag();
		}
		CharacterItem entry = getItem(position);
		holder.titleView.setText(entry.getTitle());
		holder.spellView.setText(entry.getSpell());

		return view;
	}
}
