// Stand-in for Umeng share: no platform client here, so share() logs what it would send and answers.
package com.umeng.socialize;

import android.app.Activity;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {

    private SHARE_MEDIA platform;

    private Object media;

    private String text;

    private UMShareListener listener;

    /**
     * The activity is ignored in this stub, whereas Umeng's ShareAction uses it to open the
     * platform's share screen.
     */
    public ShareAction(Activity activity) {
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        media = web;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        media = image;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        listener.onStart(platform);
        if (media instanceof UMImage && ((UMImage) media).getBitmap() == null) {
            listener.onError(platform, new IllegalArgumentException("the image has no bitmap"));
            return;
        }
        Log.i("ShareAction", "share to " + platform + ": " + media + (text == null ? "" : " text=" + text));
        listener.onResult(platform);
    }
}
