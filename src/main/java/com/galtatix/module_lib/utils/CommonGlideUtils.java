/*
 * Holds two jobs. The show methods build Glide RequestOptions from small helpers (placeholder,
 * cache skipping, circle crop, rounded corners) and pass them to load, which first rewrites http
 * and https strings through HttpClient.resolve. lubanCompress reads a photo's size and decodes it
 * with a power-of-two sample size. It then scales the photo so its longest side is at most 1280 px
 * and writes a quality-80 JPEG to a new cache file on a separate thread, reporting back on the
 * main thread.
 */
package com.galtatix.module_lib.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.example.http_lib.HttpClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Image loading into ImageViews (Glide) and photo compression before upload.
 */
public final class CommonGlideUtils {
    private static final String TAG = "CommonGlideUtils";
    /** Longest side of a compressed photo, in px */
    private static final int COMPRESS_MAX_SIDE = 1280;
    /**
     * JPEG quality passed to Bitmap.compress, on its 0 to 100 scale.
     */
    private static final int COMPRESS_QUALITY = 80;

    private CommonGlideUtils() {
    }

    public interface ICompressListener {
        void compressSuccess(File outFile);
    }

    public static void showImageView(Context context, String url, ImageView imageView) {
        load(context, url, imageView, new RequestOptions());
    }

    public static void showImageView(Context context, String url, ImageView imageView, int placeholder) {
        load(context, url, imageView, placeholder(new RequestOptions(), placeholder));
    }

    /**
     * For a file that is rewritten under the same path.
     */
    public static void showImageViewSkipCache(Context context, String pathOrUrl, ImageView imageView) {
        // Nothing is read from or written to the memory or disk cache, so the same path always
        // shows the file's current content.
        load(context, pathOrUrl, imageView, skipCache(new RequestOptions()));
    }

    public static void showCirclePhoto(Context context, String url, ImageView imageView) {
        load(context, url, imageView, RequestOptions.circleCropTransform());
    }

    public static void showCirclePhoto(Context context, String url, ImageView imageView, int placeholder) {
        load(context, url, imageView, placeholder(RequestOptions.circleCropTransform(), placeholder));
    }

    public static void showCirclePhotoSkipCache(Context context, String url, ImageView imageView, int placeholder) {
        load(context, url, imageView, skipCache(placeholder(RequestOptions.circleCropTransform(), placeholder)));
    }

    /**
     * @param model a url, path or Uri
     * @param radius corner radius in px
     */
    public static void showImageCorner(Context context, Object model, ImageView imageView, int radius) {
        load(context, model, imageView, corner(radius));
    }

    public static void showImageCorner(Context context, String url, ImageView imageView, int radius, int placeholder) {
        load(context, url, imageView, placeholder(corner(radius), placeholder));
    }

    /**
     * Scales the photo down to COMPRESS_MAX_SIDE and writes it as a JPEG to the cache folder, off
     * the main thread; the listener is called on the main thread. Nothing is called back when the
     * file is not a readable image.
     */
    public static void lubanCompress(final Context context, final String path, final ICompressListener listener) {
        // The cache dir and the main-thread Handler are taken on the calling thread. The output
        // name is built from the current time in milliseconds.
        final File outDir = context.getCacheDir();
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final File outFile = compress(path, new File(outDir, "compress_" + System.currentTimeMillis() + ".jpg"));
                // A failure ends the thread quietly; the listener is not told.
                if (outFile == null) {
                    return;
                }
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        listener.compressSuccess(outFile);
                    }
                });
            }
        }).start();
    }

    private static File compress(String path, File outFile) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // This first decode reads only the size, without allocating pixels; an unreadable file
        // leaves no positive size, which is caught below.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int side = Math.max(options.outWidth, options.outHeight);
        if (side <= 0) {
            Log.w(TAG, "not an image: " + path);
            return null;
        }
        int sample = 1;
        // Finds the largest power of two that keeps the decoded side at or above 1280. A 5000 px
        // side gives sample 2, since 5000/4 = 1250 is below 1280, so it decodes at about 2500 and
        // is scaled down next.
        while (side / (sample * 2) >= COMPRESS_MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            Log.w(TAG, "not an image: " + path);
            return null;
        }
        int bitmapSide = Math.max(bitmap.getWidth(), bitmap.getHeight());
        // Only larger bitmaps are scaled. Continuing the example, 2500 gives scale 0.512 and a
        // longest side of 1280; the other side keeps the ratio and is at least 1 px.
        if (bitmapSide > COMPRESS_MAX_SIDE) {
            float scale = (float) COMPRESS_MAX_SIDE / bitmapSide;
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap,
                    Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            // createScaledBitmap can return the same object when the size is unchanged, and
            // recycling it then would destroy the result.
            if (scaled != bitmap) {
                bitmap.recycle();
                bitmap = scaled;
            }
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(outFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, COMPRESS_QUALITY, out);
            return outFile;
        } catch (IOException e) {
            Log.e(TAG, "compress", e);
            return null;
        } finally {
            // The bitmap is recycled whether or not the write succeeded; the output file outlives
            // it.
            bitmap.recycle();
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    private static void load(Context context, Object model, ImageView imageView, RequestOptions options) {
        // a link's host follows the api.host setting, as downloads do
        if (model instanceof String && ((String) model).matches("(?i)https?://.*")) {
            model = HttpClient.resolve((String) model);
        }
        // Glide.with(context) ties the request to that context's lifecycle.
        Glide.with(context).load(model).apply(options).into(imageView);
    }

    private static RequestOptions placeholder(RequestOptions options, int placeholder) {
        // The same drawable serves as the placeholder while loading and as the image on error.
        return options.placeholder(placeholder).error(placeholder);
    }

    private static RequestOptions skipCache(RequestOptions options) {
        return options.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE);
    }

    private static RequestOptions corner(int radius) {
        // CenterCrop runs before RoundedCorners, so the corners are rounded on the cropped image
        // as the view shows it.
        return new RequestOptions().transform(new CenterCrop(), new RoundedCorners(radius));
    }
}
