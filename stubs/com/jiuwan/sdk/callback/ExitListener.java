package com.jiuwan.sdk.callback;

/**
 * Stand-in of the host SDK's exit listener: the plug-in tells the host whether the player confirmed the exit.
 */
public interface ExitListener {

	void onConfirm();

	void onCancel();
}
