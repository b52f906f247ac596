package com.qiniu.pili.droid.shortvideo;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.opengl.GLSurfaceView;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Qiniu short-video recorder (not served): there is no camera or microphone
 * here, so the preview stays empty and each section is a small file of its own (a line telling
 * its number and length). It keeps the sections' clock (video time = recording time / speed, up to
 * the record setting's maximum), reports through PLRecordStateListener on the main thread, and
 * concatSections joins the sections into the record setting's file.
 */
public class PLShortVideoRecorder {
    private static final long TICK_MS = 100;

    private GLSurfaceView preview;
    private PLRecordSetting recordSetting;
    private PLRecordStateListener listener;
    private double speed = 1;
    private boolean ready;
    private boolean recording;
    private long sectionBeginMs;
    private final List<Section> sections = new ArrayList<>();

    private static final class Section {
        final File file;
        final long recordMs;
        final long videoMs;

        Section(File file, long recordMs, long videoMs) {
            this.file = file;
            this.recordMs = recordMs;
            this.videoMs = videoMs;
        }
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (!recording) {
                return;
            }
            long recordMs = SystemClock.uptimeMillis() - sectionBeginMs;
            long videoMs = (long) (recordMs / speed);
            if (totalVideoMs() + videoMs >= recordSetting.getMaxRecordDuration()) {
                endSection();
                Jobs.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onRecordCompleted();
                        }
                    }
                });
                return;
            }
            if (listener != null) {
                listener.onSectionRecording(totalRecordMs() + recordMs, totalVideoMs() + videoMs, sections.size() + 1);
            }
            Jobs.MAIN.postDelayed(this, TICK_MS);
        }
    };

    /**
     * This stub keeps only the preview and the record setting and ignores the camera, microphone,
     * encoder and beauty settings, while the real recorder uses them to set up its camera,
     * microphone and encoders.
     */
    public void prepare(GLSurfaceView preview, PLCameraSetting cameraSetting, PLMicrophoneSetting microphoneSetting,
                        PLVideoEncodeSetting videoEncodeSetting, PLAudioEncodeSetting audioEncodeSetting,
                        PLFaceBeautySetting faceBeautySetting, PLRecordSetting recordSetting) {
        this.preview = preview;
        this.recordSetting = recordSetting;
    }

    public void setRecordStateListener(PLRecordStateListener listener) {
        this.listener = listener;
    }

    public void setRecordSpeed(double speed) {
        this.speed = speed > 0 ? speed : 1;
    }

    /**
     * The body is empty in this stub, so no watermark is kept or drawn, while the real recorder
     * overlays the watermark on the recorded video.
     */
    public void setWatermark(PLWatermarkSetting setting) {
    }

    /**
     * The body is empty in this stub, so the setting has no effect, while the real recorder
     * applies the new beauty values to its preview and recording.
     */
    public void updateFaceBeautySetting(PLFaceBeautySetting setting) {
    }

    /**
     * The body is empty in this stub, so nothing changes, while the real recorder switches between
     * the front and back cameras.
     */
    public void switchCamera() {
    }

    /** Ready after resume(); reports onReady. */
    public void resume() {
        ready = recordSetting != null;
        if (ready) {
            Jobs.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onReady();
                    }
                }
            });
        }
    }

    public void pause() {
        endSection();
        ready = false;
    }

    public void destroy() {
        pause();
        for (Section section : sections) {
            section.file.delete();
        }
        sections.clear();
    }

    /** false when not ready, already recording or the maximum is reached. */
    public boolean beginSection() {
        if (!ready || recording || totalVideoMs() >= recordSetting.getMaxRecordDuration()) {
            return false;
        }
        recording = true;
        sectionBeginMs = SystemClock.uptimeMillis();
        Jobs.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onRecordStarted();
                }
            }
        });
        Jobs.MAIN.postDelayed(tick, TICK_MS);
        return true;
    }

    public void endSection() {
        if (!recording) {
            return;
        }
        recording = false;
        Jobs.MAIN.removeCallbacks(tick);
        long recordMs = SystemClock.uptimeMillis() - sectionBeginMs;
        long videoMs = Math.min((long) (recordMs / speed), recordSetting.getMaxRecordDuration() - totalVideoMs());
        File dir = new File(recordSetting.getVideoCacheDir() != null
                ? recordSetting.getVideoCacheDir() : preview.getContext().getCacheDir().getPath());
        File file = new File(dir, "section_" + System.currentTimeMillis() + "_" + sections.size() + ".part");
        try {
            dir.mkdirs();
            OutputStream out = new FileOutputStream(file);
            try {
                out.write(("section " + (sections.size() + 1) + ": " + videoMs + " ms\n").getBytes("UTF-8"));
            } finally {
                out.close();
            }
        } catch (IOException e) {
            file.delete();
            Jobs.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null) {
                        listener.onError(PLErrorCode.ERROR_IO);
                    }
                }
            });
            return;
        }
        final Section section = new Section(file, recordMs, videoMs);
        sections.add(section);
        final long total = totalVideoMs();
        final int count = sections.size();
        Jobs.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onRecordStopped();
                    listener.onSectionIncreased(section.recordMs, total, count);
                }
            }
        });
    }

    /** false while recording or when there is no section. */
    public boolean deleteLastSection() {
        if (recording || sections.isEmpty()) {
            return false;
        }
        final Section section = sections.remove(sections.size() - 1);
        section.file.delete();
        final long total = totalVideoMs();
        final int count = sections.size();
        Jobs.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onSectionDecreased(section.recordMs, total, count);
                }
            }
        });
        return true;
    }

    public void concatSections(final PLVideoSaveListener saveListener) {
        endSection();
        if (sections.isEmpty()) {
            Jobs.post(new Runnable() {
                @Override
                public void run() {
                    saveListener.onSaveVideoFailed(PLErrorCode.ERROR_NO_SECTION);
                }
            });
            return;
        }
        List<String> paths = new ArrayList<>();
        for (Section section : sections) {
            paths.add(section.file.getPath());
        }
        Jobs.write(paths, recordSetting.getVideoFilepath(), saveListener);
    }

    /** There is no camera picture: the frame is black, of the preview's size. */
    public void captureFrame(final PLCaptureFrameListener frameListener) {
        int width = preview != null && preview.getWidth() > 0 ? preview.getWidth() : 720;
        int height = preview != null && preview.getHeight() > 0 ? preview.getHeight() : 1280;
        final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLACK);
        Jobs.post(new Runnable() {
            @Override
            public void run() {
                frameListener.onFrameCaptured(new PLVideoFrame(bitmap, 0));
            }
        });
    }

    private long totalVideoMs() {
        long total = 0;
        for (Section section : sections) {
            total += section.videoMs;
        }
        return total;
    }

    private long totalRecordMs() {
        long total = 0;
        for (Section section : sections) {
            total += section.recordMs;
        }
        return total;
    }
}
