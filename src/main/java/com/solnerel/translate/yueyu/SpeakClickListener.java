/*
 * Click handler for a translation row's speak button: sends code 257 to the host fragment, with
 * the record's mode as arg1 and its result text.
 */
package com.solnerel.translate.yueyu;

import android.view.View;

import com.solnerel.data.TranslationRecord;

class SpeakClickListener implements
	android.view.View.OnClickListener
{
	final TranslateAdapter adapter;
	SpeakClickListener(TranslateAdapter adapter)
	{
		this.adapter = adapter;
	}
	@Override
	public void onClick(View v)
	{
		TranslationRecord item = (TranslationRecord)v.getTag();
		
		adapter.host.sendMessage(257,item.getMode(),0,item.getResult());
	}
	
}
