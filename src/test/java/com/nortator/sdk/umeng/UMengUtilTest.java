/*
 * Checks UMengUtil's link and image sharing against the ShareAction stub. It covers which platform
 * each type number maps to, which inputs share nothing, and how title and description land on each
 * platform. It also checks that Lua hears of success only after the main looper runs the posted
 * callbacks.
 */
package com.nortator.sdk.umeng;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;

import org.cocos2dx.lua.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class UMengUtilTest {

    private AppActivity activity;

    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    @Before
    public void startApp() {
        activity = Robolectric.setupActivity(AppActivity.class);
    }

    @Test
    public void shareLinkGoesToTheMappedPlatformAndTellsLua() {
        // Six calls give four shares: types 0, 1 and 3 map to WEIXIN, WEIXIN_CIRCLE and QZONE. Of
        // the last three calls, exactly one reaches WEIXIN and two share nothing.
        UMengUtil.share("http://game.example/s", 0, "Chess", "Chess with friends");
        UMengUtil.share("http://game.example/s", 1, "Chess", "Chess with friends");
        UMengUtil.share("http://game.example/s", 3, "Chess", "Chess with friends");
        UMengUtil.share("http://game.example/s", 9, "Chess", "Chess with friends");
        UMengUtil.share("http://game.example/s", -1, "Chess", "Chess with friends");
        UMengUtil.share("http://game.example/s", 2, "", "Chess with friends");

        List<String> shared = logs("ShareAction");
        assertEquals(4, shared.size());
        // For WEIXIN, both title and description come out as the title argument "Chess", and a
        // thumbnail image is attached.
        assertTrue(shared.get(0).startsWith("share to WEIXIN: title=Chess description=Chess url=http://game.example/s thumb=image"));
        // WEIXIN_CIRCLE swaps the two: its title is the description argument and its description
        // is the title.
        assertTrue(shared.get(1).startsWith("share to WEIXIN_CIRCLE: title=Chess with friends description=Chess "));
        assertTrue(shared.get(2).startsWith("share to QZONE: title=Chess "));
        assertTrue(shared.get(3).startsWith("share to WEIXIN: "));

        // Success goes to Lua through runOnGLThread, which the stub posts to the main looper, so
        // nothing arrives until idle() runs those tasks.
        assertTrue(logs("Cocos2dxLuaJavaBridge").isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        // Four successes match the four shares; the calls that shared nothing never report to Lua.
        assertEquals(4, logs("Cocos2dxLuaJavaBridge").stream()
                .filter("Java_call_share_success(success)"::equals).count());
    }

    @Test
    public void shareImageFileGoesToTheMappedPlatform() throws Exception {
        // An 8x6 PNG written to the cache gives a real image file whose size shows up in the share
        // log.
        File file = new File(activity.getCacheDir(), "shot.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // An empty path shares nothing, while the file goes to QQ, so type 2 maps to QQ for
        // images.
        UMengUtil.shareImage("", 2);
        UMengUtil.shareImage(file.getAbsolutePath(), 2);

        assertEquals(List.of("share to QQ: image 8x6"), logs("ShareAction"));
    }
}
