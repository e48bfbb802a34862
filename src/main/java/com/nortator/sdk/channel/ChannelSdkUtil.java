/*
 * Bridges the Cocos2d-x game to the Meizu offline game-center SDK. initMeizu starts the SDK from
 * the Application. init keeps the activity that onAttachedToWindow and doSdkPay hand to the SDK,
 * so those calls belong between init and destroy. Payment results are only logged, login is passed
 * to Lua, and the other hooks are empty.
 */
package com.nortator.sdk.channel;

import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.nortator.chinachess.ParameterConfig;
import com.meizu.gamesdk.model.callback.MzPayListener;
import com.meizu.gamesdk.offline.core.MzGameCenterPlatform;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.cocos2dx.lua.LuajHelper;

public class ChannelSdkUtil {

	/**
	 * Only one activity is held; a later init replaces it and destroy sets it to null.
	 */
	private static Cocos2dxActivity thisActivity = null;

	public static void init(Cocos2dxActivity activity) {

		Log.i("ghome", "package name :" + LuajHelper.getPackageName());

		thisActivity = activity;

	}

	public static void initMeizu(Application application) {

		MzGameCenterPlatform.init(application, ParameterConfig.MEIZU_APP_ID,
				ParameterConfig.MEIZU_APP_KEY);

	}

	public static void onAttachedToWindow() {
		// Asks the SDK to confirm pending order queries for the stored activity; the listener body
		// is empty, so whatever it reports is dropped.
		MzGameCenterPlatform.orderQueryConfirm(thisActivity,
				new MzPayListener() {

					@Override
					public void onPayResult(int code, Bundle info, String errorMsg) {

					}
				});
	}

	public static void destroy() {

		thisActivity = null;

	}

	public static void onResume() {

	}

	public static void onPause() {

	}

	public static void doGetVerifiedInfo() {

	}

	public static void doSdkLogin() {
		// Login goes straight back into the Lua global Jave_call_guest_login with an empty string;
		// no SDK account is used.
		Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString(
				"Jave_call_guest_login", "");
	}

	public static void doSdkQuit() {

	}

	public static void doSdkSwitchAccount() {

	}

	public static void doSdkSubmitUserInfo() {

	}

	private static void doSdkGetTokenAndSsoid() {

	}

	public static void doSdkPay(String orderId, String sign, String signType,
			String cpUserInfo, String productId, String productSubject,
			String appid, String totalPrice, String createTime,
			String productBody,int payType) {

		Log.i("ghome", "开始支付 orderId=" + orderId + " sign=" + sign
				+ " signType=" + signType + " cpUserInfo=" + cpUserInfo
				+ " productId=" + productId + " productSubject="
				+ productSubject + " appid=" + appid + " totalPrice="
				+ totalPrice + " createTime=" + createTime);

		// createTime is parsed while the Bundle is built, so a non-numeric value throws before the
		// SDK is called.
		MzGameCenterPlatform.singlePay(thisActivity, getTransdata(orderId,
				sign, signType, cpUserInfo, productId, productSubject, appid,
				totalPrice, createTime, productBody,payType), new MzPayListener() {
			@Override
			public void onPayResult(int code, Bundle info, String errorMsg) {
				// 支付过程的回调信息

				switch (code) {
				// Codes handled: 0 success, 5 failure, 2 user cancel, 6 repeated payment, -1 SMS
				// payment; any other code is logged the same way as 5.
				case 0: {
					Log.i("ghome", "魅族支付成功");
					break;
				}
				case 5: {
					Log.i("ghome", "魅族支付：支付失败  errorCode=" + errorMsg);

					break;
				}
				case 2: {
					Log.i("ghome", "魅族支付：用户取消");
					break;
				}
				case 6: {
					Log.i("ghome", "魅族支付：重复支付");
					break;
				}
				case -1: {
					Log.i("ghome", "魅族支付：短信支付");
					break;
				}

				default: {
					Log.i("ghome", "魅族支付：支付失败  errorCode=" + errorMsg);

					break;
				}
				}

				Log.i("MzGameSDK", errorMsg + code);
			}
		});

	}

	/**
	 * Maps arguments to the SDK's keys, e.g. appid to orderAppid, cpUserInfo to cpInfo and
	 * totalPrice to amount; a createTime of "1500000000" becomes the long 1500000000.
	 */
	private static Bundle getTransdata(String orderId, String sign,
			String signType, String cpUserInfo, String productId,
			String productSubject, String appid, String totalPrice,
			String createTime, String productBody,int payType) {
		Bundle payInfo = new Bundle();
		payInfo.putString("orderAppid", appid);
		payInfo.putString("cpInfo", cpUserInfo);
		payInfo.putString("amount", totalPrice);
		payInfo.putString("orderId", orderId);
		payInfo.putString("productBody", productBody);
		payInfo.putString("productId", productId);
		payInfo.putString("productSubject", productSubject);
		payInfo.putInt("payType", payType);
		payInfo.putString("sign", sign);
		payInfo.putString("signType", signType);
		// dis_sms and payChannel do not come from the arguments; they are true and 1 for every
		// order, whatever payType says.
		payInfo.putBoolean("dis_sms", true);
		payInfo.putLong("createTime",Long.valueOf(createTime));
		payInfo.putInt("payChannel", 1);
		return payInfo;
	}

}
