package com.qiniu.pili.droid.shortvideo;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Qiniu short-video composer (not served): there is no muxer here, so
 * composeVideos writes the destination as the sources' bytes one after another and reports
 * through the listener.
 */
public class PLShortVideoComposer {
    private Jobs.Job job;

    public PLShortVideoComposer(Context context) {
    }

    /** false when it did not start: no sources or no destination, or a compose still running. */
    public boolean composeVideos(List<String> paths, String destPath, PLVideoEncodeSetting setting,
                                 PLVideoSaveListener listener) {
        if (paths == null || paths.isEmpty() || destPath == null || (job != null && !job.finished)) {
            return false;
        }
        job = Jobs.write(new ArrayList<>(paths), destPath, listener);
        return true;
    }

    public void cancelComposeVideos() {
        if (job != null) {
            job.cancel();
        }
    }
}
