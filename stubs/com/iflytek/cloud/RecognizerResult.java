/*
 * Stand-in for the iFlytek speech SDK (a device and cloud service that cannot be had here): only
 * the members the app calls.
 */
package com.iflytek.cloud;

public class RecognizerResult {
	private final String json;

	public RecognizerResult(String json) {
		this.json = json;
	}

	public String getResultString() {
		return json;
	}
}
