/*
 * Stand-in for the iFlytek speech SDK (a device and cloud service that cannot be had here): only
 * the members the app calls.
 */
package com.iflytek.cloud;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/** Without a microphone, listening only keeps the listener that dictation results reach. */
public class SpeechRecognizer {
	private final Map<String, String> params = new HashMap<String, String>();
	RecognizerListener listener;

	public static SpeechRecognizer createRecognizer(Context context, InitListener initListener) {
		initListener.onInit(ErrorCode.SUCCESS);
		return new SpeechRecognizer();
	}

	public boolean setParameter(String key, String value) {
		params.put(key, value);
		return true;
	}

	/**
	 * Never calls the listener, unlike the SDK.
	 */
	public int startListening(RecognizerListener listener) {
		this.listener = listener;
		Log.i("SpeechRecognizer", "listening accent=" + params.get("accent"));
		return ErrorCode.SUCCESS;
	}
}
