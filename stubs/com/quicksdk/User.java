package com.quicksdk;

import android.app.Activity;
import android.util.Log;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.UserInfo;

import java.util.UUID;

/**
 * Stand-in of QuickSDK's sign-in: signs in a stand-in account, made anew for each sign-in.
 */
public class User {

	private static final String TAG = "User";
	private static final User instance = new User();

	public static User getInstance() {
		return instance;
	}

	public void login(Activity activity) {
		Log.i(TAG, "login " + activity);
		UserInfo userInfo = new UserInfo();
		userInfo.setUID("stand-in-" + UUID.randomUUID());
		userInfo.setToken(UUID.randomUUID().toString());
		QuickSDK.getInstance().getLoginNotifier().onSuccess(userInfo);
	}

	public void logout(Activity activity) {
		Log.i(TAG, "logout " + activity);
		QuickSDK.getInstance().getLogoutNotifier().onSuccess();
	}

	public void setGameRoleInfo(Activity activity, GameRoleInfo roleInfo, boolean isCreate) {
		Log.i(TAG, "setGameRoleInfo " + activity + " " + roleInfo + " " + isCreate);
	}
}
