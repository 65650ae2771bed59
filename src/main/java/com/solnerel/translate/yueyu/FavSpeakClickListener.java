/*
 * Click handler for a favorites row's speak button: posts code 257 with the record's mode as arg1
 * and its result text, which SpeechHandler turns into a voice setup for that mode and playback.
 */
package com.solnerel.translate.yueyu;

import android.view.View;

import com.solnerel.data.TranslationRecord;

class FavSpeakClickListener implements android.view.View.OnClickListener 
{
	final FavoritesAdapter adapter;
	
	FavSpeakClickListener(FavoritesAdapter adapter)
	{
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v)
	{
		TranslationRecord item = (TranslationRecord)v.getTag();
		adapter.fragment.postMessage(257, item.getMode(), 0, item.getResult());
	}

}
