/*
 * Shows the QuickSDK splash screen and simply finishes when it stops, starting no other Activity.
 */
package com.jw.sdk.quick;

import android.os.Bundle;

import com.quicksdk.QuickSdkSplashActivity;

public class SplashActivity extends QuickSdkSplashActivity{

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSplashStop() {
        this.finish();
    }

    @Override
    public int getBackgroundColor() {
        return 0;
    }
}
