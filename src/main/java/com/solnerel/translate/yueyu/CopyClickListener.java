/*
 * Click handler for a translation row's copy button: reads the record stored as the clicked view's
 * tag and sends its result text to the host fragment under message code 259.
 */
package com.solnerel.translate.yueyu;

import android.view.View;

import com.solnerel.data.TranslationRecord;

class CopyClickListener implements
	android.view.View.OnClickListener
{
	final TranslateAdapter adapter;
	CopyClickListener(TranslateAdapter adapter)
	{
		this.adapter = adapter;
	}
	@Override
	public void onClick(View v)
	{
		TranslationRecord item = (TranslationRecord)v.getTag();
		adapter.host.sendMessage(259, 0, 0, item.getResult());		
	}
	
}
