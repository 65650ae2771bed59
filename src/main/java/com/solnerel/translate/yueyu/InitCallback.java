/*
 * Init listener shared by the recognizer, the dialog and the synthesizer; it logs each init code
 * and toasts any nonzero code as a failure.
 */
package com.solnerel.translate.yueyu;

import android.util.Log;

import com.iflytek.cloud.InitListener;

class InitCallback implements InitListener {
	final TranslateFragment fragment;

	InitCallback(TranslateFragment translateFragment) {
		fragment = translateFragment;
	}

	public void onInit(int code) {
		Log.d("iat", "SpeechRecognizer init() code = " + code);
		if (code != 0) {
			fragment.postToast("初始化失败,错误码：" + code);
		}
	}
}
