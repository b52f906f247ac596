/*
 * Holds open activities in order of addition, with the last one as the current screen. It finishes
 * them singly, by exact class, or all at once. Each finishing method removes the activity from the
 * list itself, so a later removeView for the same activity finds nothing to remove.
 */
package com.galtatix.module_lib.manager;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stack of the open screens: BaseView adds itself in onCreate and removes itself in onDestroy.
 */
public class ViewManager {
    private static final ViewManager INSTANCE = new ViewManager();
    private final List<Activity> mViews = new ArrayList<>();

    private ViewManager() {
    }

    public static ViewManager getInstance() {
        return INSTANCE;
    }

    public void addView(Activity activity) {
        mViews.add(activity);
    }

    public void removeView(Activity activity) {
        mViews.remove(activity);
    }

    /**
     * @return the screen on top, or null when none is open
     */
    public Activity currentView() {
        // The top is the most recently added entry still in the list.
        return mViews.isEmpty() ? null : mViews.get(mViews.size() - 1);
    }

    /**
     * 关闭当前页面
     */
    public void finishView() {
        Activity activity = currentView();
        if (activity != null) {
            mViews.remove(activity);
            activity.finish();
        }
    }

    /**
     * 关闭该类的所有页面
     */
    public void finishView(Class<?> cls) {
        // Iterates over a copy because entries are removed from mViews inside the loop. Comparing
        // with == matches the exact class only, not its subclasses.
        for (Activity activity : new ArrayList<>(mViews)) {
            if (activity.getClass() == cls) {
                mViews.remove(activity);
                activity.finish();
            }
        }
    }

    public void finishViews(Class<?>[] classes) {
        for (Class<?> cls : classes) {
            finishView(cls);
        }
    }

    public void finishAllView() {
        for (Activity activity : new ArrayList<>(mViews)) {
            activity.finish();
        }
        mViews.clear();
    }

    /**
     * 退出应用
     */
    public void AppExit() {
        finishAllView();
    }
}
