/*
 * Receives results from the recognizer dialog and appends each recognized piece to the input
 * field, keeping the cursor at the end. Once the final result arrives, it asks the fragment to
 * translate the whole input. Errors become toasts.
 */
package com.solnerel.translate.yueyu;

import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.ui.RecognizerDialogListener;
import com.iflytek.speech.util.JsonParser;

class DialogResultListener implements RecognizerDialogListener{
	final TranslateFragment fragment;

	DialogResultListener(TranslateFragment translateFragment) {
		fragment = translateFragment;
	}

	@Override
	public void onResult(RecognizerResult results, boolean isLast) {
		String text = JsonParser.parseIatResult(results
				.getResultString());
		fragment.inputText.append(text);
		fragment.inputText.setSelection(fragment.inputText.length());
		if (isLast) {
			String input = fragment.inputText.getText().toString();
			// Input of one character or none is not translated.
			if (input.length() > 1) {
				fragment.requestTranslation(input);
			}

		}
	}

	@Override
	public void onError(SpeechError error) {
		fragment.postToast(error.getPlainDescription(true));
	}

}
