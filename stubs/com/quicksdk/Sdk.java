package com.quicksdk;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

/**
 * Stand-in of QuickSDK's core: logs the lifecycle it is given, and answers init and exit through the notifiers.
 */
public class Sdk {

	private static final String TAG = "Sdk";
	private static final Sdk instance = new Sdk();

	public static Sdk getInstance() {
		return instance;
	}

	public void init(Activity activity, String productCode, String productKey) {
		Log.i(TAG, "init " + activity + " " + productCode + " " + productKey);
		if (TextUtils.isEmpty(productCode) || TextUtils.isEmpty(productKey)) {
			QuickSDK.getInstance().getInitNotifier().onFailed("productCode and productKey are required", "-1");
		} else {
			QuickSDK.getInstance().getInitNotifier().onSuccess();
		}
	}

	public void onCreate(Activity activity) {
		Log.i(TAG, "onCreate " + activity);
	}

	public void onStart(Activity activity) {
		Log.i(TAG, "onStart " + activity);
	}

	public void onRestart(Activity activity) {
		Log.i(TAG, "onRestart " + activity);
	}

	public void onResume(Activity activity) {
		Log.i(TAG, "onResume " + activity);
	}

	public void onPause(Activity activity) {
		Log.i(TAG, "onPause " + activity);
	}

	public void onStop(Activity activity) {
		Log.i(TAG, "onStop " + activity);
	}

	public void onDestroy(Activity activity) {
		Log.i(TAG, "onDestroy " + activity);
	}

	public void onNewIntent(Intent intent) {
		Log.i(TAG, "onNewIntent " + intent);
	}

	public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
		Log.i(TAG, "onActivityResult " + activity + " " + requestCode + " " + resultCode + " " + data);
	}

	public void exit(Activity activity) {
		Log.i(TAG, "exit " + activity);
		// The stand-in's player confirms the exit.
		QuickSDK.getInstance().getExitNotifier().onSuccess();
	}
}
