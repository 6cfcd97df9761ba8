package com.quicksdk.notifier;

import com.quicksdk.entity.UserInfo;

/**
 * Stand-in of QuickSDK's login notifier, through which the SDK answers the game.
 */
public interface LoginNotifier {

	void onSuccess(UserInfo userInfo);

	void onFailed(String message, String code);

	void onCancel();
}
