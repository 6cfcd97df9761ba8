/*
 * Checks that MySplashActivity stays open while the splash shows, and that once the splash stops
 * it has started AppActivity and is finishing.
 */
package com.jw.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.cocos2dx.cpp.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MySplashActivityTest {

	@Test
	public void opensTheGameAndFinishesWhenTheSplashStops() {
		MySplashActivity splash = Robolectric.buildActivity(MySplashActivity.class).setup().get();
		assertFalse(splash.isFinishing());

		// Runs every queued main-looper task, delayed ones included; the splash stop waits among
		// them, so the checks below would fail without this line.
		shadowOf(Looper.getMainLooper()).runToEndOfTasks();

		Intent opened = shadowOf(splash).getNextStartedActivity();
		assertEquals(AppActivity.class.getName(), opened.getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}
}
