/*
 * Closes the Page_CiInfo screen on click and applies the slide-from-left transition after
 * finishing.
 */
package com.solnerel.translate.yueyu;

import android.view.View;

class CiInfoBackClick implements View.OnClickListener {
	final Page_CiInfo owner;

	CiInfoBackClick(Page_CiInfo owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.finish();
		owner.overridePendingTransition(android.R.anim.slide_in_left,
				android.R.anim.slide_out_right);
	}
}
