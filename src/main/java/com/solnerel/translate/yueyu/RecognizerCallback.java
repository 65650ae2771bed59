package com.solnerel.translate.yueyu;

import android.os.Bundle;

import com.iflytek.cloud.RecognizerListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.speech.util.JsonParser;

/**
 * Listener used when listening starts without the dialog. Unlike the dialog path, it never starts
 * a translation.
 */
class RecognizerCallback implements RecognizerListener {
	final TranslateFragment fragment;

	RecognizerCallback(TranslateFragment translateFragment) {
		fragment = translateFragment;
	}

	public void onVolumeChanged(int arg0) {
		// Posts a toast on every volume change, so toasts flood while the user is speaking.
		fragment.postToast("当前正在说话，音量大小：" + arg0);
	}

	public void onBeginOfSpeech() {
		fragment.postToast("开始说话");
	}

	public void onEndOfSpeech() {
		fragment.postToast("结束说话");
	}

	

	@Override
	public void onError(SpeechError arg0) {
		fragment.postToast(arg0.getPlainDescription(true));
	}

	@Override
	public void onResult(RecognizerResult arg0, boolean arg1) {
		String ss = JsonParser.parseIatResult(arg0.getResultString());
		fragment.inputText.append(ss);
		fragment.inputText.setSelection(fragment.inputText.length());
	}

	@Override
	public void onEvent(int arg0, int arg1, int arg2, Bundle arg3) {
		
	}

}
