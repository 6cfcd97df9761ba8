/*
 * Calls every lifecycle and navigation method of QuickPluginActivity on a live AppActivity and
 * checks, through the Sdk log, which ones reach the SDK. The nine lifecycle and result calls are
 * expected to arrive in the order made. The start, finish and configuration calls are expected to
 * leave no log line, start no activity and not finish the activity.
 */
package com.jw.sdk.quick;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import com.jw.sdk.Logs;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuickPluginActivityTest {

	@Test
	public void forwardsTheLifecycleButNotStartsFinishOrConfiguration() {
		Activity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
		QuickPluginActivity pluginActivity = new QuickPluginActivity(activity);
		Intent intent = new Intent(activity, AppActivity.class);
		pluginActivity.onCreate();
		pluginActivity.onNewIntent(intent);
		pluginActivity.onRestart();
		pluginActivity.onStart();
		pluginActivity.onPause();
		pluginActivity.onStop();
		pluginActivity.onResume();
		pluginActivity.onDestroy();
		pluginActivity.onActivityResult(1, 2, intent);
		pluginActivity.startActivity(intent);
		pluginActivity.startActivity(intent, new Bundle());
		pluginActivity.startActivityForResult(intent, 1);
		pluginActivity.startActivityForResult(intent, 1, new Bundle());
		pluginActivity.finish();
		pluginActivity.onConfigurationChanged(new Configuration());

		// The list must match exactly, so building AppActivity logged nothing under Sdk;
		// onNewIntent shows the intent, not the activity, because Sdk.onNewIntent takes only the
		// intent.
		assertEquals(asList("onCreate " + activity, "onNewIntent " + intent, "onRestart " + activity,
				"onStart " + activity, "onPause " + activity, "onStop " + activity, "onResume " + activity,
				"onDestroy " + activity, "onActivityResult " + activity + " 1 2 " + intent), Logs.messages("Sdk"));
		// No started intent and no finishing show the start and finish calls did not pass through
		// to the activity.
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertFalse(activity.isFinishing());
	}
}
