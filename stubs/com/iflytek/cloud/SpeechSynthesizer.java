/*
 * Stand-in for the iFlytek speech SDK (a device and cloud service that cannot be had here): only
 * the members the app calls.
 */
package com.iflytek.cloud;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/** Without a speaker, speaking logs the text with its voice and speed and reports its progress. */
public class SpeechSynthesizer {
	private final Map<String, String> params = new HashMap<String, String>();

	public static SpeechSynthesizer createSynthesizer(Context context, InitListener initListener) {
		initListener.onInit(ErrorCode.SUCCESS);
		return new SpeechSynthesizer();
	}

	public boolean setParameter(String key, String value) {
		params.put(key, value);
		return true;
	}

	public int startSpeaking(String text, SynthesizerListener listener) {
		if (TextUtils.isEmpty(text))
			return ErrorCode.ERROR_EMPTY_TEXT;
		Log.i("SpeechSynthesizer", "speak text=" + text + " voice="
				+ params.get(SpeechConstant.VOICE_NAME) + " speed=" + params.get(SpeechConstant.SPEED));
		// Callbacks run before this returns, unlike the SDK, which speaks asynchronously.
		listener.onSpeakBegin();
		listener.onSpeakProgress(100, 0, text.length());
		listener.onCompleted(null);
		return ErrorCode.SUCCESS;
	}
}
