/*
 * Builds every storage path of the short-video module under a ShortVideo folder on external
 * storage. The static block creates the video and download folders when the class is first loaded.
 * The class also holds the upload token in a mutable static field.
 */
package com.example.qiniu_lib.utils;

import android.os.Environment;

import java.io.File;

/**
 * 短视频模块的存储路径与七牛上传凭证
 */
public class Config {
    private static final String ROOT_DIR = Environment.getExternalStorageDirectory() + "/ShortVideo/";

    /*录制缓存目录*/
    public static final String VIDEO_STORAGE_DIR = ROOT_DIR + "video/";
    public static final String RECORD_FILE_PATH = VIDEO_STORAGE_DIR + "record.mp4";
    public static final String COMPOSE_FILE_PATH = VIDEO_STORAGE_DIR + "composed.mp4";
    public static final String TRIM_FILE_PATH = VIDEO_STORAGE_DIR + "trimmed.mp4";
    public static final String EDITED_FILE_PATH = VIDEO_STORAGE_DIR + "edited.mp4";
    /*下载目录，以分隔符结尾*/
    public static final String PHOTO_STORAGE_DOWMLOAD_DIR = ROOT_DIR + "download/";

    /*七牛上传凭证，获取一次后缓存*/
    public static String STAR_TOKEN = "";

    static {
        new File(VIDEO_STORAGE_DIR).mkdirs();
        new File(PHOTO_STORAGE_DOWMLOAD_DIR).mkdirs();
    }
}
