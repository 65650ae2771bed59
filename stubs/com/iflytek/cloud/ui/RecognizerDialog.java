/*
 * Stand-in for the iFlytek speech SDK (a device and cloud service that cannot be had here): only
 * the members the app calls.
 */
package com.iflytek.cloud.ui;

import android.content.Context;
import android.util.Log;

import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;

/** Without a microphone, showing the dialog only keeps the listener that dictation results reach. */
public class RecognizerDialog {
	RecognizerDialogListener listener;

	public RecognizerDialog(Context context, InitListener initListener) {
		initListener.onInit(ErrorCode.SUCCESS);
	}

	public void setListener(RecognizerDialogListener listener) {
		this.listener = listener;
	}

	/**
	 * Shows no dialog, unlike the SDK's.
	 */
	public void show() {
		Log.i("RecognizerDialog", "listening");
	}
}
