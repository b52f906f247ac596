package com.qiniu.pili.droid.shortvideo;

/** Part of the Qiniu short-video stand-in (not served): source and destination of PLShortVideoEditor. */
public class PLVideoEditSetting {
    private String sourceFilepath;
    private String destFilepath;
    private boolean keepOriginFile = true;

    public PLVideoEditSetting setSourceFilepath(String path) {
        this.sourceFilepath = path;
        return this;
    }

    String getSourceFilepath() {
        return sourceFilepath;
    }

    public PLVideoEditSetting setDestFilepath(String path) {
        this.destFilepath = path;
        return this;
    }

    String getDestFilepath() {
        return destFilepath;
    }

    /** false: the source is deleted after a successful save. */
    public PLVideoEditSetting setKeepOriginFile(boolean keep) {
        this.keepOriginFile = keep;
        return this;
    }

    boolean isKeepOriginFile() {
        return keepOriginFile;
    }

    public PLVideoEditSetting setGifPreviewEnabled(boolean enabled) {
        return this;
    }
}
