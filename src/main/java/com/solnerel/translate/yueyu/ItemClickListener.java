package com.solnerel.translate.yueyu;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

class ItemClickListener implements android.widget.AdapterView.OnItemClickListener {
	final TranslateFragment fragment;

	ItemClickListener(TranslateFragment f) {
		fragment = f;
	}

	/**
	 * position is used as an index into records. Because the list has only a footer view and no
	 * header, positions match the records, except that a click on the footer would be out of
	 * range.
	 */
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

		Intent intent = new Intent();
		intent.setClass(fragment.getActivity(), Page_CiInfo.class);
		Bundle bundle = new Bundle();

		// Source and result are mapped to the "chinese" and "cantonese" keys according to the
		// direction in which the record was made.
		if (fragment.records.get(position).getMode() == 1) {
			bundle.putString(
					"chinese",fragment.records.get(position).getSource());
			bundle.putString(
					"cantonese",fragment.records.get(position).getResult());
		} else {
			bundle.putString(
					"cantonese", fragment.records.get(position).getSource());
			bundle.putString(
					"chinese",fragment.records.get(position).getResult());
		}
		bundle.putString("name", "粤语解析");
		intent.putExtras(bundle);
		fragment.startActivity(intent);
	}

}
