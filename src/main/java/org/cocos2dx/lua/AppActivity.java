/*
 * Connects the Cocos2d-x activity's lifecycle to the channel, analytics and ad helpers. Each
 * override calls the engine's own step first. The exception is onDestroy, which releases the
 * channel before the engine tears the activity down.
 */
package org.cocos2dx.lua;

import android.os.Bundle;

import com.nortator.sdk.ad.AdUtil;
import com.nortator.sdk.channel.ChannelSdkUtil;
import com.nortator.sdk.umeng.UMengUtil;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's activity: starts the channel, Umeng and splash helpers and passes its lifecycle on.
 */
public class AppActivity extends Cocos2dxActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // This must run first: the engine's onCreate stores this activity as the shared context
        // that LuajHelper and the helpers below read.
        super.onCreate(savedInstanceState);

        ChannelSdkUtil.initMeizu(getApplication());
        ChannelSdkUtil.init(this);
        UMengUtil.init(this);
        AdUtil.init(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ChannelSdkUtil.onResume();
        UMengUtil.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        ChannelSdkUtil.onPause();
        UMengUtil.onPause();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        ChannelSdkUtil.onAttachedToWindow();
    }

    @Override
    protected void onDestroy() {
        // The channel is torn down while the activity is still alive; AppActivityTest checks that
        // the channel no longer holds the activity afterwards.
        ChannelSdkUtil.destroy();
        super.onDestroy();
    }
}
