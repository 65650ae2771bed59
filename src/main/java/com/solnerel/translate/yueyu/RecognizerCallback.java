/*
 * Listener for recognition without the dialog: it toasts speech start, end, volume and errors, and
 * appends each recognized piece to the input field. Unlike the dialog listener, it never starts a
 * translation, even on the last result.
 */
package com.solnerel.translate.yueyu;

import android.os.Bundle;

import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.speech.util.JsonParser;

class RecognizerCallback implements RecognizerListener {
	final TranslateFragment fragment;

	RecognizerCallback(TranslateFragment translateFragment) {
		fragment = translateFragment;
	}

	/**
	 * Each volume change posts a toast; because the fragment reuses one Toast, each update
	 * replaces the previous text.
	 */
	public void onVolumeChanged(int volume) {
		fragment.postToast("当前正在说话，音量大小：" + volume);
	}

	public void onBeginOfSpeech() {
		fragment.postToast("开始说话");
	}

	public void onEndOfSpeech() {
		fragment.postToast("结束说话");
	}

	

	@Override
	public void onError(SpeechError error) {
		fragment.postToast(error.getPlainDescription(true));
	}

	@Override
	public void onResult(RecognizerResult results, boolean isLast) {
		String text = JsonParser.parseIatResult(results.getResultString());
		fragment.inputText.append(text);
		fragment.inputText.setSelection(fragment.inputText.length());
	}

	@Override
	public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
		
	}

}
