package com.jiuwan.sdk.config;

import java.io.InputStream;
import java.util.Scanner;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in of the host SDK's channel config: reads channel_config.json from the class path once.
 */
public class Configurationer {

	private static Configurationer channelConf;
	private final JSONObject values;

	private Configurationer(JSONObject values) {
		this.values = values;
	}

	public static synchronized Configurationer getChannelConf() throws JSONException {
		if (channelConf == null) {
			InputStream in = Configurationer.class.getResourceAsStream("/channel_config.json");
			try (Scanner scanner = new Scanner(in, "UTF-8")) {
				channelConf = new Configurationer(new JSONObject(scanner.useDelimiter("\\A").next()));
			}
		}
		return channelConf;
	}

	public Object getValue(String key) throws JSONException {
		return values.get(key);
	}
}
