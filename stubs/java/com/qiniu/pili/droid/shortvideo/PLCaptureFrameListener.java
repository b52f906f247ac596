package com.qiniu.pili.droid.shortvideo;

/** Part of the Qiniu short-video stand-in (not served): receives PLShortVideoRecorder.captureFrame's frame. */
public interface PLCaptureFrameListener {
    void onFrameCaptured(PLVideoFrame frame);
}
