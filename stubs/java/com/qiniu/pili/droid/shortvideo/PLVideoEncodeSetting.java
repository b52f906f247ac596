package com.qiniu.pili.droid.shortvideo;

import android.content.Context;

/** Part of the Qiniu short-video stand-in (not served): video encoder settings; nothing is encoded here, so only the constant-frame-rate flag is kept. */
public class PLVideoEncodeSetting {
    /** Output sizes by height; the suffix tells the variants of one height apart. */
    public enum VIDEO_ENCODING_SIZE_LEVEL {
        VIDEO_ENCODING_SIZE_LEVEL_240P_1, VIDEO_ENCODING_SIZE_LEVEL_240P_2,
        VIDEO_ENCODING_SIZE_LEVEL_360P_1, VIDEO_ENCODING_SIZE_LEVEL_360P_2,
        VIDEO_ENCODING_SIZE_LEVEL_360P_3, VIDEO_ENCODING_SIZE_LEVEL_360P_4,
        VIDEO_ENCODING_SIZE_LEVEL_480P_1, VIDEO_ENCODING_SIZE_LEVEL_480P_2,
        VIDEO_ENCODING_SIZE_LEVEL_480P_3, VIDEO_ENCODING_SIZE_LEVEL_480P_4,
        VIDEO_ENCODING_SIZE_LEVEL_544P_1, VIDEO_ENCODING_SIZE_LEVEL_544P_2,
        VIDEO_ENCODING_SIZE_LEVEL_720P_1, VIDEO_ENCODING_SIZE_LEVEL_720P_2,
        VIDEO_ENCODING_SIZE_LEVEL_720P_3, VIDEO_ENCODING_SIZE_LEVEL_720P_4,
        VIDEO_ENCODING_SIZE_LEVEL_1088P_1, VIDEO_ENCODING_SIZE_LEVEL_1088P_2
    }

    private boolean constFrameRateEnabled;

    public PLVideoEncodeSetting(Context context) {
    }

    public PLVideoEncodeSetting setEncodingSizeLevel(VIDEO_ENCODING_SIZE_LEVEL level) {
        return this;
    }

    public PLVideoEncodeSetting setPreferredEncodingSize(int width, int height) {
        return this;
    }

    public PLVideoEncodeSetting setEncodingBitrate(int bitrate) {
        return this;
    }

    public PLVideoEncodeSetting setEncodingFps(int fps) {
        return this;
    }

    public PLVideoEncodeSetting setHWCodecEnabled(boolean enabled) {
        return this;
    }

    public PLVideoEncodeSetting setConstFrameRateEnabled(boolean enabled) {
        this.constFrameRateEnabled = enabled;
        return this;
    }

    public boolean IsConstFrameRateEnabled() {
        return constFrameRateEnabled;
    }
}
