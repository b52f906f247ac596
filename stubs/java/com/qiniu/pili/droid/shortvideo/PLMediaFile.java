package com.qiniu.pili.droid.shortvideo;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

/**
 * Part of the Qiniu short-video stand-in (not served): a video file's duration and frames, read
 * with android.media.MediaMetadataRetriever. Where it cannot read the file the duration is 0 and
 * there are no frames.
 */
public class PLMediaFile {
    private MediaMetadataRetriever retriever = new MediaMetadataRetriever();
    private boolean readable;

    public PLMediaFile(String path) {
        try {
            retriever.setDataSource(path);
            readable = true;
        } catch (RuntimeException e) {
            readable = false;
        }
    }

    public long getDurationMs() {
        return readable ? number(MediaMetadataRetriever.METADATA_KEY_DURATION) : 0;
    }

    /** The frame at timeMs (the nearest key frame when keyFrame), scaled to fit width x height; null if none. */
    public PLVideoFrame getVideoFrameByTime(long timeMs, boolean keyFrame, int width, int height) {
        if (!readable) {
            return null;
        }
        Bitmap frame;
        try {
            frame = retriever.getFrameAtTime(timeMs * 1000, keyFrame
                    ? MediaMetadataRetriever.OPTION_CLOSEST_SYNC : MediaMetadataRetriever.OPTION_CLOSEST);
        } catch (RuntimeException e) {
            return null;
        }
        if (frame == null) {
            return null;
        }
        if (width > 0 && height > 0 && frame.getWidth() > 0 && frame.getHeight() > 0) {
            float scale = Math.min((float) width / frame.getWidth(), (float) height / frame.getHeight());
            frame = Bitmap.createScaledBitmap(frame, Math.max(1, Math.round(frame.getWidth() * scale)),
                    Math.max(1, Math.round(frame.getHeight() * scale)), true);
        }
        return new PLVideoFrame(frame, (int) number(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION));
    }

    public void release() {
        if (retriever != null) {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
            retriever = null;
            readable = false;
        }
    }

    private long number(int key) {
        try {
            String value = retriever.extractMetadata(key);
            return value == null ? 0 : Long.parseLong(value.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }
}
