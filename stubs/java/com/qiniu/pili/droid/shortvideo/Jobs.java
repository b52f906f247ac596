package com.qiniu.pili.droid.shortvideo;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Part of the Qiniu short-video stand-in (not served): the trimmer, editor, composer and recorder
 * have no renderer, so they write the destination from their sources (one after another) off the
 * main thread and report through PLVideoSaveListener on the main thread.
 */
final class Jobs {
    static final Handler MAIN = new Handler(Looper.getMainLooper());
    static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private Jobs() {
    }

    /** A running write; cancel() stops it and removes the partial destination. */
    static final class Job {
        volatile boolean cancelled;
        volatile boolean finished;

        void cancel() {
            cancelled = true;
        }
    }

    static Job write(final List<String> sources, final String dest, final PLVideoSaveListener listener) {
        final Job job = new Job();
        EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    copy(sources, dest, listener, job);
                } finally {
                    job.finished = true;
                }
            }
        });
        return job;
    }

    /**
     * Unlike the Qiniu SDK, which decodes and re-encodes video, this joins the sources' bytes
     * unchanged into the destination. The progress it reports is the share of those bytes copied
     * so far: for example, 300 KB of 1200 KB gives 0.25.
     */
    private static void copy(List<String> sources, final String dest, final PLVideoSaveListener listener, Job job) {
        File out = new File(dest);
        try {
            if (sources.contains(dest)) {
                throw new IOException("the destination is a source: " + dest);
            }
            long total = 0;
            for (String source : sources) {
                total += new File(source).length();
            }
            if (out.getParentFile() != null) {
                out.getParentFile().mkdirs();
            }
            long done = 0;
            int shown = -1;
            byte[] buffer = new byte[64 * 1024];
            OutputStream os = new FileOutputStream(out);
            try {
                for (int i = 0; i < sources.size() && !job.cancelled; i++) {
                    InputStream in = new FileInputStream(sources.get(i));
                    try {
                        int len;
                        while (!job.cancelled && (len = in.read(buffer)) != -1) {
                            os.write(buffer, 0, len);
                            done += len;
                            int percent = (int) (100 * done / total);
                            if (percent > shown) {
                                shown = percent;
                                progress(listener, percent / 100f);
                            }
                        }
                    } finally {
                        in.close();
                    }
                }
            } finally {
                os.close();
            }
            if (job.cancelled) {
                out.delete();
                post(new Runnable() {
                    @Override
                    public void run() {
                        listener.onSaveVideoCanceled();
                    }
                });
                return;
            }
            if (shown < 100) {
                progress(listener, 1f);
            }
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onSaveVideoSuccess(dest);
                }
            });
        } catch (IOException | RuntimeException e) {
            out.delete();
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onSaveVideoFailed(PLErrorCode.ERROR_IO);
                }
            });
        }
    }

    private static void progress(final PLVideoSaveListener listener, final float fraction) {
        post(new Runnable() {
            @Override
            public void run() {
                listener.onProgressUpdate(fraction);
            }
        });
    }

    static void post(Runnable runnable) {
        MAIN.post(runnable);
    }
}
