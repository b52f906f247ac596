package com.base.scanlistlibrary.base;

import android.content.Context;

/** Stand-in for com.base.scanlistlibrary (not served): dp to pixel conversion. */
public class DensityUtil {

    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
