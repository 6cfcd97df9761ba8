package com.quicksdk.notifier;

/**
 * Stand-in of QuickSDK's exit notifier, through which the SDK answers the game.
 */
public interface ExitNotifier {

	void onSuccess();

	void onFailed(String message, String code);
}
