package com.sina.weibo.sdk.api;

import android.graphics.Bitmap;

/** Part of the Weibo SDK 4.x stand-in (not served in this version): the image of a share. */
public class ImageObject {
    public Bitmap image;

    public void setImageObject(Bitmap bitmap) {
        this.image = bitmap;
    }
}
