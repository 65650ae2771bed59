/*
 * On click, asks Page_CiInfo to post message 257 with arg1 1, carrying its cantonese text.
 */
package com.solnerel.translate.yueyu;

import android.view.View;

class CiInfoSpeakCantoneseClick implements View.OnClickListener {
	final Page_CiInfo owner;

	CiInfoSpeakCantoneseClick(Page_CiInfo owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.sendMessage(257, 1, 0, owner.cantonese);
	}
}
