package com.quicksdk;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Stand-in of QuickSDK's splash: a solid placeholder for the splash image, then onSplashStop after a short delay.
 */
public abstract class QuickSdkSplashActivity extends Activity {

	private static final long SPLASH_MILLIS = 2000;

	public abstract int getBackgroundColor();

	public abstract void onSplashStop();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().setBackgroundDrawable(new ColorDrawable(getBackgroundColor()));
		View splashImage = new View(this);
		splashImage.setBackgroundColor(Color.rgb(0x1E, 0x88, 0xE5));
		setContentView(splashImage);
		new Handler(Looper.getMainLooper()).postDelayed(this::onSplashStop, SPLASH_MILLIS);
	}
}
