package com.qiniu.pili.droid.shortvideo;

/** Part of the Qiniu short-video stand-in (not served): what PLShortVideoRecorder records and where. */
public class PLRecordSetting {
    private boolean recordSpeedVariable;
    private long maxRecordDuration = 10 * 1000;
    private String videoCacheDir;
    private String videoFilepath;

    public PLRecordSetting setRecordSpeedVariable(boolean variable) {
        this.recordSpeedVariable = variable;
        return this;
    }

    public boolean IsRecordSpeedVariable() {
        return recordSpeedVariable;
    }

    /** The longest total, in ms of output video. */
    public PLRecordSetting setMaxRecordDuration(long durationMs) {
        this.maxRecordDuration = durationMs;
        return this;
    }

    public long getMaxRecordDuration() {
        return maxRecordDuration;
    }

    /** Where the sections are kept until concatSections. */
    public PLRecordSetting setVideoCacheDir(String dir) {
        this.videoCacheDir = dir;
        return this;
    }

    String getVideoCacheDir() {
        return videoCacheDir;
    }

    /** The file concatSections writes. */
    public PLRecordSetting setVideoFilepath(String path) {
        this.videoFilepath = path;
        return this;
    }

    String getVideoFilepath() {
        return videoFilepath;
    }

    public PLRecordSetting setDisplayMode(PLDisplayMode mode) {
        return this;
    }
}
