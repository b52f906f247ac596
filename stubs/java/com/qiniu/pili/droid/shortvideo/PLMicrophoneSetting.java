package com.qiniu.pili.droid.shortvideo;

/** Part of the Qiniu short-video stand-in (not served): microphone settings, accepted and unused (nothing is captured here). */
public class PLMicrophoneSetting {
    public PLMicrophoneSetting setChannelConfig(int channelConfig) {
        return this;
    }
}
