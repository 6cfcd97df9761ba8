package com.jiuwan.sdk.plugin;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

/**
 * Stand-in of the host SDK's activity plug-in: the host forwards the game activity's lifecycle to it.
 */
public abstract class IPluginActivity {

	public IPluginActivity(Activity activity) {
	}

	public abstract void onCreate();

	public abstract void onNewIntent(Intent intent);

	public abstract void onRestart();

	public abstract void onStart();

	public abstract void onPause();

	public abstract void onStop();

	public abstract void onResume();

	public abstract void onDestroy();

	public abstract void onConfigurationChanged(Configuration newConfig);

	public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

	public abstract void startActivity(Intent intent, Bundle options);

	public abstract void startActivity(Intent intent);

	public abstract void startActivityForResult(Intent intent, int requestCode, Bundle options);

	public abstract void startActivityForResult(Intent intent, int requestCode);

	public abstract void finish();
}
