package com.jiuwan.sdk.callback;

/**
 * Stand-in of the host SDK's splash listener; the plug-in calls none of its members.
 */
public interface OnSplashFinishListener {
}
