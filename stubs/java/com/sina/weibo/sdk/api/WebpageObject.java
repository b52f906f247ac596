package com.sina.weibo.sdk.api;

import android.graphics.Bitmap;

/** Part of the Weibo SDK 4.x stand-in (not served in this version): a web page card of a share. */
public class WebpageObject {
    public String identify;
    public String title;
    public String description;
    public String actionUrl;
    public String defaultText;
    public Bitmap thumbImage;

    public void setThumbImage(Bitmap bitmap) {
        this.thumbImage = bitmap;
    }
}
