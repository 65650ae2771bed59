/*
 * Keeps the translate arrow icon in step with the input. onTextChanged stores the current text,
 * then afterTextChanged shows the normal icon when that text is non-empty and the disabled icon
 * when it is empty.
 */
package com.solnerel.translate.yueyu;

import android.text.Editable;
import android.text.TextWatcher;

class InputWatcher implements TextWatcher {
	final TranslateFragment fragment;
	InputWatcher(TranslateFragment translateFragment) {
		fragment = translateFragment;
	}

	private CharSequence lastText;

	public void afterTextChanged(Editable editable) {
		
		if (lastText.length()>0) {
			fragment.arrowIcon.setImageResource(R.drawable.trans_go_icon_normal);
		} else {
			fragment.arrowIcon.setImageResource(R.drawable.trans_go_icon_disable);
		}
	}

	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	public void onTextChanged(CharSequence s, int start, int before, int count) {

		lastText = s;
		
	
	}

}
