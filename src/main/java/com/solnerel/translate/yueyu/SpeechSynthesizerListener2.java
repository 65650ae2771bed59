/*
 * Turns synthesizer callbacks into toasts on Page_CiInfo: begin, pause, resume and completion each
 * show a message, and the two progress callbacks record percentages in bufferProgress and
 * progress. A completion with an error shows the error's plain description instead of the done
 * message, and onEvent ignores every event.
 */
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
        this.activity.showToast("开始播放");
    }

    @Override
    public void onSpeakPaused() {
        this.activity.showToast("暂停播放");
    }

    @Override
    public void onSpeakResumed() {
        this.activity.showToast("继续播放");
    }

    @Override
    public void onBufferProgress(int percent, int beginPos, int endPos, String info) {
        // bufferProgress takes the buffer percent, but the toast shows progress, the last play
        // percent.
        this.activity.bufferProgress = percent;
        // For example, a buffer callback at 60 while playback is at 25 shows 播放进度为25%.
        this.activity.toast.setText(String.format("播放进度为%d%%", this.activity.progress));
        this.activity.toast.show();
    }

    @Override
    public void onSpeakProgress(int percent, int beginPos, int endPos) {
        this.activity.progress = percent;
        // The %% in the format prints a literal percent sign, so progress 25 gives a message
        // ending in 25%.
        this.activity.showToast(String.format("播放进度为%d%%", this.activity.progress));
    }

    @Override
    public void onCompleted(SpeechError error) {
        if (error == null) {
            this.activity.showToast("播放完成");
        } else {
            this.activity.showToast(error.getPlainDescription(true));
        }
    }

    @Override
    public void onEvent(int eventType, int arg1, int arg2, Bundle obj) {
    }
}
