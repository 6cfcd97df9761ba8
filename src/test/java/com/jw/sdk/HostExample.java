/*
 * Runs the whole host flow once and prints what reached each side instead of asserting it. The
 * splash opens the game activity, and a plug-in is initialised on that activity. The plug-in then
 * signs in, reports a created role, pays an order, asks for the real-name status, exits and is
 * destroyed. Only a thrown exception makes it fail.
 */
package com.jw.sdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.jiuwan.sdk.callback.ExitListener;
import com.jw.sdk.quick.QuickPlugin;
import com.jw.sdk.quick.QuickPluginActivity;

import java.util.Map;

import org.cocos2dx.cpp.AppActivity;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The example: plays the host SDK's part with the plug-in under Robolectric. Run it alone with
 * mvn -B test -Dtest=HostExample; the stand-ins' log lines show what reached each side.
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {

	@Test
	public void run() throws Exception {
		// Sends every android.util.Log line to standard output, which is how the run shows what
		// each side received.
		ShadowLog.stream = System.out;
		MySplashActivity splash = Robolectric.buildActivity(MySplashActivity.class).setup().get();
		// Runs the main looper's queued tasks, delayed ones included, so the splash stop has run
		// and started the game activity that the next line builds from its intent.
		shadowOf(Looper.getMainLooper()).runToEndOfTasks();
		Activity game = Robolectric.buildActivity(AppActivity.class, shadowOf(splash).getNextStartedActivity())
				.setup().get();

		new QuickPluginActivity(game);
		QuickPlugin plugin = new QuickPlugin();
		plugin.initActivity(game);
		plugin.login(game);
		System.out.println("login data: " + plugin.getLoginData());

		plugin.uploadRole(Map.of("type", "create", "role_name", "Hero"));

		plugin.pay(new JSONObject().put("order", "cp-1001").put("product_name", "60 gems").put("amount", "6")
				.put("product_id", "gems60").put("extend", "example"));
		plugin.verifyRealName((code, message) -> System.out.println("real name: " + code + " " + message));
		plugin.onExit(new ExitListener() {
			@Override
			public void onConfirm() {
				System.out.println("exit confirmed");
			}

			@Override
			public void onCancel() {
				System.out.println("exit cancelled");
			}
		});
		plugin.onDestory(game);
	}
}
