/*
 * List adapter for the recommendation rows, using the view-holder pattern. getView inflates the
 * row layout only when there is no recycled view, and keeps its name, info and icon views in a
 * ViewHolder stored as the view's tag. Icons are cached by list position in imageCache. On a cache
 * miss getView starts an asynchronous load, and its AdapterImageCallback fills the cache and
 * updates the row if the row still shows that position.
 */
package com.solnerel.recommend;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solnerel.translate.yueyu.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecommendAdapter extends ArrayAdapter<RecommendItem> {

	private ListImageLoader loader = new ListImageLoader();
	/**
	 * Keyed by position rather than URL and package-visible so AdapterImageCallback can write to
	 * it; entries are never removed.
	 */
	Map<Integer, Drawable> imageCache = new HashMap<Integer, Drawable>();

	public RecommendAdapter(Activity activity, List<RecommendItem> items) {
		// Resource id 0 is passed because getView inflates its own row layout.
		super(activity, 0, items);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		View view = convertView;
		ViewHolder holder;
		if (view == null) {
			LayoutInflater inflater = ((Activity) getContext())
					.getLayoutInflater();
			view = inflater.inflate(R.layout.item_recomend, null);

			holder = new ViewHolder();
			holder.nameView = (TextView) view.findViewById(R.id.pname);
			holder.infoView = (TextView) view.findViewById(R.id.pinfo);
			holder.iconView = (ImageView) view.findViewById(R.id.iconimg);

			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}

		RecommendItem recommendItem = getItem(position);
		String name = recommendItem.getName();
		String info = recommendItem.getInfo();
		String iconUrl = recommendItem.getIconUrl();
		holder.nameView.setText(name);
		holder.infoView.setText(info);
		// Stored on every bind so that a late image callback can tell whether this recycled view
		// still shows the position it was loaded for.
		holder.position = position;
		if (imageCache.get(position) != null) {
			holder.iconView.setImageDrawable(imageCache.get(position));
		} else {
			// Until the callback arrives, the icon view keeps whatever drawable it already had.
			AdapterImageCallback callback = new AdapterImageCallback(this,
					holder);
			loader.loadDrawable(iconUrl, position, callback);
		}
		return view;
	}
}
