/*
 * Checks the splash that starting the activity adds to its content view. The splash appears only
 * when the cache's createtime.txt lies more days back than protected.txt allows. It must fill the
 * screen and be removed after three seconds of main-looper time.
 */
package com.nortator.sdk.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.cocos2dx.lua.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AdUtilTest {

    private static ViewGroup startAppContent() {
        return Robolectric.setupActivity(AppActivity.class).findViewById(android.R.id.content);
    }

    /**
     * Writes the two files the splash check reads: createtime is Unix seconds moved daysAgo days
     * back, and protected is the text given. For example, daysAgo 5 gives now minus 432000
     * seconds.
     */
    private static void writeMarkers(long daysAgo, String protectedDays) throws Exception {
        File cache = RuntimeEnvironment.getApplication().getExternalCacheDir();
        long createtime = System.currentTimeMillis() / 1000 - daysAgo * 24 * 60 * 60;
        Files.writeString(new File(cache, "createtime.txt").toPath(), String.valueOf(createtime));
        Files.writeString(new File(cache, "protected.txt").toPath(), protectedDays);
    }

    @Test
    public void splashShowsOnlyOnceMoreDaysThanProtectedHavePassed() throws Exception {
        // With no marker files in the cache, no splash is shown.
        assertEquals(0, startAppContent().getChildCount());

        writeMarkers(5, "3");
        ViewGroup content = startAppContent();
        assertEquals(1, content.getChildCount());
        ImageView splash = (ImageView) content.getChildAt(0);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, splash.getLayoutParams().width);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, splash.getLayoutParams().height);
        assertTrue(splash.getDrawable() != null);
        // Robolectric's paused main looper runs the delayed removal only when time is advanced by
        // hand.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(0, content.getChildCount());
        // Calling removal a second time must not throw when no splash is left.
        AdUtil.removeAdView(); // Lua's own call, once the splash is already gone

        // Five days against five protected shows nothing, so the days passed must exceed the
        // protected count, not just equal it.
        writeMarkers(5, "5");
        assertEquals(0, startAppContent().getChildCount());
    }
}
