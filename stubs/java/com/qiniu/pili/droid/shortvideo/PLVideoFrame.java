package com.qiniu.pili.droid.shortvideo;

import android.graphics.Bitmap;

/** Part of the Qiniu short-video stand-in (not served): one video frame as a bitmap and its rotation. */
public class PLVideoFrame {
    private final Bitmap bitmap;
    private final int rotation;

    PLVideoFrame(Bitmap bitmap, int rotation) {
        this.bitmap = bitmap;
        this.rotation = rotation;
    }

    /** Degrees clockwise the frame must be turned to stand upright. */
    public int getRotation() {
        return rotation;
    }

    public Bitmap toBitmap() {
        return bitmap;
    }
}
