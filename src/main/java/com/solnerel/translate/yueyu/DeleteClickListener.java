/*
 * Click handler for a translation row's delete button: deletes the tagged record by id through the
 * host fragment, then removes the entry at the position captured when the row was bound and
 * refreshes the list.
 */
package com.solnerel.translate.yueyu;

import android.view.View;

import com.solnerel.data.TranslationRecord;

class DeleteClickListener implements
	android.view.View.OnClickListener
{
	final TranslateAdapter adapter;
	private final int position;
	DeleteClickListener(TranslateAdapter adapter,int position)
	{
		this.adapter = adapter;
		this.position = position;
	}
	@Override
	public void onClick(View v)
	{
		TranslationRecord item = (TranslationRecord)v.getTag();
		adapter.host.deleteRecord(item.getId());
		// Removal goes by the bound position, not by the record, so that position must still equal
		// the record's index in records when the click arrives.
		adapter.host.records.remove(position);
		adapter.host.adapter.notifyDataSetChanged();
	}
	
}
