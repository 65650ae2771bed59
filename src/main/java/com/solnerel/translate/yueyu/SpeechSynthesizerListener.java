/*
 * Playback callbacks for the favorites fragment's synthesizer; most of them turn into a toast
 * through showToast. The progress callback saves its percent in the fragment's progress field. The
 * buffer callback shows that saved playback percent again rather than its own buffer percent.
 */
package com.solnerel.translate.yueyu;

import android.os.Bundle;

import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SynthesizerListener;

class SpeechSynthesizerListener implements SynthesizerListener
{
	final FavoritesFragment fragment;
	SpeechSynthesizerListener(FavoritesFragment fragment)
	{
		super();
		this.fragment = fragment;
	}
	// 开始播放
	@Override
	public void onSpeakBegin() {			
		fragment.showToast("开始播放");
	}
	// 暂停播放
	@Override
	public void onSpeakPaused() {
		fragment.showToast("暂停播放");
	}
	// 合成进度
	@Override
	public void onSpeakProgress(int percent, int beginPos, int endPos) {  
		fragment.progress = percent;
		// %% prints a literal percent sign, so 40 is shown as 40%.
		fragment.showToast(String.format("播放进度为%d%%", fragment.progress));
	}
	// 会话结束，没有错误时error为null
	@Override
	public void onCompleted(SpeechError error) {  			 
		if (error == null) { 
			fragment.showToast("播放完成"); 
		} else { 
			fragment.showToast(error.getPlainDescription(true)); 
		} 
	}
	// 继续播放
	@Override
	public void onSpeakResumed() {
		fragment.showToast("继续播放");
	}
	// 缓冲进度回调，显示当前播放进度
	@Override
	public void onBufferProgress(int percent, int beginPos, 
			int endPos, String info) { 
		// Sets and shows the toast directly instead of going through showToast and the handler.
		fragment.toast.setText(String.format("播放进度为%d%%", fragment.progress));
		fragment.toast.show();
	} 
	@Override
	public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
	} 
}
