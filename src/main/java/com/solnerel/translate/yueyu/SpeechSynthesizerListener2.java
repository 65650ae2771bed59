package com.solnerel.translate.yueyu;

import android.os.Bundle;

import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SynthesizerListener;

class SpeechSynthesizerListener2 implements SynthesizerListener {
    final Page_CiInfo activity;

    SpeechSynthesizerListener2(Page_CiInfo activity) {
        this.activity = activity;
    }

    @Override
    public void onSpeakBegin() {
        this.activity.speak("开始播放");
    }

    @Override
    public void onSpeakPaused() {
        this.activity.speak("暂停播放");
    }

    @Override
    public void onSpeakResumed() {
        this.activity.speak("继续播放");
    }

    @Override
    public void onBufferProgress(int percent, int beginPos, int endPos, String info) {
        // speakIndex takes the buffer percent, but the toast shows speakCount, the last play
        // percent.
        this.activity.speakIndex = percent;
        this.activity.toast.setText(String.format("播放进度为%d%%", new Object[]{Integer.valueOf(this.activity.speakCount)}));
        this.activity.toast.show();
    }

    @Override
    public void onSpeakProgress(int percent, int beginPos, int endPos) {
        // At 42 percent the text reads "播放进度为42%"; %% prints a literal percent sign.
        this.activity.speakCount = percent;
        this.activity.speak(String.format("播放进度为%d%%", new Object[]{Integer.valueOf(this.activity.speakCount)}));
    }

    @Override
    public void onCompleted(SpeechError error) {
        // A null error means playback finished normally.
        if (error == null) {
            this.activity.speak("播放完成");
        } else if (error != null) {
            this.activity.speak(error.getPlainDescription(true));
        }
    }

    @Override
    public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
    }
}
