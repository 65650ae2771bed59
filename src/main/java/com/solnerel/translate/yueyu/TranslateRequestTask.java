package com.solnerel.translate.yueyu;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Sends the fragment's request to the translation service and hands the answer to the fragment as
 * message 256; a network failure shows the failure toast.
 */
class TranslateRequestTask implements Runnable {
	final TranslateFragment fragment;

	TranslateRequestTask(TranslateFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		try {
			// requestParams is appended raw, so it must already be a URL-encoded query.
			HttpURLConnection conn = (HttpURLConnection) new URL(
					"http://translate.example/api/trans?" + fragment.requestParams)
					.openConnection();
			conn.setReadTimeout(5000);
			InputStream is = conn.getInputStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buffer = new byte[1024];
			int count;
			// Decoding waits for the whole body, so a UTF-8 character split across two 1024-byte
			// reads stays intact.
			while ((count = is.read(buffer)) > 0) {
				body.write(buffer, 0, count);
			}
			is.close();
			fragment.sendMessage(256, 0, 0, body.toString("utf-8"));
		} catch (Exception e) {
			// Any failure, a bad URL or a read timeout included, ends in this toast and sends no
			// message.
			fragment.postToast("翻译失败！！！");
		}
	}
}
