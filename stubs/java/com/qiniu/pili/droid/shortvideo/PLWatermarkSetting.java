package com.qiniu.pili.droid.shortvideo;

import android.graphics.Bitmap;

/** Part of the Qiniu short-video stand-in (not served): a watermark, accepted and unused (there is no renderer here to draw it). */
public class PLWatermarkSetting {
    public PLWatermarkSetting setResourceId(int resourceId) {
        return this;
    }

    public PLWatermarkSetting setBitmap(Bitmap bitmap) {
        return this;
    }

    /** Fractions of the frame: (0, 0) top left, (1, 1) bottom right. */
    public PLWatermarkSetting setPosition(float x, float y) {
        return this;
    }

    public PLWatermarkSetting setAlpha(int alpha) {
        return this;
    }
}
