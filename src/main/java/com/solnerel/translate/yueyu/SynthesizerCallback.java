package com.solnerel.translate.yueyu;

import android.os.Bundle;

import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SynthesizerListener;

/**
 * Reports playback state through toasts.
 */
class SynthesizerCallback implements SynthesizerListener {

	final TranslateFragment fragment;

	SynthesizerCallback(TranslateFragment translateFragment) {
		fragment = translateFragment;
	}

	@Override
	public void onBufferProgress(int arg0, int arg1, int arg2,
			String arg3) {
		// Shows the last speaking progress rather than the buffer progress given in arg0.
		fragment.toast.setText(String.format("播放进度为%d%%", fragment.progress));
		fragment.toast.show();

	}

	@Override
	public void onCompleted(SpeechError arg0) {
		if (arg0 == null) {
			fragment.postToast("播放完成");
		} else {
			fragment.postToast(arg0.getPlainDescription(true));
		}

	}

	@Override
	public void onEvent(int arg0, int arg1, int arg2, Bundle arg3) {

	}

	@Override
	public void onSpeakBegin() {
		fragment.postToast("开始播放");

	}

	@Override
	public void onSpeakPaused() {
		fragment.postToast("暂停播放");

	}

	@Override
	public void onSpeakProgress(int arg0, int arg1, int arg2) {
		fragment.progress = arg0;
		fragment.postToast(String.format("播放进度为%d%%", fragment.progress));

	}

	@Override
	public void onSpeakResumed() {
		fragment.postToast("继续播放");

	}

}
