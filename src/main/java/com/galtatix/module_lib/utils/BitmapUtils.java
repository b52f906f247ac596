/*
 * Image-file helpers built on the media store and the public DCIM folder. getImageContentUri looks
 * up an image's content Uri by absolute path and inserts a new row when none exists.
 * getRealFilePath hands the reverse lookup to CameraUtils, and saveBitmap writes a full-quality
 * JPEG.
 */
package com.galtatix.module_lib.utils;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Bitmap and image-file helpers.
 */
public final class BitmapUtils {
    private static final String TAG = "BitmapUtils";

    private BitmapUtils() {
    }

    /**
     * The media-store Uri of an image file, registering the file when it is not there yet.
     */
    public static Uri getImageContentUri(Context context, File imageFile) {
        String path = imageFile.getAbsolutePath();
        ContentResolver resolver = context.getContentResolver();
        // The lookup matches the DATA column exactly against the absolute path, and the first
        // row's id becomes the Uri: id 42 gives EXTERNAL_CONTENT_URI with /42 appended.
        Cursor cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media._ID}, MediaStore.Images.Media.DATA + "=?",
                new String[]{path}, null);
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    return ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, cursor.getLong(0));
                }
            } finally {
                cursor.close();
            }
        }
        // A path with no row and no file on disk gives null instead of inserting a row for a file
        // that is not there.
        if (!imageFile.exists()) {
            return null;
        }
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DATA, path);
        return resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    public static String getRealFilePath(Context context, Uri uri) {
        return CameraUtils.getRealPathFromUri(context, uri);
    }

    /**
     * Writes the bitmap as a JPEG to the public DCIM folder under fileName.
     */
    public static void saveBitmap(String fileName, Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        dir.mkdirs();
        FileOutputStream out = null;
        try {
            // An existing file of the same name is overwritten, and quality 100 keeps the most
            // detail at the largest size. A failure to open is only logged, so callers get no
            // signal of it.
            out = new FileOutputStream(new File(dir, fileName));
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            Log.e(TAG, "saveBitmap", e);
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
