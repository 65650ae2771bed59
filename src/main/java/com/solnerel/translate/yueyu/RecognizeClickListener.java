/*
 * Asks the fragment's handler to start speech input (message 258), passing the current mode so
 * that the recognizer accent matches the source language.
 */
package com.solnerel.translate.yueyu;

import android.view.View;

class RecognizeClickListener implements android.view.View.OnClickListener {
	
	final TranslateFragment fragment;

	RecognizeClickListener(TranslateFragment f) {
		fragment = f;
	}

	public void onClick(View view) {
		fragment.sendMessage(258, fragment.mode,0, null);
				
	}

}
