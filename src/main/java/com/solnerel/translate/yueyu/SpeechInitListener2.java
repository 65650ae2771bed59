/*
 * Reports the result of speech engine initialization: the code is always logged, and any non-zero
 * code is shown to the user in a toast.
 */
package com.solnerel.translate.yueyu;

import android.util.Log;

import com.iflytek.cloud.InitListener;

class SpeechInitListener2 implements InitListener {
    final Page_CiInfo activity;

    SpeechInitListener2(Page_CiInfo activity) {
        this.activity = activity;
    }

    @Override
    public void onInit(int code) {
        Log.d("iat", "SpeechRecognizer init() code = " + code);
        if (code != 0) {
            this.activity.showToast("初始化失败,错误码：" + code);
        }
    }
}
