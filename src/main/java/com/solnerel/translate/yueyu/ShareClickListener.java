/*
 * Click handler for a translation row's share button. It builds a two-line text from the tagged
 * record's source and result and sends it in a plain-text ACTION_SEND intent, started from the
 * host fragment.
 */
package com.solnerel.translate.yueyu;

import android.content.Intent;
import android.view.View;

import com.solnerel.data.TranslationRecord;

class ShareClickListener implements View.OnClickListener
{
	final TranslateAdapter adapter;
	ShareClickListener(TranslateAdapter adapter)
	{
		this.adapter = adapter;
	}
	@Override
	public void onClick(View v)
	{
		
			TranslationRecord item = (TranslationRecord)v.getTag();
			String string="";
			String sain=item.getSource();
			String result=item.getResult();
			
			// mode 1 labels the source as Mandarin and the result as Cantonese; any other mode
			// swaps the labels, so mode 0 puts the Cantonese label on the first line.
			if(item.getMode()==1)
				string="普通话："+sain+"\n"+"粤语:"+result;
			else  
				string="粤语："+sain+"\n"+"普通话:"+result;
			
			Intent Shareintent = new Intent(Intent.ACTION_SEND);
			Shareintent.setType("text/plain");
			Shareintent.putExtra(Intent.EXTRA_SUBJECT, "选择分享方式");
			Shareintent.putExtra(Intent.EXTRA_TEXT, string);
			Shareintent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			adapter.host.startActivity(Shareintent);
			
		
	}
	
}
