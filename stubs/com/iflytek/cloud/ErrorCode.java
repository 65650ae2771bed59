/*
 * Stand-in for the iFlytek speech SDK (a device and cloud service that cannot be had here): only
 * the members the app calls.
 */
package com.iflytek.cloud;

public class ErrorCode {
	public static final int SUCCESS = 0;
	public static final int ERROR_EMPTY_TEXT = 20009;
	public static final int ERROR_COMPONENT_NOT_INSTALLED = 21001;
}
