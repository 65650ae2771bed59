/*
 * Closes the Page_Index download popup when its cancel button is clicked.
 */
package com.solnerel.translate.yueyu;

import android.view.View;

class PopupDismissListener implements View.OnClickListener {
	final Page_Index index;

	PopupDismissListener(Page_Index index) {
		this.index = index;
	}

	@Override
	public void onClick(View v) {
		index.popWin.dismiss();
	}
}
