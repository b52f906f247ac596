/*
 * Holds a fixed pair of a track's display name and file path. VideoEditUtils.getMusics uses a null
 * path for its no-music entry.
 */
package com.example.qiniu_lib.entity;

/**
 * 本地音乐：名称与文件路径
 */
public class LocalMusicBean {
    private String name;
    private String path;

    public LocalMusicBean(String name, String path) {
        this.name = name;
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    @Override
    public String toString() {
        return "LocalMusicBean{name='" + name + "', path='" + path + "'}";
    }
}
