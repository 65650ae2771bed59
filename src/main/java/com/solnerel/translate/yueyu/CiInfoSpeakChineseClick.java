/*
 * On click, asks Page_CiInfo to post message 257 with arg1 2, carrying its chinese text.
 */
package com.solnerel.translate.yueyu;

import android.view.View;

class CiInfoSpeakChineseClick implements View.OnClickListener {
	final Page_CiInfo owner;

	CiInfoSpeakChineseClick(Page_CiInfo owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.sendMessage(257, 2, 0, owner.chinese);
	}
}
