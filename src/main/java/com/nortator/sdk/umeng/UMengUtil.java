/*
 * Connects the game to the Umeng analytics, push and share SDKs through static methods and state.
 * init must run first: it stores the activity that every SDK call here uses, starts analytics and
 * push, then keeps the same activity as the GL-thread listener. share and shareImage map an
 * integer platform code to a share target and send a web link or a decoded image. Both use one
 * listener, which reports only success back to Lua, on the GL thread, and logs errors and cancels.
 */
package com.nortator.sdk.umeng;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.nortator.chinachess.ParameterConfig;
import com.nortator.chinachess.mz.R;
import com.umeng.analytics.mobclick.game.MobClickCppHelper;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.cocos2dx.lua.LuajHelper;

public class UMengUtil {

    /**
     * Set by init and used by every SDK call here, so init must come first.
     */
    private static Cocos2dxActivity thisActivity = null;

    /**
     * Holds the same activity as a listener so share callbacks can post work to the GL thread; it
     * is assigned only after initUMengInfo.
     */
    public static Cocos2dxHelper.Cocos2dxHelperListener sCocos2dxHelperListener;

    public static void init(Cocos2dxActivity activity) {

        // Assigned before initUMengInfo because that method reads it.
        thisActivity = activity;
        //初始化的时候初始化数据统计
        initUMengInfo();

        sCocos2dxHelperListener = activity;

    }

    public static void initUMengInfo() {

        // 初始化友盟统计
        MobClickCppHelper.init(thisActivity, ParameterConfig.UMENG_APP_KEY, LuajHelper.getChannel());

        // 推送
        PushAgent mPushAgent = PushAgent.getInstance(thisActivity);
        // 关闭调试模式
        mPushAgent.setDebugMode(false);
        // Registration reports back through callbacks; both outcomes are only logged, and the
        // device token is not passed on.
        mPushAgent.register(new IUmengRegisterCallback() {

            @Override
            public void onSuccess(String deviceToken) {
                Log.i("ghome", "----deviceToken = " + deviceToken);
            }

            @Override
            public void onFailure(String s, String s1) {
                Log.i("ghome", "------faile  s = " + s + "   // s1 = " + s1);

            }
        });
        PushAgent.getInstance(thisActivity).onAppStart();

    }

    public static void onPause() {

        MobClickCppHelper.onPause(thisActivity);

    }

    public static void onResume() {

        MobClickCppHelper.onResume(thisActivity);

    }

    /**
     * One listener serves both share and shareImage; only onResult reaches the game.
     */
    private static UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.i("ghome", "platform" + platform);

            // The Lua call is posted to the GL thread instead of running on the callback's thread;
            // a null listener, left when init never ran, throws here.
            sCocos2dxHelperListener.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Log.i("ghome", "platform ===  分享回调");
                    Cocos2dxLuaJavaBridge.callLuaGlobalFunctionWithString("Java_call_share_success", "success");
                }
            });

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            if (t != null) {
                Log.i("ghome", "throw:" + t.getMessage());
            }

            Log.i("ghome", "throw========:");

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Log.i("ghome", "throw======rrrrr==:");

        }
    };

    public static void share(String url, int platform, String title, String titleCicrle) {

        // A null or empty title, or platform -1, skips sharing; url is not checked.
        if (platform == -1 || title == null || title.equals("")) {

            return;
        }

        UMImage thumb = new UMImage(thisActivity, R.drawable.default_share);
        UMWeb web = new UMWeb(url);

        // Code 1 (WEIXIN_CIRCLE) gets titleCicrle as its title, and the description is always
        // title: title "A", titleCicrle "B" and code 1 give title B and description A.
        if (platform == 1) {
            web.setTitle(titleCicrle);
        } else {
            web.setTitle(title);
        }

        web.setThumb(thumb); // 缩略图
        web.setDescription(title); // 描述

        SHARE_MEDIA share_type = SHARE_MEDIA.WEIXIN;

        // Codes 0 to 3 pick WEIXIN, WEIXIN_CIRCLE, QQ and QZONE; any other code, e.g. 4, keeps the
        // WEIXIN default.
        switch (platform) {
            case 0:
                share_type = SHARE_MEDIA.WEIXIN;
                break;
            case 1:
                share_type = SHARE_MEDIA.WEIXIN_CIRCLE;
                break;
            case 2:
                share_type = SHARE_MEDIA.QQ;
                break;
            case 3:
                share_type = SHARE_MEDIA.QZONE;
                break;
        }

        new ShareAction(thisActivity).setPlatform(share_type).withMedia(web).setCallback(umShareListener).share();

    }

    public static void shareImage(String absoluteImagePath, int platform) {

        if (absoluteImagePath == null || absoluteImagePath.equals("")) {
            return;
        }

        SHARE_MEDIA media = SHARE_MEDIA.WEIXIN;

        // Codes 1 to 3 pick WEIXIN_CIRCLE, QQ and QZONE; 0, 4 and every other code end up as
        // WEIXIN.
        switch (platform) {
            case 0:
                media = SHARE_MEDIA.WEIXIN;
                break;
            case 1:
                media = SHARE_MEDIA.WEIXIN_CIRCLE;
                break;
            case 2:
                media = SHARE_MEDIA.QQ;
                break;
            case 3:
                media = SHARE_MEDIA.QZONE;
                break;
            case 4:
                break;
            default:
                media = SHARE_MEDIA.WEIXIN;
                break;
        }
        Log.i("ghome", "分享 media=" + media);
        // decodeFile returns null when the file is missing or cannot be decoded as an image.
        Bitmap bmp = BitmapFactory.decodeFile(absoluteImagePath);  // 转换成bmp

        UMImage image = new UMImage(thisActivity, bmp);

        ShareAction action = new ShareAction(thisActivity);
        action.setPlatform(media).setCallback(umShareListener);
        if (media == SHARE_MEDIA.SINA) {
            action.withText("分享图片");
        }
        action.withMedia(image).share();

    }
}
