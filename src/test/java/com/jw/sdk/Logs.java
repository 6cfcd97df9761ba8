/*
 * Returns the message of each android.util.Log entry captured under one tag, in logged order, so
 * tests can compare calls as plain strings; an unused tag gives an empty list.
 */
package com.jw.sdk;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowLog;

/**
 * Reads what the stand-ins wrote to android.util.Log under one tag.
 */
public class Logs {

	public static List<String> messages(String tag) {
		List<String> messages = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}
}
