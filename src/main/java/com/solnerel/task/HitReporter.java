package com.solnerel.task;

import android.content.Context;

import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Reports a hit to the stats server: the URL is requested on a background thread and the answer
 * and any failure are ignored.
 */
public class HitReporter {
	public void sendHit(final String url) {
		// A new thread per hit keeps the network call off the caller's thread, and nothing waits
		// for it.
		new Thread() {
			@Override
			public void run() {
				try {
					HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
					conn.setReadTimeout(5000);
					// Opening the stream sends the request; the body is closed unread.
					conn.getInputStream().close();
					conn.disconnect();
				} catch (Exception e) {
				}
			}
		}.start();
	}

	public void sendAppHit(Context context, String url) {
		sendHit(url);
	}
}
