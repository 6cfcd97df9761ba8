package com.quicksdk;

/**
 * Stand-in of QuickSDK's callback for extend functions.
 */
public interface BaseCallBack {

	void onSuccess(Object... args);

	void onFailed(Object... args);
}
