package com.qiniu.pili.droid.shortvideo;

/** Part of the Qiniu short-video stand-in (not served): beauty filter settings, accepted and unused (there is no renderer here). */
public class PLFaceBeautySetting {
    public PLFaceBeautySetting(float beautyLevel, float whiten, float redden) {
    }

    public PLFaceBeautySetting setBeautyLevel(float beautyLevel) {
        return this;
    }

    public PLFaceBeautySetting setEnable(boolean enabled) {
        return this;
    }
}
