// Stand-in for the Meizu game SDK's billing: there is no Meizu pay service here, so nothing is ever paid.
package com.meizu.gamesdk.offline.core;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.meizu.gamesdk.model.callback.MzPayListener;

public class MzGameCenterPlatform {

    private static final String TAG = "MzGameCenterPlatform";

    /** Failed, in the SDK's pay answer codes. */
    private static final int PAY_FAILED = 5;

    private static String sAppId;

    public static void init(Context context, String appId, String appKey) {
        sAppId = appId;
        Log.i(TAG, "init appId=" + appId);
    }

    /** Answers unpaid: the order is logged and handed back with the failed code. */
    public static void singlePay(Activity activity, Bundle order, MzPayListener listener) {
        Log.i(TAG, "singlePay appId=" + sAppId + " order=" + order);
        listener.onPayResult(PAY_FAILED, order, "no Meizu pay service to pay order " + order.getString("orderId"));
    }

    /** No order is ever paid here, so there is none to confirm and the listener is not called. */
    public static void orderQueryConfirm(Activity activity, MzPayListener listener) {
        Log.i(TAG, "orderQueryConfirm " + activity + ": no paid order to confirm");
    }
}
