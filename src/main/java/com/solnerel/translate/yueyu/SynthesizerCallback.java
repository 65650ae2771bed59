/*
 * Turns text-to-speech playback events into toasts, and stores the latest speaking percentage in
 * the fragment so that buffer updates can display it.
 */
package com.solnerel.translate.yueyu;

import android.os.Bundle;

import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SynthesizerListener;

class SynthesizerCallback implements SynthesizerListener {

	final TranslateFragment fragment;

	SynthesizerCallback(TranslateFragment translateFragment) {
		fragment = translateFragment;
	}

	@Override
	public void onBufferProgress(int percent, int beginPos, int endPos,
			String info) {
		// Shows the last speaking progress rather than the buffer progress given in percent.
		fragment.toast.setText(String.format("播放进度为%d%%", fragment.progress));
		// Unlike the other callbacks, this one updates the shared toast directly instead of going
		// through postToast.
		fragment.toast.show();

	}

	@Override
	public void onCompleted(SpeechError error) {
		// A null error means playback finished normally.
		if (error == null) {
			fragment.postToast("播放完成");
		} else {
			fragment.postToast(error.getPlainDescription(true));
		}

	}

	@Override
	public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {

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
	public void onSpeakProgress(int percent, int beginPos, int endPos) {
		// Stored before posting so that a later onBufferProgress shows it; for example, percent 40
		// yields "播放进度为40%".
		fragment.progress = percent;
		fragment.postToast(String.format("播放进度为%d%%", fragment.progress));

	}

	@Override
	public void onSpeakResumed() {
		fragment.postToast("继续播放");

	}

}
