/*
 * Click handler for a translation row's favorite button. It flips the tagged record's fav flag
 * between 0 and 1, writes the new value through the host fragment, updates the in-memory record
 * and swaps the star icon in the row's holder.
 */
package com.solnerel.translate.yueyu;

import android.view.View;

import com.solnerel.data.TranslationRecord;

class FavClickListener implements
	android.view.View.OnClickListener
{
	final TranslateAdapter adapter;
	private final TranslateItemHolder holder;
	FavClickListener(TranslateAdapter adapter, final TranslateItemHolder holder)
	{
		this.adapter = adapter;
		this.holder = holder;
	}
	@Override
	public void onClick(View v)
	{
		TranslationRecord item = (TranslationRecord)v.getTag();
		// Only 0 counts as not favorited; any other value is treated as favorited, so the click
		// turns it off.
		if(item.getFav()==0){
			adapter.host.updateFavorite(1, item.getId());
			item.setFav(1);
        	holder.favIcon.setImageResource(R.drawable.ico_star_p);
		}else{
			adapter.host.updateFavorite(0, item.getId());
			item.setFav(0);
        	holder.favIcon.setImageResource(R.drawable.ico_star);
		}
	}
	
}
