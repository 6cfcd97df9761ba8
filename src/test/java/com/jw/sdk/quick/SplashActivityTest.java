/*
 * Checks that SplashActivity, unlike MySplashActivity, only finishes when the splash stops: after
 * the main looper runs its queued and delayed tasks it is finishing and has started no activity.
 */
package com.jw.sdk.quick;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

	@Test
	public void finishesWithoutOpeningAnythingWhenTheSplashStops() {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		assertFalse(splash.isFinishing());

		shadowOf(Looper.getMainLooper()).runToEndOfTasks();

		assertTrue(splash.isFinishing());
		assertNull(shadowOf(splash).getNextStartedActivity());
	}
}
