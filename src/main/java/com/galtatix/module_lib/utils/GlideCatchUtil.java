/*
 * Reports and clears Glide's disk cache. getCacheSize walks the photo cache directory recursively
 * and sums file lengths into megabytes. clearCacheDiskSelf runs Glide's disk-cache clear on a new
 * thread when called from the main thread, and directly otherwise.
 */
package com.galtatix.module_lib.utils;

import android.content.Context;
import android.os.Looper;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.Locale;

/**
 * Size and clearing of Glide's disk cache.
 */
public class GlideCatchUtil {
    private static final GlideCatchUtil INSTANCE = new GlideCatchUtil();

    private GlideCatchUtil() {
    }

    public static GlideCatchUtil getInstance() {
        return INSTANCE;
    }

    /**
     * e.g. "12.3MB"
     */
    public String getCacheSize(Context context) {
        long bytes = folderSize(Glide.getPhotoCacheDir(context));
        // Divides by 1024 twice, so 12,897,484 bytes gives 12.3MB. Locale.US keeps the decimal
        // separator a dot.
        return String.format(Locale.US, "%.1fMB", bytes / 1024f / 1024f);
    }

    /**
     * Clears the disk cache; from the main thread the work runs on a background thread.
     */
    public void clearCacheDiskSelf(Context context) {
        final Glide glide = Glide.get(context);
        // Glide's clearDiskCache may not run on the main thread, so the calling thread decides
        // where the work happens.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    glide.clearDiskCache();
                }
            }).start();
        } else {
            glide.clearDiskCache();
        }
    }

    private static long folderSize(File file) {
        if (file == null) {
            return 0;
        }
        File[] children = file.listFiles();
        if (children == null) {
            return file.length();
        }
        long size = 0;
        for (File child : children) {
            size += folderSize(child);
        }
        return size;
    }
}
