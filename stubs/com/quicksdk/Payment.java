package com.quicksdk;

import android.app.Activity;
import android.util.Log;

import com.quicksdk.entity.GameRoleInfo;
import com.quicksdk.entity.OrderInfo;

import java.util.UUID;

/**
 * Stand-in of QuickSDK's billing: takes no payment, so every order is answered unpaid.
 */
public class Payment {

	private static final String TAG = "Payment";
	private static final Payment instance = new Payment();

	public static Payment getInstance() {
		return instance;
	}

	public void pay(Activity activity, OrderInfo orderInfo, GameRoleInfo roleInfo) {
		Log.i(TAG, "pay " + activity + " " + orderInfo + " " + roleInfo);
		QuickSDK.getInstance().getPayNotifier().onFailed(UUID.randomUUID().toString(), orderInfo.getCpOrderID(), "unpaid");
	}
}
