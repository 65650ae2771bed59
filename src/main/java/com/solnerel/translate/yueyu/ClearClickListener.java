/*
 * Click handler that empties the fragment's input field by setting its text to null.
 */
package com.solnerel.translate.yueyu;

import android.view.View;

class ClearClickListener implements View.OnClickListener {
	final TranslateFragment fragment;

	ClearClickListener(TranslateFragment f) {
		fragment = f;
	}

	public void onClick(View view) {
		fragment.inputText.setText(null);
	}
	
}
