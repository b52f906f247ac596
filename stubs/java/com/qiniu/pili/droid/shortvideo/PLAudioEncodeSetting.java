package com.qiniu.pili.droid.shortvideo;

/** Part of the Qiniu short-video stand-in (not served): audio encoder settings, accepted and unused (nothing is encoded here). */
public class PLAudioEncodeSetting {
    public PLAudioEncodeSetting setHWCodecEnabled(boolean enabled) {
        return this;
    }

    public PLAudioEncodeSetting setChannels(int channels) {
        return this;
    }
}
