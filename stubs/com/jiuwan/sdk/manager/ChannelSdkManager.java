package com.jiuwan.sdk.manager;

import android.util.Log;

/**
 * Stand-in of the host SDK's channel manager: the real host hands these results to the game; this one logs them.
 */
public class ChannelSdkManager {

	private static final String TAG = "ChannelSdkManager";
	private static final ChannelSdkManager instance = new ChannelSdkManager();

	public static ChannelSdkManager getInstance() {
		return instance;
	}

	public void onChannelLogined(int code, String message, Object data) {
		Log.i(TAG, "onChannelLogined " + code + " " + message);
	}

	public void onChannelPay(int code, String message, Object data) {
		Log.i(TAG, "onChannelPay " + code + " " + message);
	}
}
