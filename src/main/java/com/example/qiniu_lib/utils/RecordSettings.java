/*
 * Each array is read by index, so an option list built from it must keep the same order and
 * length, and an index past the end throws. The encoding-size array comes straight from the SDK
 * enum, so its order is whatever the SDK declares.
 */
package com.example.qiniu_lib.utils;

import android.hardware.Camera;

import com.qiniu.pili.droid.shortvideo.PLCameraSetting;
import com.qiniu.pili.droid.shortvideo.PLVideoEncodeSetting;

/**
 * 录制参数表，按界面选项的下标取值
 */
public class RecordSettings {
    /*编码尺寸级别，按 SDK 枚举顺序*/
    public static final PLVideoEncodeSetting.VIDEO_ENCODING_SIZE_LEVEL[] ENCODING_SIZE_LEVEL_ARRAY =
            PLVideoEncodeSetting.VIDEO_ENCODING_SIZE_LEVEL.values();

    /*编码码率 (bps)*/
    public static final int[] ENCODING_BITRATE_LEVEL_ARRAY = {
            500 * 1000,
            800 * 1000,
            1000 * 1024,
            1200 * 1000,
            1600 * 1000,
            2000 * 1000,
            2500 * 1000,
            4000 * 1000
    };

    /*拍摄倍速：极慢、慢、标准、快、极快*/
    public static final double[] RECORD_SPEED_ARRAY = {0.5, 0.75, 1.0, 1.5, 2.0};

    /*声道数，第一个为默认*/
    public static final int[] AUDIO_CHANNEL_NUM_ARRAY = {1, 2};

    /**
     * 有前置摄像头时用前置，否则用后置
     */
    public static PLCameraSetting.CAMERA_FACING_ID chooseCameraFacingId() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        // Returns at the first front-facing camera it finds. A device with no cameras also gets
        // BACK, because the loop never runs.
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                return PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT;
            }
        }
        return PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_BACK;
    }
}
