/*
 * Binds WordCategory entries to item_chaptertitle rows for Page_FangyanTitle, one title per row. A
 * row is inflated only when the list offers none to recycle, and its FangyanTitleHolder rides on
 * the view tag so later binds skip findViewById.
 */
package com.solnerel.translate.yueyu;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.solnerel.data.WordCategory;

import java.util.List;

class FangyanTitleAdapter extends ArrayAdapter<WordCategory> {
	final Page_FangyanTitle owner;

	public FangyanTitleAdapter(Page_FangyanTitle owner, Activity context,
			List<WordCategory> entries) {
		super(context, 0, entries);
		this.owner = owner;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		FangyanTitleHolder holder = null;
		if (view == null) {
			Activity activity = (Activity) getContext();
			LayoutInflater inflater = activity.getLayoutInflater();
			view = inflater.inflate(R.layout.item_chaptertitle, null);

			holder = new FangyanTitleHolder();
			holder.titleView = (TextView) view.findViewById(R.id.title);
			view.setTag(holder);
		} else {
			holder = (FangyanTitleHolder) view.getTag();
		}
		// getItem reads the list given to the constructor, so position follows that list's order.
		WordCategory entry = getItem(position);
		holder.titleView.setText(entry.getTitle());
		return view;
	}
}
