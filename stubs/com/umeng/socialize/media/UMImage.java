// Stand-in for Umeng share's image: it holds the bitmap that would be sent.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class UMImage {

    private final Bitmap bitmap;

    public UMImage(Context context, int drawableId) {
        this(context, BitmapFactory.decodeResource(context.getResources(), drawableId));
    }

    public UMImage(Context context, Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    @Override
    public String toString() {
        return bitmap == null ? "image none" : "image " + bitmap.getWidth() + "x" + bitmap.getHeight();
    }
}
