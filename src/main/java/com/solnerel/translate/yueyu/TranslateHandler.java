/*
 * Carries out the fragment's UI actions by message code. 256 parses a JSON reply, stores the first
 * translation and may queue 257; 257 sets up the voice and speaks; 258 clears the input and starts
 * speech input; 259 copies text; 260 shows the shared toast. Other codes are ignored.
 */
package com.solnerel.translate.yueyu;

import android.os.Handler;
import android.os.Message;

import com.iflytek.cloud.ErrorCode;
import com.solnerel.data.TranslationRecord;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class TranslateHandler extends Handler {
	final TranslateFragment fragment;

	TranslateHandler(TranslateFragment translateFragment) {
		fragment = translateFragment;
	}

	public void handleMessage(Message message) {
		switch (message.what) {
		case 256:
			try {
				// Expects a JSON string whose trans_result array has src and dst in its first
				// element; bad JSON, an empty array or a missing key lands in the catch, posts a
				// failure toast and stores nothing.
				JSONObject jsobj = new JSONObject((String) message.obj);
				JSONArray arr = jsobj.getJSONArray("trans_result");
				String src = arr.getJSONObject(0).getString("src");
				fragment.translatedText = arr.getJSONObject(0).getString("dst");
				long id = fragment.insertRecord(src,
						fragment.translatedText, fragment.mode);
				TranslationRecord iv = new TranslationRecord();
				iv.setSource(src);
				iv.setResult(fragment.translatedText);
				iv.setMode(fragment.mode);
				iv.setFav(0);
				iv.setId(id);
				// Index 0 keeps the list newest first, matching the descending order used by
				// loadRecords.
				fragment.records.add(0, iv);
				fragment.adapter.notifyDataSetChanged();
				// Speaking happens unless speaker_auto is stored as false, and arg1 carries the
				// mode that configureVoice uses to pick the voice.
				boolean auto = fragment.prefs.getBoolean("speaker_auto", true);
				if (auto) {
					fragment.sendMessage(257, fragment.mode, 0,
							fragment.translatedText);
				}
			} catch (JSONException ex) {

				fragment.postToast("翻译失败！！！");
			}
			break;
		case 257:
			fragment.configureVoice(message.arg1);

			final int code = fragment.synthesizer.startSpeaking((String) message.obj,
					fragment.synthListener);

			if (code != ErrorCode.SUCCESS) {
				// A missing component is deliberately not reported.
				if (code == ErrorCode.ERROR_COMPONENT_NOT_INSTALLED) {
					// 组件未安装时不提示
				} else {
					fragment
							.postToast("语音合成失败,错误码: " + code);
				}
			}
			break;
		case 258:
			// Cleared first so that recognized pieces are appended to an empty field.
			fragment.inputText.setText(null);
			fragment.configureRecognizer(message.arg1);
			// If pref_key_iat_show is unset or true, the dialog is used; otherwise listening
			// starts directly with the non-dialog listener.
			if (fragment.prefs.getBoolean("pref_key_iat_show", true)) {
				fragment.recognizerDialog.setListener(fragment.dialogListener);
				fragment.recognizerDialog.show();
				fragment.postToast("请开始说话！");
			} else {
				fragment.listenResult = fragment.recognizer
						.startListening(fragment.recognizerListener);
				if (fragment.listenResult != 0) {
					fragment.postToast("听写失败,错误码："
							+ fragment.listenResult);
				} else {
					fragment.postToast("请开始说话！");
				}
			}
			break;
		case 259:
			fragment.copyToClipboard((String) message.obj, fragment.getActivity());
			break;
		case 260:
			fragment.toast.setText((String) message.obj);
			fragment.toast.show();
			break;

		}
	}
}
