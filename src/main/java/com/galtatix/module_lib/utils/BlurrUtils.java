/*
 * Produces a frosted-glass backdrop for dialogs. initView binds one ImageView and its activity to
 * the singleton. handleBlur draws the window's decor view into a bitmap at one eighth size,
 * box-blurs it and shows it stretched over the view, and hideBlur clears it again.
 * setScreenBgLight removes the dialog's dimming so the blur shows as it is. A lifecycle callback
 * drops the stored view and activity when that activity is destroyed, so initView must run again
 * before the next handleBlur or hideBlur.
 */
package com.galtatix.module_lib.utils;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

/**
 * Frosted-glass background: a blurred snapshot of the screen shown in an ImageView behind a dialog.
 */
public class BlurrUtils {
    /**
     * Downscale factor: a 1080x1920 window becomes a 135x240 bitmap, which cuts the blur's cost
     * and softens further when stretched back.
     */
    private static final int SCALE = 8;
    /**
     * Neighbours taken on each side per pass, so each pass averages up to 7 pixels.
     */
    private static final int RADIUS = 3;
    private static final BlurrUtils INSTANCE = new BlurrUtils();
    private ImageView mBlurView;
    private Activity mActivity;
    private final Application.ActivityLifecycleCallbacks mLifecycle = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity a, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity a) {
        }

        @Override
        public void onActivityResumed(Activity a) {
        }

        @Override
        public void onActivityPaused(Activity a) {
        }

        @Override
        public void onActivityStopped(Activity a) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity a, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity a) {
            // Only the bound activity clears the state; other activities being destroyed leave it
            // alone.
            if (a == mActivity) {
                a.getApplication().unregisterActivityLifecycleCallbacks(this);
                mBlurView = null;
                mActivity = null;
            }
        }
    };

    private BlurrUtils() {
    }

    public static BlurrUtils getInstance() {
        return INSTANCE;
    }

    /**
     * @param blurView the view that shows the blurred snapshot, over the activity's content
     */
    public void initView(ImageView blurView, Activity activity) {
        mBlurView = blurView;
        mActivity = activity;
        // Unregistering first keeps the single callback object from being registered twice when
        // initView is called again.
        activity.getApplication().unregisterActivityLifecycleCallbacks(mLifecycle);
        activity.getApplication().registerActivityLifecycleCallbacks(mLifecycle);
    }

    /**
     * Snapshots the screen at 1/SCALE size, blurs it and shows it.
     */
    public void handleBlur() {
        View decor = mActivity.getWindow().getDecorView();
        int width = decor.getWidth() / SCALE;
        int height = decor.getHeight() / SCALE;
        // A window not yet laid out, or under 8 px on a side, gives a zero size, on which
        // createBitmap would throw.
        if (width <= 0 || height <= 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Scaling the canvas makes the full-size decor view draw into the small bitmap.
        canvas.scale(1f / SCALE, 1f / SCALE);
        decor.draw(canvas);
        blur(bitmap);
        mBlurView.setScaleType(ImageView.ScaleType.FIT_XY);
        mBlurView.setImageBitmap(bitmap);
        mBlurView.setVisibility(View.VISIBLE);
    }

    public void hideBlur() {
        mBlurView.setVisibility(View.GONE);
        mBlurView.setImageDrawable(null);
    }

    /**
     * No dimming behind the dialog, so the blurred background shows as it is.
     */
    public void setScreenBgLight(Dialog dialog) {
        Window window = dialog.getWindow();
        if (window != null) {
            window.setDimAmount(0f);
        }
    }

    /**
     * Box blur, one horizontal and one vertical pass.
     */
    private static void blur(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] out = new int[w * h];
        // The first pass blurs along rows (length w, step 1, next row w away). The second blurs
        // along columns, with the arguments swapped, and writes back into pixels.
        pass(pixels, out, w, h, 1, w);
        pass(out, pixels, h, w, w, 1);
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
    }

    /**
     * Averages each pixel with its RADIUS neighbours along lines of length len; step is the
     * distance between neighbours, lineStep the distance between lines.
     */
    private static void pass(int[] in, int[] out, int len, int lines, int step, int lineStep) {
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            for (int i = 0; i < len; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                // The window is clamped at the edges, so n is smaller there: with RADIUS 3, pixel
                // 0 averages pixels 0 to 3 (n = 4), while an inner pixel averages 7.
                for (int k = Math.max(0, i - RADIUS); k <= Math.min(len - 1, i + RADIUS); k++) {
                    int c = in[base + k * step];
                    // Using >>> keeps alpha unsigned, and the other channels are masked after the
                    // shift. Integer division truncates each average.
                    a += c >>> 24;
                    r += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                    n++;
                }
                out[base + i * step] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
    }
}
