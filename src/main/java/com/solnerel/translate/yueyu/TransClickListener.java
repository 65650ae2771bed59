/*
 * Translate button handler: empty input shows a long toast, and any other input, even a single
 * character, goes to requestTranslation.
 */
package com.solnerel.translate.yueyu;

import android.view.View;

class TransClickListener implements android.view.View.OnClickListener {
	final TranslateFragment fragment;

	TransClickListener(TranslateFragment fragment) {
		this.fragment = fragment;
	}

	public void onClick(View view) {

		String s = fragment.inputText.getText().toString();
		if (s.length() < 1)
			fragment.showToast("翻译文字不能为空！");
		else{
			fragment.requestTranslation(s);
		}
	}

}
