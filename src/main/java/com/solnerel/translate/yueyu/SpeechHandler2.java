package com.solnerel.translate.yueyu;

import android.os.Handler;
import android.os.Message;

class SpeechHandler2 extends Handler {
    final Page_CiInfo activity;

    SpeechHandler2(Page_CiInfo activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        int requestCode;
        switch (msg.what) {
            case 257:
                requestCode = msg.arg1;
                // arg1 is passed on before speaking starts.
                this.activity.configureVoice(requestCode);
                requestCode = this.activity.synthesizer.startSpeaking((String) msg.obj, this.activity.synthListener);
                // Codes 0 and 21001 are both accepted; any other start code is shown as a failure.
                if (requestCode != 0 && requestCode != 21001) {
                    this.activity.speak("语音合成失败,错误码: " + requestCode);
                }
                break;
            case 260:
                // A 260 message carries the text to show in the shared toast.
                this.activity.toast.setText((String) msg.obj);
                this.activity.toast.show();
                break;
            default:
                break;
        }
    }
}
