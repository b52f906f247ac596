/*
 * Reads the screen width from display metrics, and the status and navigation bar heights from the
 * platform's named dimension resources.
 */
package com.galtatix.module_lib.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * Screen and system-bar sizes in px.
 */
public final class ImmerUtils {
    private ImmerUtils() {
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getStatusBarHeight(Context context) {
        return systemDimen(context, "status_bar_height");
    }

    public static int getNavigationBarHeight(Context context) {
        return systemDimen(context, "navigation_bar_height");
    }

    private static int systemDimen(Context context, String name) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier(name, "dimen", "android");
        // A missing resource gives id 0, so the height is reported as 0 rather than throwing.
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
