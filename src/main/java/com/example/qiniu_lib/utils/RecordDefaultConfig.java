/*
 * Builds fresh settings objects for the Qiniu short-video recorder, covering the camera,
 * microphone, video and audio encoding, recording and face beauty. Each getter creates a new
 * instance, stores it in the matching field and returns it, so each field holds the most recent
 * object built. Camera facing and audio channel count come from RecordSettings, storage paths from
 * Config, and the maximum duration from CommonConfig.Video_Type.
 */
package com.example.qiniu_lib.utils;

import android.content.Context;
import android.media.AudioFormat;

import com.qiniu.pili.droid.shortvideo.PLAudioEncodeSetting;
import com.qiniu.pili.droid.shortvideo.PLCameraSetting;
import com.qiniu.pili.droid.shortvideo.PLDisplayMode;
import com.qiniu.pili.droid.shortvideo.PLFaceBeautySetting;
import com.qiniu.pili.droid.shortvideo.PLMicrophoneSetting;
import com.qiniu.pili.droid.shortvideo.PLRecordSetting;
import com.qiniu.pili.droid.shortvideo.PLVideoEncodeSetting;

public class RecordDefaultConfig {

    PLCameraSetting cameraSetting;
    PLMicrophoneSetting microphoneSetting;
    PLVideoEncodeSetting videoEncodeSetting;
    PLAudioEncodeSetting audioEncodeSetting;
    PLRecordSetting recordSetting;
    PLFaceBeautySetting faceBeautySetting;

    /**
     * i selects the preview level: 800 or less gives 720P, 1000 or more gives 1080P, and 801–999
     * gives 960P (e.g. 900 → 960P). The ratio is always 16:9.
     */
    public PLCameraSetting getCameraSetting(int i){
        PLCameraSetting.CAMERA_PREVIEW_SIZE_LEVEL cameraPreviewSizeLevel;
        if(i<=800){
            // 720p 的摄像头预览采集尺寸级别
            cameraPreviewSizeLevel=PLCameraSetting.CAMERA_PREVIEW_SIZE_LEVEL.PREVIEW_SIZE_LEVEL_720P;
        }else if(i>=1000){
            // 1080p 的摄像头预览采集尺寸级别
            cameraPreviewSizeLevel=PLCameraSetting.CAMERA_PREVIEW_SIZE_LEVEL.PREVIEW_SIZE_LEVEL_1080P;
        }else {
            // 960p 的摄像头预览采集尺寸级别
            cameraPreviewSizeLevel=PLCameraSetting.CAMERA_PREVIEW_SIZE_LEVEL.PREVIEW_SIZE_LEVEL_960P;
        }
        cameraSetting = new PLCameraSetting();
        PLCameraSetting.CAMERA_FACING_ID cameraFacingId = RecordSettings.chooseCameraFacingId();
        cameraSetting.setCameraId(cameraFacingId);
        // 16:9 的摄像头预览采集尺寸比
        cameraSetting.setCameraPreviewSizeRatio(PLCameraSetting.CAMERA_PREVIEW_SIZE_RATIO.RATIO_16_9);
        cameraSetting.setCameraPreviewSizeLevel(cameraPreviewSizeLevel);
        return cameraSetting;
    }
    //音频配置
    public PLMicrophoneSetting getMicrophoneSetting() {
        microphoneSetting = new PLMicrophoneSetting();
        int channel = AudioFormat.CHANNEL_IN_STEREO;
        // The microphone channel and the audio encoder's channel count both read
        // AUDIO_CHANNEL_NUM_ARRAY[0], which keeps them consistent. A value of 1 selects mono and
        // any other value stereo.
        if (RecordSettings.AUDIO_CHANNEL_NUM_ARRAY[0] == 1) {
            channel = AudioFormat.CHANNEL_IN_MONO;
        }
        microphoneSetting.setChannelConfig(channel);
        return microphoneSetting;
    }
    //视频配置
    public PLVideoEncodeSetting getVideoEncodeSetting(Context context) {
        videoEncodeSetting = new PLVideoEncodeSetting(context);
        videoEncodeSetting.setEncodingSizeLevel(PLVideoEncodeSetting.VIDEO_ENCODING_SIZE_LEVEL.VIDEO_ENCODING_SIZE_LEVEL_720P_3);
        // 1000 * 1024 = 1,024,000, used with a fixed 25 fps at the 720P_3 size level and with
        // hardware encoding.
        videoEncodeSetting.setEncodingBitrate(1000 * 1024);
        videoEncodeSetting.setEncodingFps(25);
        videoEncodeSetting.setHWCodecEnabled(true);
        //固定视频帧率
        videoEncodeSetting.setConstFrameRateEnabled(true);
        return videoEncodeSetting;
    }

    public PLAudioEncodeSetting getAudioEncodeSetting() {
        audioEncodeSetting = new PLAudioEncodeSetting();
        audioEncodeSetting.setHWCodecEnabled(true);
        audioEncodeSetting.setChannels(RecordSettings.AUDIO_CHANNEL_NUM_ARRAY[0]);
        return audioEncodeSetting;
    }

    public PLRecordSetting getRecordSetting() {
        // Video_Type must be set before this call: 1 gives a 30000 maximum duration and any other
        // value 60000.
        recordSetting = new PLRecordSetting();
        // 变速录制
        recordSetting.setRecordSpeedVariable(true);
        // 设置最大录制时长
        recordSetting.setMaxRecordDuration(CommonConfig.Video_Type == 1?30000L:60000L);
        // The cache directory and the final file path both come from Config.
        recordSetting.setVideoCacheDir(Config.VIDEO_STORAGE_DIR);
        recordSetting.setVideoFilepath(Config.RECORD_FILE_PATH);
        recordSetting.setDisplayMode(PLDisplayMode.FULL);
        return recordSetting;
    }

    public PLFaceBeautySetting getFaceBeautySetting(boolean isopen) {
        faceBeautySetting = new PLFaceBeautySetting(1.0f, 0.5f, 0.5f);
        // The beauty level is overwritten to 0.5 after construction, and isopen only toggles
        // whether the effect is enabled.
        faceBeautySetting.setBeautyLevel(0.5f);
        faceBeautySetting.setEnable(isopen);
        return faceBeautySetting;
    }


}
