package com.quicksdk;

import android.app.Activity;
import android.util.Log;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in of QuickSDK's extend functions: none is supported until marked; a supported function's callback is kept
 * for the SDK's side to answer later.
 */
public class Extend {

	private static final String TAG = "Extend";
	private static final int CHANNEL_TYPE = 1;
	private static final Extend instance = new Extend();
	private final Set<Integer> supported = new HashSet<>();
	private final Map<Integer, BaseCallBack> callBacks = new HashMap<>();

	public static Extend getInstance() {
		return instance;
	}

	public int getChannelType() {
		Log.i(TAG, "getChannelType");
		return CHANNEL_TYPE;
	}

	public void setFunctionSupported(int functionId, boolean isSupported) {
		if (isSupported) {
			supported.add(functionId);
		} else {
			supported.remove(functionId);
		}
	}

	public boolean isFunctionSupported(int functionId) {
		Log.i(TAG, "isFunctionSupported " + functionId);
		return supported.contains(functionId);
	}

	public void callFunctionWithParamsCallBack(Activity activity, int functionId, BaseCallBack callBack) {
		Log.i(TAG, "callFunctionWithParamsCallBack " + activity + " " + functionId);
		if (supported.contains(functionId)) {
			callBacks.put(functionId, callBack);
		} else {
			callBack.onFailed();
		}
	}

	public BaseCallBack getCallBack(int functionId) {
		return callBacks.get(functionId);
	}
}
