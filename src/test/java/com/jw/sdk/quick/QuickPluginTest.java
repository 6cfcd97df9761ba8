/*
 * Checks QuickPlugin by calling its methods, answering it through the QuickSDK notifiers and
 * Extend callbacks, and reading what each SDK class logs under its own tag. Results handed to the
 * host appear under ChannelSdkManager as a code and message, and under ChannelListenerContainer as
 * onResult with a code. Every test begins from setUp, which provides a fresh plug-in on a fresh
 * AppActivity with initActivity already run.
 */
package com.jw.sdk.quick;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.jiuwan.sdk.callback.ExitListener;
import com.jiuwan.sdk.config.Configurationer;
import com.jw.sdk.Logs;
import com.quicksdk.BaseCallBack;
import com.quicksdk.Extend;
import com.quicksdk.QuickSDK;
import com.quicksdk.entity.UserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.cocos2dx.cpp.AppActivity;
import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class QuickPluginTest {

	private static final String LOGIN_SUCCESS = "onChannelLogined 1 login success";

	private Activity activity;
	private QuickPlugin plugin;

	@Before
	public void setUp() {
		// Extend is one static instance, so a function an earlier test marked supported would
		// otherwise stay supported; with 126 off, initActivity calls Sdk.init at once.
		Extend.getInstance().setFunctionSupported(105, false);
		Extend.getInstance().setFunctionSupported(126, false);
		activity = Robolectric.buildActivity(AppActivity.class).setup().get();
		plugin = new QuickPlugin();
		plugin.initActivity(activity);
	}

	/**
	 * The trailing space keeps a method name from matching a longer one that begins with it.
	 */
	private long calls(String tag, String method) {
		return Logs.messages(tag).stream().filter(message -> message.startsWith(method + " ")).count();
	}

	private String conf(String key) throws JSONException {
		return Configurationer.getChannelConf().getValue(key).toString();
	}

	private UserInfo user(String uid) {
		UserInfo userInfo = new UserInfo();
		userInfo.setUID(uid);
		userInfo.setToken("token-" + uid);
		return userInfo;
	}

	private JSONObject order() throws JSONException {
		return new JSONObject().put("order", "cp-1").put("product_name", "Gems").put("amount", "6")
				.put("product_id", "p1").put("extend", "ext");
	}

	@Test
	public void initSendsTheChannelCodesThenStarts() throws JSONException {
		assertEquals(asList("init " + activity + " " + conf("productcode") + " " + conf("productkey"),
				"onStart " + activity), Logs.messages("Sdk"));
	}

	/**
	 * With 126 supported, initActivity is expected to hold Sdk.init back until the 126 callback
	 * answers. After a failed answer, the first login should report code 2, init failed, and
	 * should have run Sdk.init again, so the next login succeeds.
	 */
	@Test
	public void initWaitsForExtendFunction126() {
		Extend.getInstance().setFunctionSupported(126, true);
		ShadowLog.clear();
		plugin.initActivity(activity);
		assertEquals(0, calls("Sdk", "init"));
		Extend.getInstance().getCallBack(126).onSuccess();
		assertEquals(1, calls("Sdk", "init"));

		// 126 is still supported, so this plug-in waits too; Extend keeps only the newest callback
		// per function, so getCallBack(126) now answers this plug-in.
		plugin = new QuickPlugin();
		plugin.initActivity(activity);
		Extend.getInstance().getCallBack(126).onFailed();
		plugin.login(activity);
		assertEquals(2, calls("Sdk", "init"));
		plugin.login(activity);
		assertEquals(asList("onChannelLogined 2 init failed", LOGIN_SUCCESS), Logs.messages("ChannelSdkManager"));
	}

	/**
	 * Traced: the first login signs in and reports 1. The second, while signed in, makes no new
	 * sign-in but reports 1 again. The failure reports 2 and the next login signs in again. The
	 * cancel reports 3 and the last login signs in, giving three User.login lines in all.
	 */
	@Test
	public void loginReportsEachSignInAnswer() {
		plugin.login(activity);
		plugin.login(activity);
		QuickSDK.getInstance().getLoginNotifier().onFailed("refused", "1");
		plugin.login(activity);
		QuickSDK.getInstance().getLoginNotifier().onCancel();
		plugin.login(activity);

		assertEquals(3, calls("User", "login"));
		assertEquals(asList(LOGIN_SUCCESS, LOGIN_SUCCESS, "onChannelLogined 2 login failed", LOGIN_SUCCESS,
				"onChannelLogined 3 login cancel", LOGIN_SUCCESS), Logs.messages("ChannelSdkManager"));
	}

	@Test
	public void loginDataHoldsTheLastSignIn() throws JSONException {
		QuickSDK.getInstance().getLoginNotifier().onSuccess(user("u1"));

		JSONObject data = plugin.getLoginData();
		assertEquals("u1", data.getString("uid"));
		assertEquals("token-u1", data.getString("token"));
		assertEquals(Extend.getInstance().getChannelType(), data.getInt("channelid"));
		assertEquals(conf("channel_sdk_version"), plugin.getLoginExt().get("channel_sdk_version"));
		assertEquals(conf("channel_sdk_version"), plugin.getPayExt().get("channel_sdk_version"));
	}

	/**
	 * User.logout answers success at once, expected to reach the host as onResult 7, and the
	 * failed logout gives 8; two User.login lines show that the login after a logout signs in
	 * again.
	 */
	@Test
	public void logoutReportsItsResultAndTheNextLoginSignsInAgain() {
		plugin.login(activity);
		plugin.logout();
		plugin.login(activity);
		QuickSDK.getInstance().getLogoutNotifier().onFailed("refused", "1");

		assertEquals(2, calls("User", "login"));
		assertEquals(asList("onResult 7", "onResult 8"), Logs.messages("ChannelListenerContainer"));
	}

	/**
	 * A successful switch is expected to give onResult 10 and replace the login data with u2; a
	 * failed or cancelled switch gives 8 each and leaves u2 in place.
	 */
	@Test
	public void accountSwitchReplacesTheAccount() throws JSONException {
		plugin.login(activity);
		QuickSDK.getInstance().getSwitchAccountNotifier().onSuccess(user("u2"));
		QuickSDK.getInstance().getSwitchAccountNotifier().onFailed("refused", "1");
		QuickSDK.getInstance().getSwitchAccountNotifier().onCancel();

		JSONObject data = plugin.getLoginData();
		assertEquals("u2", data.getString("uid"));
		assertEquals("token-u2", data.getString("token"));
		assertEquals(asList("onResult 10", "onResult 8", "onResult 8"), Logs.messages("ChannelListenerContainer"));
	}

	/**
	 * Both orders are expected to carry the last uploaded role, with serverID 1 and serverName
	 * name though the map gives neither. Without a rate key the count is 1000, and with rate "10"
	 * it is 10.
	 */
	@Test
	public void paySendsTheOrderWithTheLastRole() throws JSONException {
		Map<String, Object> role = new HashMap<>();
		role.put("type", "create");
		role.put("role_name", "Hero");
		plugin.uploadRole(role);
		plugin.pay(order());
		plugin.pay(order().put("rate", "10"));
		QuickSDK.getInstance().getPayNotifier().onSuccess("sdk-1", "cp-1", "ext");
		QuickSDK.getInstance().getPayNotifier().onCancel("cp-1");

		// Payment.pay answers each order at once through onFailed, so the two pays give two code 2
		// lines before the success (1) and cancel (3) answered by hand.
		List<String> sent = Logs.messages("Payment");
		assertTrue(sent.get(0).contains("OrderInfo{cpOrderID=cp-1, goodsName=Gems, goodsDesc=Gems,"
				+ " goodsID=p1, amount=6, count=1000, extrasParams=ext} GameRoleInfo{serverID=1, serverName=name,"
				+ " gameRoleName=Hero,"));
		assertTrue(sent.get(1).contains("count=10,"));
		assertEquals(asList("onChannelPay 2 pay fail", "onChannelPay 2 pay fail", "onChannelPay 1 pay success",
				"onChannelPay 3 pay cancel"), Logs.messages("ChannelSdkManager"));
	}

	@Test
	public void payRefusesAnIncompleteOrder() throws JSONException {
		JSONObject noExtend = order();
		noExtend.remove("extend");
		assertThrows(JSONException.class, () -> plugin.pay(noExtend));
		assertThrows(NumberFormatException.class, () -> plugin.pay(order().put("amount", "six")));
		assertEquals(0, Logs.messages("Payment").size());
	}

	/**
	 * One map is changed and sent four times. No type and select_server send nothing. Create and
	 * enter_game each reach setGameRoleInfo, the first with true and the second with false. The
	 * empty server_id, kept for both, comes out as serverID=1.
	 */
	@Test
	public void uploadRoleSendsCreateAndEnterButNotServerSelection() {
		Map<String, Object> role = new HashMap<>();
		plugin.uploadRole(role);
		role.put("type", "select_server");
		plugin.uploadRole(role);
		role.put("type", "create");
		role.put("server_id", "");
		plugin.uploadRole(role);
		role.put("type", "enter_game");
		plugin.uploadRole(role);

		List<String> sent = Logs.messages("User");
		assertEquals(2, sent.size());
		assertTrue(sent.get(0).contains("GameRoleInfo{serverID=1, serverName=name,"));
		assertTrue(sent.get(0).endsWith(" true"));
		assertTrue(sent.get(1).endsWith(" false"));
	}

	/**
	 * The first call, made while 105 is unsupported, gets onFailed from Extend at once and yields
	 * 0. The second call's callback is kept and answered six times, once per result. realName true
	 * with age 17 gives 2 and the age, and age 18 gives 3, so 18 is the boundary. realName false
	 * gives 1, and a missing age, no arguments or onFailed give 0.
	 */
	@Test
	public void verifyRealNameMapsTheAnswer() throws JSONException {
		List<String> results = new ArrayList<>();
		plugin.verifyRealName((code, message) -> results.add(code + " " + message));
		Extend.getInstance().setFunctionSupported(105, true);
		plugin.verifyRealName((code, message) -> results.add(code + " " + message));
		BaseCallBack answer = Extend.getInstance().getCallBack(105);
		answer.onSuccess(new JSONObject().put("realName", true).put("age", 17));
		answer.onSuccess(new JSONObject().put("realName", true).put("age", 18));
		answer.onSuccess(new JSONObject().put("realName", false).put("age", 30));
		answer.onSuccess(new JSONObject().put("realName", true));
		answer.onSuccess();
		answer.onFailed();

		assertEquals(asList("0 获取失败", "2 17", "3 已成年", "1 未实名认证", "0 获取失败", "0 获取失败"), results);
	}

	@Test
	public void exitReachesTheListener() {
		List<String> results = new ArrayList<>();
		plugin.onExit(new ExitListener() {
			@Override
			public void onConfirm() {
				results.add("confirm");
			}

			@Override
			public void onCancel() {
				results.add("cancel");
			}
		});
		// Sdk.exit already answered onSuccess, reaching onConfirm; this failed answer reaches
		// onCancel.
		QuickSDK.getInstance().getExitNotifier().onFailed("stay", "1");

		assertEquals(asList("confirm", "cancel"), results);
	}

	@Test
	public void destroyReachesTheSdk() {
		plugin.onDestory(activity);

		assertTrue(Logs.messages("Sdk").contains("onDestroy " + activity));
	}
}
