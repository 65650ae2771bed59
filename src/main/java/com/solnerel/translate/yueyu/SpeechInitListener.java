/*
 * Init callback for the favorites fragment's synthesizer: logs the result code and, for any code
 * other than success, posts a toast showing that code.
 */
package com.solnerel.translate.yueyu;

import android.util.Log;

import com.iflytek.cloud.ErrorCode;
import com.iflytek.cloud.InitListener;

class SpeechInitListener
	implements InitListener
{
	final FavoritesFragment fragment;
	SpeechInitListener(FavoritesFragment fragment)
	{
		super();
		this.fragment = fragment;
	}
	@Override
	public void onInit(int code)
	{
		Log.d("iat", "SpeechRecognizer init() code = " + code);
		if (code != ErrorCode.SUCCESS) {
			fragment.showToast("初始化失败,错误码："+code);
		}
	}
}
