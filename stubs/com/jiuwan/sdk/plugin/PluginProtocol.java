package com.jiuwan.sdk.plugin;

import android.content.Context;

import com.jiuwan.sdk.callback.ExitListener;
import com.jiuwan.sdk.callback.OnSplashFinishListener;
import com.jiuwan.sdk.callback.RealNameCallBack;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in of the host SDK's channel plug-in protocol, which a channel plug-in implements.
 */
public interface PluginProtocol {

	void login(Context context);

	void login(Context context, int i);

	void logout();

	void pay(JSONObject cpOrderInfo) throws JSONException;

	void onExit(ExitListener listener);

	void verifyRealName(RealNameCallBack callBack);

	boolean isLogined();

	void uploadRole(Map roleInfoMap);

	void accountSwitch(Context context);

	Map<String, Object> getIdentityInfo();

	JSONObject getLoginData();

	HashMap<String, Object> getLoginExt();

	HashMap<String, Object> getLoginResult();

	JSONObject getPayData();

	HashMap<String, Object> getPayExt();

	HashMap<String, Object> geyPayResult();

	void initApplication(Context context);

	void initActivity(Context context);

	void onDestory(Context context);

	void loginDataCallback(JSONObject jsonObject);

	void ownLogined(JSONObject jsonObject);

	void passPayInfo(Map payInfo);

	void splashAction(Context context);

	void splashAction(Context context, OnSplashFinishListener listener);
}
