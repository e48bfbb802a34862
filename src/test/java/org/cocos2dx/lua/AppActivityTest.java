/*
 * Starts AppActivity under Robolectric and reads the stubs' logs to confirm four things. Start-up
 * initialises Meizu, Umeng analytics and push, and hands the activity to the Meizu order check.
 * Pause and resume reach analytics. Destroy drops the channel's hold on the activity. The WeChat
 * entry activity closes itself.
 */
package org.cocos2dx.lua;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.nortator.chinachess.mz.wxapi.WXEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    private static boolean logged(String tag, String prefix) {
        return ShadowLog.getLogsForTag(tag).stream().anyMatch(item -> item.msg.startsWith(prefix));
    }

    @Test
    public void startSetsUpMeizuUmengAndPush() {
        Activity activity = Robolectric.setupActivity(AppActivity.class);

        assertTrue(logged("MzGameCenterPlatform", "init appId=YOUR_MEIZU_APP_ID"));
        assertTrue(logged("ghome", "package name :com.nortator.chinachess.mz"));
        assertTrue(logged("MobClickCppHelper", "init appKey=YOUR_UMENG_APP_KEY channel=meizu"));
        // Push registration must hand over an actual token, never one that prints as null.
        assertTrue(logged("ghome", "----deviceToken = ") && !logged("ghome", "----deviceToken = null"));
        // The order check receives this live activity, matched through its toString in the log.
        assertTrue(logged("MzGameCenterPlatform", "orderQueryConfirm " + activity));
    }

    @Test
    public void pauseAndResumeReachAnalytics() {
        // setup runs create, start and resume, so onResume has been logged before pause is called.
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        controller.pause();

        assertTrue(logged("MobClickCppHelper", "onResume " + controller.get()));
        assertTrue(logged("MobClickCppHelper", "onPause " + controller.get()));
    }

    @Test
    public void leavingLetsTheActivityGo() {
        // After destroy, a later onAttachedToWindow still calls orderQueryConfirm, but with null.
        // This shows the channel helper has released the destroyed activity.
        Robolectric.buildActivity(AppActivity.class).setup().pause().stop().destroy();
        com.nortator.sdk.channel.ChannelSdkUtil.onAttachedToWindow();

        assertTrue(logged("MzGameCenterPlatform", "orderQueryConfirm null"));
    }

    @Test
    public void weChatCallbackCloses() {
        // The activity finishes during its own creation.
        assertTrue(Robolectric.setupActivity(WXEntryActivity.class).isFinishing());
    }
}
