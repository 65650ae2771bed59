/*
 * Opens Page_CiInfo for the tapped entry. Compared with the word list, the fields are swapped: the
 * entry's cantonese text goes in as "chinese" and its title as "cantonese", with a fixed "name"
 * label.
 */
package com.solnerel.translate.yueyu;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

class FangyanTitleItemClick implements AdapterView.OnItemClickListener {
	final Page_FangyanTitle owner;

	FangyanTitleItemClick(Page_FangyanTitle owner) {
		this.owner = owner;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Intent inte = new Intent();
		inte.setClass(owner, Page_CiInfo.class);
		Bundle bundle = new Bundle();
		bundle.putString("chinese", owner.entries.get(position).getCantonese());
		bundle.putString("name", "方言释义");

		bundle.putString("cantonese", owner.entries.get(position).getTitle());
		inte.putExtras(bundle);
		owner.startActivity(inte);
	}
}
