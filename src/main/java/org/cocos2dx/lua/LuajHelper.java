/*
 * Static lookups that read the package name and the manifest channel from the engine's shared
 * context. They can only work once a Cocos2dxActivity has run onCreate.
 */
package org.cocos2dx.lua;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * App facts for the Java side and the Lua side, read from the running game's context.
 */
public class LuajHelper {

    public static String getPackageName() {
        return Cocos2dxActivity.getContext().getPackageName();
    }

    /** The channel named by the manifest's UMENG_CHANNEL meta-data, or "" when it has none. */
    public static String getChannel() {
        // The context is taken from the engine's static field rather than passed in, so a call
        // before any activity exists has nothing to read.
        Context context = Cocos2dxActivity.getContext();
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(
                    context.getPackageName(), PackageManager.GET_META_DATA);
            // Bundle.getString with a default also gives "" when the key is missing.
            return info.metaData == null ? "" : info.metaData.getString("UMENG_CHANNEL", "");
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
