/*
 * Holds a fixed pair of a video file's path and its duration. VideoEditUtils.getLocalVideoList
 * builds these from media-store rows, and toString lists both values.
 */
package com.example.qiniu_lib.entity;

/**
 * 本地视频：文件路径与时长 (毫秒)
 */
public class LocalVideoBean {
    private String path;
    private long duration;

    public LocalVideoBean(String path, long duration) {
        this.path = path;
        this.duration = duration;
    }

    public String getPath() {
        return path;
    }

    public long getDuration() {
        return duration;
    }

    @Override
    public String toString() {
        return "LocalVideoBean{path='" + path + "', duration=" + duration + "}";
    }
}
