/*
 * Grid adapter for the word categories that shows each WordCategory's name in an item_chapter
 * cell. A recycled convertView is reused along with the WordTypeHolder kept in its tag. Otherwise
 * a new cell is inflated and its title view cached, so the lookup happens once per cell view.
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

class WordTypeAdapter extends ArrayAdapter<WordCategory>{
	final WordTypeFragment fragment;
	public WordTypeAdapter(WordTypeFragment fragment, Activity activity,
			List<WordCategory> items) {
		super(activity, 0, items);
		this.fragment = fragment;
	}

	@Override 
    public View getView(int position, View convertView, ViewGroup parent) { 
		
		WordTypeHolder viewHolder = null;
  	 	
  	 	if (convertView == null) {
  	 		Activity activity =(Activity)this.getContext();
  	 	    LayoutInflater inflater = activity.getLayoutInflater();
  	 	    convertView = inflater.inflate(R.layout.item_chapter, null);

  	        viewHolder = new WordTypeHolder();
  	        viewHolder.titleView = (TextView) convertView.findViewById(R.id.title);

  	        convertView.setTag(viewHolder);
  	 	} else {
  	 	    viewHolder = (WordTypeHolder) convertView.getTag();
  	 	}

  	 	// The position indexes the list given to the constructor, which is the fragment's types
  	 	// list.
  	 	WordCategory item = getItem(position);

  	 	viewHolder.titleView.setText(item.getName());

  	 	return convertView;
    }

}
