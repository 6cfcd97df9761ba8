/*
 * Forwards the host Activity's lifecycle events and activity results to QuickSDK's Sdk singleton,
 * passing the Activity given at construction wherever the call takes one. Construction itself
 * sends onCreate, so the onCreate override is empty; the start-activity, finish and configuration
 * overrides do nothing.
 */
package com.jw.sdk.quick;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.jiuwan.sdk.plugin.IPluginActivity;
import com.quicksdk.Sdk;

public class QuickPluginActivity extends IPluginActivity{

	private Activity activity;
	public QuickPluginActivity(Activity activity) {
		super(activity);
		this.activity = activity;
		// Sdk.onCreate runs as soon as the wrapper is built, before any lifecycle callback reaches
		// this object.
		Sdk.getInstance().onCreate(activity);
	}

	@Override
	public void onCreate() {
		
	}

	@Override
	public void onNewIntent(Intent intent) {
		   // Unlike the other forwards, this passes only the intent.
		   Sdk.getInstance().onNewIntent(intent);
	}

	@Override
	public void onRestart() {
		Sdk.getInstance().onRestart(activity);
	}

	@Override
	public void onStart() {
		Sdk.getInstance().onStart(activity);
	}

	@Override
	public void onPause() {
		Sdk.getInstance().onPause(activity);
	}

	@Override
	public void onStop() {
		Sdk.getInstance().onStop(activity);
	}

	@Override
	public void onResume() {
		Sdk.getInstance().onResume(activity);
	}

	@Override
	public void onDestroy() {
		Sdk.getInstance().onDestroy(activity);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		Sdk.getInstance().onActivityResult(activity, requestCode, resultCode, data);
	}

	@Override
	public void startActivity(Intent intent, Bundle options) {
		
	}

	@Override
	public void startActivity(Intent intent) {
	}

	@Override
	public void startActivityForResult(Intent intent, int requestCode,
			Bundle options) {
	}

	@Override
	public void startActivityForResult(Intent intent, int requestCode) {
	}

	@Override
	public void finish() {
	}

}
