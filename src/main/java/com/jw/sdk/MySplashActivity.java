/*
 * Shows the QuickSDK splash screen; when it stops, it opens the game's AppActivity and finishes
 * itself so the splash leaves the back stack.
 */
package com.jw.sdk;

import android.content.Intent;

import com.quicksdk.QuickSdkSplashActivity;

import org.cocos2dx.cpp.AppActivity;

public class MySplashActivity extends QuickSdkSplashActivity {

	@Override
	public int getBackgroundColor() {
		return 0;
	}

	@Override
	public void onSplashStop() {
		Intent intent = new Intent(MySplashActivity.this,AppActivity.class);
		startActivity(intent);
		MySplashActivity.this.finish();
	}

}
