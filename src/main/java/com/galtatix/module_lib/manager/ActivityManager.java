/*
 * Keeps a process-wide list of activities so they can be finished together: addView first drops
 * entries that are already finishing or destroyed and then appends the new one, and finishAllView
 * finishes every entry left and empties the list.
 */
package com.galtatix.module_lib.manager;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Stack of the video recording and publishing screens, closed together after a publish.
 */
public class ActivityManager {
    private static final ActivityManager INSTANCE = new ActivityManager();
    private final List<Activity> mViews = new ArrayList<>();

    private ActivityManager() {
    }

    public static ActivityManager getInstance() {
        return INSTANCE;
    }

    /**
     * Removal goes through the iterator, because removing from mViews inside a for-each loop would
     * throw ConcurrentModificationException.
     */
    public void addView(Activity activity) {
        for (Iterator<Activity> it = mViews.iterator(); it.hasNext(); ) {
            Activity old = it.next();
            if (old.isFinishing() || old.isDestroyed()) {
                it.remove();
            }
        }
        mViews.add(activity);
    }

    public void finishAllView() {
        for (Activity activity : mViews) {
            activity.finish();
        }
        mViews.clear();
    }
}
