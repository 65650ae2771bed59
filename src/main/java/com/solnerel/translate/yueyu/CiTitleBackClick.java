/*
 * Closes the Page_CiTitle screen on click and sets the slide-from-left transition before
 * finishing.
 */
package com.solnerel.translate.yueyu;

import android.view.View;

class CiTitleBackClick implements View.OnClickListener {
	final Page_CiTitle owner;

	CiTitleBackClick(Page_CiTitle owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.overridePendingTransition(android.R.anim.slide_in_left,
				android.R.anim.slide_out_right);
		owner.finish();
	}
}
