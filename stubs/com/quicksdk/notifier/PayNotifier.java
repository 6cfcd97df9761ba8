package com.quicksdk.notifier;

/**
 * Stand-in of QuickSDK's pay notifier, through which the SDK answers the game.
 */
public interface PayNotifier {

	void onSuccess(String sdkOrderID, String cpOrderID, String extrasParams);

	void onFailed(String sdkOrderID, String cpOrderID, String message);

	void onCancel(String cpOrderID);
}
