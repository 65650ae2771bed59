/*
 * Closes the Page_FangyanTitle screen on click and sets the slide-from-left transition before
 * finishing.
 */
package com.solnerel.translate.yueyu;

import android.view.View;

class FangyanTitleBackClick implements View.OnClickListener {
	final Page_FangyanTitle owner;

	FangyanTitleBackClick(Page_FangyanTitle owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.overridePendingTransition(android.R.anim.slide_in_left,
				android.R.anim.slide_out_right);
		owner.finish();
	}
}
