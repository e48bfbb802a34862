/*
 * Drives ChannelSdkUtil's login and pay against the Meizu stub. Each outcome is judged by the log
 * lines it leaves in Robolectric's ShadowLog. The stub never pays, so pay is seen only on its
 * failure path.
 */
package com.nortator.sdk.channel;

import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import org.cocos2dx.lua.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ChannelSdkUtilTest {

    private static boolean logged(String tag, String text) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.contains(text));
    }

    /**
     * A started AppActivity initialises ChannelSdkUtil and sets the engine's context before each
     * test.
     */
    @Before
    public void startApp() {
        Robolectric.setupActivity(AppActivity.class);
    }

    @Test
    public void guestLoginCallsLua() {
        ChannelSdkUtil.doSdkLogin();

        // Guest login reaches Lua only through the bridge, which here logs the call instead of
        // running it.
        assertTrue(logged("Cocos2dxLuaJavaBridge", "Jave_call_guest_login()"));
    }

    @Test
    public void payHandsTheOrderToMeizuAndLogsItsAnswer() {
        ChannelSdkUtil.doSdkPay("order-7", "sig", "md5", "user-1", "gold", "Gold", "app-9", "6.00",
                "1700000000", "100 gold", 0);

        // The stub logs the whole order Bundle, so these keys show which arguments went into which
        // order fields.
        assertTrue(logged("MzGameCenterPlatform", "orderId=order-7"));
        assertTrue(logged("MzGameCenterPlatform", "amount=6.00"));
        assertTrue(logged("MzGameCenterPlatform", "createTime=1700000000"));
        // The stub always answers with its failed code, so this is the failure branch's log line.
        assertTrue(logged("ghome", "魅族支付：支付失败  errorCode="));
    }

    @Test
    public void payWithNonNumericCreateTimeThrowsBeforePaying() {
        // createTime must parse as a number: "today" throws NumberFormatException out of doSdkPay.
        // The absent singlePay log confirms it is thrown before the order is handed over.
        assertThrows(NumberFormatException.class, () -> ChannelSdkUtil.doSdkPay("order-8", "sig", "md5",
                "user-1", "gold", "Gold", "app-9", "6.00", "today", "100 gold", 0));
        assertTrue(!logged("MzGameCenterPlatform", "singlePay"));
    }
}
