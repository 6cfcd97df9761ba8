package com.quicksdk.notifier;

/**
 * Stand-in of QuickSDK's logout notifier, through which the SDK answers the game.
 */
public interface LogoutNotifier {

	void onSuccess();

	void onFailed(String message, String code);
}
