/*
 * Adapts the QuickSDK channel library to the PluginProtocol interface, turning the host's login,
 * logout, payment, exit, real-name and role calls into QuickSDK calls. initActivity must run
 * first: it stores the Activity that each later SDK call passes on, registers the notifier
 * callbacks, and then starts SDK initialisation. Results come back asynchronously through those
 * notifiers. They update the shared fields isInit, isLogin, uid and token, and report outcomes to
 * ChannelSdkManager or ChannelListenerContainer. Role data sent through uploadRole is kept in
 * roleInfo and passed with every later pay call.
 */
package com.jw.sdk.quick;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.jiuwan.sdk.callback.ExitListener;
import com.jiuwan.sdk.callback.OnSplashFinishListener;
import com.jiuwan.sdk.callback.RealNameCallBack;
import com.jiuwan.sdk.config.Configurationer;
import com.jiuwan.sdk.manager.ChannelSdkManager;
import com.jiuwan.sdk.plugin.PluginProtocol;
import com.jiuwan.sdk.wrapper.ChannelListenerContainer;
import com.quicksdk.BaseCallBack;
import com.quicksdk.Extend;
import com.quicksdk.Payment;
import com.quicksdk.QuickSDK;
import com.quicksdk.Sdk;
import com.quicksdk.User;
import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;
import com.quicksdk.entity.UserInfo;
import com.quicksdk.notifier.ExitNotifier;
import com.quicksdk.notifier.InitNotifier;
import com.quicksdk.notifier.LoginNotifier;
import com.quicksdk.notifier.LogoutNotifier;
import com.quicksdk.notifier.PayNotifier;
import com.quicksdk.notifier.SwitchAccountNotifier;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class QuickPlugin implements PluginProtocol {

	/**
	 * Set by the login and account-switch notifiers and read by getLoginData; being static, one
	 * value is shared by all instances.
	 */
	private static String uid;
	private String token;
	/**
	 * True after a login success; false after a login failure, a login cancel or a logout success.
	 * It decides whether login asks QuickSDK or reports success at once.
	 */
	private boolean isLogin;
	/**
	 * Filled in place by uploadRole and sent with each order in pay.
	 */
	private GameRoleInfo roleInfo = new GameRoleInfo();
	/**
	 * Set only in initActivity; every SDK call in this class passes it on, so initActivity must
	 * run before anything else.
	 */
	private Activity activity;
	/**
	 * Set by the init notifier; stays false if init fails or never runs.
	 */
	private boolean isInit;
	/**
	 * Stored by onExit and invoked by the exit notifier's callbacks.
	 */
	private ExitListener exitListener;
	@Override
	public void login(Context context) {
		// Delegates with 0; the overload does not read its int argument.
		login(context,0);
	}

	@Override
	public void login(Context context, int i) {
		// There are three outcomes. If initialised and logged out, it starts QuickSDK login, whose
		// result arrives through the LoginNotifier. If already logged in, it reports code 1 at
		// once. If not initialised, it retries initSdk and reports code 2 synchronously, so the
		// caller must ask again once init succeeds.
		if (isInit) {
			if (!isLogin) {
				User.getInstance().login(activity);
			} else {
				ChannelSdkManager.getInstance().onChannelLogined(1, "login success", null);
			}
		} else {
			// 未初始化时重新初始化并返回失败
			initSdk();
			ChannelSdkManager.getInstance().onChannelLogined(2, "init failed", null);
		}
	}

	@Override
	public void logout() {
		// The outcome arrives through the LogoutNotifier, which clears isLogin on success and
		// reports 7 or 8 to ChannelListenerContainer.
		User.getInstance().logout(activity);
	}

	@Override
	public void pay(JSONObject cpOrderInfo) throws JSONException {
		// Required keys are read with get or getString, which throw JSONException when absent. The
		// String casts throw ClassCastException for other value types, and amount and rate must
		// parse as ints or NumberFormatException escapes.
		OrderInfo orderInfo = new OrderInfo();
        String cpOrderId = (String) cpOrderInfo.get("order");//cp订单号
        String product_name = (String) cpOrderInfo.get("product_name");//商品名称

        String amount = cpOrderInfo.getString("amount");
        String rate = cpOrderInfo.optString("rate");//换算率，默认为1000
        // optString gives an empty string for an absent key, so a missing or empty rate falls back
        // to 1000. For example, no rate gives count 1000, and rate "10" gives 10.
        if (TextUtils.isEmpty(rate)) {
            orderInfo.setCount(1000);
        } else {
            orderInfo.setCount(Integer.parseInt(rate));
        }

        orderInfo.setAmount(Integer.parseInt(amount));
        String product_id = (String) cpOrderInfo.get("product_id");// 商品ID
        orderInfo.setCpOrderID(cpOrderId);
        orderInfo.setGoodsName(product_name);
        orderInfo.setGoodsID(product_id);
        
        // extend is required here and handed to QuickSDK as the order's extras parameter.
        String extend = (String) cpOrderInfo.get("extend");
        orderInfo.setExtrasParams(extend);//透传字段
        
        // The goods description reuses the product_name key.
        String product_desc = cpOrderInfo.getString("product_name");
        orderInfo.setGoodsDesc(product_desc);

        // The result arrives later at the PayNotifier registered in initActivity, which reports 1,
        // 2 or 3 to ChannelSdkManager.
        Payment.getInstance().pay(activity, orderInfo, roleInfo);
	}

	@Override
	public void onExit(ExitListener listener) {
		// The listener must be stored before exit is called, because the ExitNotifier calls
		// exitListener.onConfirm or onCancel when QuickSDK answers.
		this.exitListener = listener;
		Sdk.getInstance().exit(activity);
	}

	@Override
	public void verifyRealName(final RealNameCallBack callBack) {
        // Calls extend function 105 and maps its JSON reply to result codes: 3 for a verified user
        // aged 18 or more, 2 with the age as message for a younger verified user, 1 when not
        // verified, and 0 on failure or a malformed reply. For example, realName true with age 16
        // yields onResult(2, "16").
        Extend.getInstance().callFunctionWithParamsCallBack(activity,
                105, new BaseCallBack() {
                    @Override
                    public void onFailed(Object... arg0) {
                        callBack.onResult(0, "获取失败");
                    }

                    @Override
                    public void onSuccess(Object... arg0) {
                    	// A null or empty reply returns without invoking callBack, so the caller
                    	// receives no result in that case.
                    	if(arg0 == null || arg0.length < 1){
                    		return;
                    	}
                        JSONObject jsonObject = (JSONObject) arg0[0];
                        try {
                            boolean isRealName = jsonObject.getBoolean("realName");
                            int age = jsonObject.getInt("age");
                            if (isRealName) {// 已经进行了实名认证的用户
                                if (age >= 18) {// age 表示当前登陆用户的实际年龄
                                    callBack.onResult(3, "已成年");
                                } else {
                                    callBack.onResult(2, String.valueOf(age));
                                }
                            } else {
                                callBack.onResult(1, "未实名认证");
                            }
                        } catch (JSONException e) {
                            callBack.onResult(0, "获取失败");
                        }
                    }
                });
	}

	@Override
	public boolean isLogined() {
		return false;
	}

	@Override
	public void uploadRole(Map roleInfoMap) {
        // A missing type becomes "unknow" and, like select_server, ends the call without touching
        // roleInfo or QuickSDK.
        String type = safelyGet(roleInfoMap, "type", "unknow");
        if (type.equals("unknow") || type.equals("select_server")) {
            return;
        }
        // Each field falls back to a fixed default when its key is missing, null or empty, so a
        // partial map still fills every field; for example, a map without vip sets VipLevel to
        // "0".
        roleInfo.setServerID(safelyGet(roleInfoMap, "server_id", "1"));
        roleInfo.setServerName(safelyGet(roleInfoMap, "server_name", "name"));
        roleInfo.setGameRoleName(safelyGet(roleInfoMap, "role_name", "name"));
        roleInfo.setGameRoleID(safelyGet(roleInfoMap, "role_id", "10001"));
        roleInfo.setGameBalance(safelyGet(roleInfoMap, "balancenum", "0"));
        roleInfo.setVipLevel(safelyGet(roleInfoMap, "vip", "0"));
        roleInfo.setGameUserLevel(safelyGet(roleInfoMap, "level", "1"));
        roleInfo.setPartyName(safelyGet(roleInfoMap, "partyname", "无"));// 帮派
        // The default is the current time in whole seconds as a string; for example, 5000 ms
        // becomes "5".
        roleInfo.setRoleCreateTime(safelyGet(roleInfoMap, "create_time", System.currentTimeMillis() / 1000 + ""));
        roleInfo.setPartyId(safelyGet(roleInfoMap, "partyid", "101"));// 帮派ID
        roleInfo.setGameRoleGender(safelyGet(roleInfoMap, "gender", "男"));
        // The party role id and name reuse the role_id and role_name keys.
        roleInfo.setPartyRoleId(safelyGet(roleInfoMap, "role_id", "10001"));
        roleInfo.setPartyRoleName(safelyGet(roleInfoMap, "role_name", "name"));
        roleInfo.setProfessionId(safelyGet(roleInfoMap, "professionid", "1"));//职业ID
        roleInfo.setProfession(safelyGet(roleInfoMap, "profession", "战士"));//职业名称
        roleInfo.setFriendlist(""); //游戏好友列表
        roleInfo.setGameRolePower(safelyGet(roleInfoMap, "power", "10000")); //角色战力

        // The boolean marks a newly created role; any type other than create, unknow and
        // select_server is reported as entering the game.
        if (type.equals("create")) {
            User.getInstance().setGameRoleInfo(activity, roleInfo, true);//新建角色上报
        } else {
            User.getInstance().setGameRoleInfo(activity, roleInfo, false);//进入游戏
        }

	}
	
	/**
     * 安全的从Map中获取数据的方法。如果没有对应数据或者数据为空，返回设置的默认值
     */
    private String safelyGet(Map map, String key, String defaultValue) {
        // String.valueOf turns a missing key into "null". So an absent key, a null value, an empty
        // string and the literal text "null" all give defaultValue, as does any exception, such as
        // from a null map.
        try {
            Object obj = map.get(key);
            String value = String.valueOf(obj);
            if (value.equals("") || value.equals("null")) {
                return defaultValue;
            }
            return value;
        } catch (Exception e) {
            return defaultValue;
        }
    }

	@Override
	public void accountSwitch(Context context) {
	}

	@Override
	public Map<String, Object> getIdentityInfo() {
		return null;
	}

	@Override
	public JSONObject getLoginData() {
		Log.e("sdkiiiii","uid = " + uid);
		// uid and token hold the last login or account-switch success. Before either happens they
		// are null, and org.json's put drops a key whose value is null. channelid comes from
		// QuickSDK's channel type.
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("uid", uid);
			jsonObject.put("token", token);
			jsonObject.put("channelid", Extend.getInstance().getChannelType());
			return jsonObject;
		} catch (JSONException e) {
			e.printStackTrace();
			// Returns null if any put throws.
			return null;
		}
	}

	@Override
	public HashMap<String, Object> getLoginExt() {
		HashMap<String, Object> map = new HashMap<>();
		try {
			// channel_sdk_version is copied from the channel config; if the lookup throws
			// JSONException, the map is returned empty.
			map.put("channel_sdk_version", Configurationer.getChannelConf().getValue("channel_sdk_version").toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return map;
	}

	@Override
	public HashMap<String, Object> getLoginResult() {
		return null;
	}

	@Override
	public JSONObject getPayData() {
		return null;
	}

	@Override
	public HashMap<String, Object> getPayExt() {
		HashMap<String, Object> map = new HashMap<>();
		try {
			// Same channel_sdk_version lookup as getLoginExt.
			map.put("channel_sdk_version", Configurationer.getChannelConf().getValue("channel_sdk_version").toString());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return map;
	}

	@Override
	public HashMap<String, Object> geyPayResult() {
		return null;
	}

	@Override
	public void initApplication(Context context) {
		
	}

	@Override
	public void initActivity(Context context) {
		// The cast requires an Activity; all later QuickSDK calls use this reference.
		activity=(Activity)context;
		
		// Notifiers are registered before initSdk runs, so the init result and all later login,
		// pay and exit results reach these handlers.
		QuickSDK.getInstance().setInitNotifier(new InitNotifier() {
            @Override
            public void onSuccess() {
                //初始化成功
            	isInit = true;
            }

            @Override
            public void onFailed(String msg, String code) {
                // 初始化失败
                showLog("init failed:" + msg);
            	isInit = false;
            }
        });
        QuickSDK.getInstance().setLoginNotifier(new LoginNotifier() {

            @Override
            public void onSuccess(UserInfo userInfo) {
                //登录成功
            	token = userInfo.getToken();
            	// uid and token are stored before code 1 is reported, so anything reading
            	// getLoginData after the report sees them.
            	uid = userInfo.getUID();
            	isLogin = true;
            	Log.e("sdkiiiii","uid = " + uid);
            	ChannelSdkManager.getInstance().onChannelLogined(1, "login success", null);
            }

            @Override
            public void onFailed(String msg, String code) {
                // 登录失败
                showLog("login failed:"+msg);
                isLogin = false;
                // Failure and cancel both clear isLogin, reporting 2 and 3 respectively.
                ChannelSdkManager.getInstance().onChannelLogined(2, "login failed", null);
            }

            @Override
            public void onCancel() {
                // 登录取消
            	isLogin = false;
            	ChannelSdkManager.getInstance().onChannelLogined(3, "login cancel", null);
            }
        });

	    QuickSDK.getInstance().setLogoutNotifier(new LogoutNotifier() {
            public void onSuccess() {
            	// Clearing isLogin makes the next login call start a fresh QuickSDK login instead
            	// of reporting success.
            	isLogin = false;
                showLog("logout onSuccess");
                ChannelListenerContainer.getInstance().onResult(7, null, null);
            }

            public void onFailed(String message, String code) {
                // 注销失败。
                showLog("logout failed:"+message);
                ChannelListenerContainer.getInstance().onResult(8, null, null);
            }

        });
        //切换账号
        QuickSDK.getInstance().setSwitchAccountNotifier(new SwitchAccountNotifier() {

            public void onSuccess(UserInfo userInfo) {
                //切换帐号成功
            	uid = userInfo.getUID();
            	token = userInfo.getToken();
            	ChannelListenerContainer.getInstance().onResult(10, null, null);
            }

            public void onFailed(String message, String code) {
                //切换帐号失败
                showLog("logout failed:"+message);
                // Failure and cancel both report 8.
                ChannelListenerContainer.getInstance().onResult(8, null, null);
            }

            public void onCancel() {
                //取消切换帐号
            	ChannelListenerContainer.getInstance().onResult(8, null, null);
            }

        });
        //支付SDK
        QuickSDK.getInstance().setPayNotifier(new PayNotifier() {

            // Each outcome is forwarded as code 1, 2 or 3 with a fixed message and no data; the
            // order ids are only logged on failure.
            public void onSuccess(String sdkOrderID, String cpOrderID, String extrasParams) {
                //支付成功
             	ChannelSdkManager.getInstance().onChannelPay(1, "pay success", null);
            }

            public void onFailed(String sdkOrderID, String cpOrderID, String msg) {
                //支付失败
                showLog("pay failed:"+cpOrderID);
            	ChannelSdkManager.getInstance().onChannelPay(2, "pay fail", null);
            }

            public void onCancel(String cpOrderID) {
                //取消支付
            	ChannelSdkManager.getInstance().onChannelPay(3, "pay cancel", null);
            }
        });
        //退出SDK
        QuickSDK.getInstance().setExitNotifier(new ExitNotifier() {

            // exitListener is the one stored by the latest onExit call.
            public void onSuccess() {
                // 退出确认
            	exitListener.onConfirm();
            }

            public void onFailed(String message, String code) {
                // 退出取消
            	exitListener.onCancel();
                showLog("exit failed:"+message);
            }
        });
        // When extend function 126 is supported, init waits for its success callback. If that
        // callback fails, init does not run here, and isInit stays false until a later login call
        // retries initSdk.
        if (Extend.getInstance().isFunctionSupported(126)) {
            Extend.getInstance().callFunctionWithParamsCallBack(activity,
                    126, new BaseCallBack() {
                        @Override
                        public void onFailed(Object... arg0) {
                        }

                        @Override
                        public void onSuccess(Object... arg0) {
                            initSdk();
                        }
                    });
        } else {
            initSdk();
        }
        // onStart is sent once here after setup; QuickPluginActivity also forwards later onStart
        // events.
        Sdk.getInstance().onStart(activity);
	}

	/**
	 * Reads productcode and productkey from the channel config and starts QuickSDK init, whose
	 * outcome reaches the InitNotifier. A JSONException is printed and init is skipped, leaving
	 * isInit false.
	 */
	private void initSdk() {
		try {
            Sdk.getInstance().init(activity,  Configurationer.getChannelConf().getValue("productcode").toString(), 
            		Configurationer.getChannelConf().getValue("productkey").toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
	}
	@Override
	public void onDestory(Context context) {
		// Passes the stored activity rather than the context argument.
		Sdk.getInstance().onDestroy(activity);
	}

	@Override
	public void loginDataCallback(JSONObject jsonObject) {
		
	}

	@Override
	public void ownLogined(JSONObject jsonObject) {
		
	}
	
	private void showLog(String msg){
		Log.d("quickSDKKKK", msg);
	}

	@Override
	public void passPayInfo(Map payInfo) {
	}

	@Override
	public void splashAction(Context context) {
		
	}

	@Override
	public void splashAction(Context context, OnSplashFinishListener listener) {
		
	}
}
