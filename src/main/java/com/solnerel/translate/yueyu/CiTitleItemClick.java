/*
 * Opens Page_CiInfo for the tapped category. It passes the title as "chinese", the cantonese text
 * as "cantonese" and a fixed "name" label.
 */
package com.solnerel.translate.yueyu;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

class CiTitleItemClick implements AdapterView.OnItemClickListener {
	final Page_CiTitle owner;

	CiTitleItemClick(Page_CiTitle owner) {
		this.owner = owner;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent intent = new Intent();
		intent.setClass(owner, Page_CiInfo.class);
		Bundle bundle = new Bundle();
		// The position indexes owner.entries directly, so the list's adapter must show that same
		// list in the same order.
		bundle.putString("chinese", owner.entries.get(position).getTitle());
		bundle.putString("cantonese", owner.entries.get(position).getCantonese());
		bundle.putString("name", "词汇");
		intent.putExtras(bundle);
		owner.startActivity(intent);
	}
}
