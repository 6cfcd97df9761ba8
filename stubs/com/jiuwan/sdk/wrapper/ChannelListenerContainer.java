package com.jiuwan.sdk.wrapper;

import android.util.Log;

/**
 * Stand-in of the host SDK's listener container: the real host hands these results to the game; this one logs them.
 */
public class ChannelListenerContainer {

	private static final String TAG = "ChannelListenerContainer";
	private static final ChannelListenerContainer instance = new ChannelListenerContainer();

	public static ChannelListenerContainer getInstance() {
		return instance;
	}

	public void onResult(int code, Object message, Object data) {
		Log.i(TAG, "onResult " + code);
	}
}
