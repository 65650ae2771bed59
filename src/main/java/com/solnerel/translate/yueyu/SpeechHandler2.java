/*
 * Serves two Page_CiInfo messages on the thread whose looper it is bound to: 257 sets the voice
 * from arg1 and starts synthesizing the String in obj, and 260 shows obj as the shared toast's
 * text. Any other message is ignored.
 */
package com.solnerel.translate.yueyu;

import android.os.Handler;
import android.os.Message;

import com.iflytek.cloud.ErrorCode;

class SpeechHandler2 extends Handler {
    final Page_CiInfo activity;

    SpeechHandler2(Page_CiInfo activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 257:
                this.activity.configureVoice(msg.arg1);
                // obj must be a String, and synthListener receives the playback callbacks for this
                // utterance.
                int code = this.activity.synthesizer.startSpeaking((String) msg.obj, this.activity.synthListener);
                // Success and a missing component are both accepted; any other start code is shown
                // as a failure.
                if (code != ErrorCode.SUCCESS && code != ErrorCode.ERROR_COMPONENT_NOT_INSTALLED) {
                    this.activity.showToast("语音合成失败,错误码: " + code);
                }
                break;
            case 260:
                // Reusing one toast replaces its text instead of queueing another toast.
                this.activity.toast.setText((String) msg.obj);
                this.activity.toast.show();
                break;
            default:
                break;
        }
    }
}
