package com.qiniu.pili.droid.shortvideo;

import android.content.Context;

import java.util.Collections;

/**
 * Stand-in for the Qiniu short-video trimmer (not served): there is no encoder here, so trim
 * writes the destination as a copy of the whole source and reports through the listener.
 */
public class PLShortVideoTrimmer {
    public enum TRIM_MODE {
        FAST
    }

    private final String src;
    private final String dest;
    private Jobs.Job job;

    public PLShortVideoTrimmer(Context context, String src, String dest) {
        this.src = src;
        this.dest = dest;
    }

    public void trim(long beginMs, long endMs, TRIM_MODE mode, PLVideoSaveListener listener) {
        job = Jobs.write(Collections.singletonList(src), dest, listener);
    }

    public void cancelTrim() {
        if (job != null) {
            job.cancel();
        }
    }

    public void destroy() {
        cancelTrim();
    }
}
