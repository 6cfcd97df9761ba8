package com.jiuwan.sdk.callback;

/**
 * Stand-in of the host SDK's real-name callback: a result code and its message.
 */
public interface RealNameCallBack {

	void onResult(int code, String message);
}
