package com.quicksdk.notifier;

/**
 * Stand-in of QuickSDK's init notifier, through which the SDK answers the game.
 */
public interface InitNotifier {

	void onSuccess();

	void onFailed(String message, String code);
}
