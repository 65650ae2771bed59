/*
 * Stand-in for the iFlytek speech SDK (a device and cloud service that cannot be had here): only
 * the members the app calls.
 */
package com.iflytek.cloud;

public interface InitListener {
	void onInit(int code);
}
