package com.qiniu.pili.droid.shortvideo;

/** Part of the Qiniu short-video stand-in (not served): state of PLShortVideoRecorder, on the main thread. */
public interface PLRecordStateListener {
    void onReady();

    void onError(int code);

    void onDurationTooShort();

    void onRecordStarted();

    void onRecordStopped();

    void onSectionRecording(long recordDurationMs, long videoDurationMs, int sectionCount);

    void onSectionIncreased(long incDurationMs, long totalDurationMs, int sectionCount);

    void onSectionDecreased(long decDurationMs, long totalDurationMs, int sectionCount);

    void onRecordCompleted();
}
