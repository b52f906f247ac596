package com.qiniu.pili.droid.shortvideo;

import android.opengl.GLSurfaceView;

import java.io.File;
import java.util.Collections;

/**
 * Stand-in for the Qiniu short-video editor (not served): there is no renderer here, so the
 * preview stays empty, the filters (a few names), music, rotation and watermark are accepted but
 * not drawn, and save writes the destination as a copy of the source, reporting through the save
 * listener.
 */
public class PLShortVideoEditor {
    private final PLVideoEditSetting setting;
    private PLVideoSaveListener saveListener;
    private String audioMixFile;

    public PLShortVideoEditor(GLSurfaceView preview, PLVideoEditSetting setting) {
        this.setting = setting;
    }

    public void setVideoEncodeSetting(PLVideoEncodeSetting setting) {
    }

    public void setDisplayMode(PLDisplayMode mode) {
    }

    public void setVideoSaveListener(PLVideoSaveListener listener) {
        this.saveListener = listener;
    }

    public void setWatermark(PLWatermarkSetting setting) {
    }

    /** "none" (the original picture) first; icons are the app's assets filters/NAME.png. */
    public PLBuiltinFilter[] getBuiltinFilterList() {
        String[] names = {"none", "warm", "cool", "mono"};
        PLBuiltinFilter[] filters = new PLBuiltinFilter[names.length];
        for (int i = 0; i < names.length; i++) {
            filters[i] = new PLBuiltinFilter(names[i], "filters/" + names[i] + ".png");
        }
        return filters;
    }

    /** @param name null for none */
    public void setBuiltinFilter(String name) {
    }

    /** @param path null for none */
    public void setAudioMixFile(String path) {
        this.audioMixFile = path;
    }

    /** The music's duration in ms, 0 when there is none. */
    public long getAudioMixFileDuration() {
        if (audioMixFile == null) {
            return 0;
        }
        PLMediaFile file = new PLMediaFile(audioMixFile);
        long duration = file.getDurationMs();
        file.release();
        return duration;
    }

    public void setRotation(int degrees) {
    }

    public void startPlayback() {
    }

    public void startPlayback(PLVideoFilterListener listener) {
    }

    public void resumePlayback() {
    }

    public void pausePlayback() {
    }

    public void stopPlayback() {
    }

    public void save() {
        save(null);
    }

    public void save(PLVideoFilterListener filterListener) {
        final PLVideoSaveListener listener = saveListener;
        if (listener == null) {
            return;
        }
        Jobs.write(Collections.singletonList(setting.getSourceFilepath()), setting.getDestFilepath(),
                new PLVideoSaveListener() {
                    @Override
                    public void onSaveVideoSuccess(String path) {
                        if (!setting.isKeepOriginFile()) {
                            new File(setting.getSourceFilepath()).delete();
                        }
                        listener.onSaveVideoSuccess(path);
                    }

                    @Override
                    public void onSaveVideoFailed(int errorCode) {
                        listener.onSaveVideoFailed(errorCode);
                    }

                    @Override
                    public void onSaveVideoCanceled() {
                        listener.onSaveVideoCanceled();
                    }

                    @Override
                    public void onProgressUpdate(float percentage) {
                        listener.onProgressUpdate(percentage);
                    }
                });
    }
}
