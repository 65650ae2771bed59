/*
 * Handler that carries out the favorites fragment's posted commands on its looper thread. Code 260
 * shows the text in the shared toast, 259 copies it to the clipboard, and 257 configures the voice
 * from arg1 and then starts speaking.
 */
package com.solnerel.translate.yueyu;

import android.os.Handler;
import android.os.Message;

import com.iflytek.cloud.ErrorCode;

class SpeechHandler
	extends Handler
{

	final FavoritesFragment fragment;

	SpeechHandler(FavoritesFragment fragment)
	{
		super();
		
		this.fragment = fragment;
	}

	@Override
	public void handleMessage(Message msg)
	{
		switch (msg.what)
		{
		case 260:
			fragment.toast.setText((String)msg.obj);
			fragment.toast.show();
			break;
		case 259:
			fragment.copyText((String)msg.obj, fragment.getActivity());
			break;
		case 257:
			//设置参数
			fragment.configureVoice(msg.arg1);
			//合成并播放	    			
			int code = fragment.synthesizer.startSpeaking((String) msg.obj, fragment.speakListener);	    		
			// A missing-component result is left out of the failure toast; every other non-success
			// code is reported with its number.
			if( code != ErrorCode.SUCCESS  &&  code!= ErrorCode.ERROR_COMPONENT_NOT_INSTALLED){ 
				fragment.showToast("语音合成失败,错误码: " + code);
			}
			break;
		}
	}
}
