/*
 * Gathers the short-video module's helpers. Downloads run on a new thread into Config's download
 * folder and report from that thread. Local videos and music come from MediaStore queries that
 * skip rows whose files are gone. Covers come from MediaMetadataRetriever and are saved as JPEG
 * files. Uploading takes two steps: getUploadToken stores a token in Config.STAR_TOKEN, and
 * uploadImage sends a file with a token and posts the result to the main thread.
 */
package com.example.qiniu_lib.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import com.alibaba.fastjson.JSON;
import com.example.http_lib.HttpClient;
import com.example.http_lib.bean.VideoPublishTokenRequestBean;
import com.example.qiniu_lib.callback.IUploadCallback;
import com.example.qiniu_lib.entity.LocalMusicBean;
import com.example.qiniu_lib.entity.LocalVideoBean;
import com.galtatix.module_lib.base.http.ResponseBean;
import com.galtatix.module_lib.base.http.callback.IHttpCallBack;
import com.qiniu.pili.droid.shortvideo.PLShortVideoUploader;
import com.qiniu.pili.droid.shortvideo.PLUploadResultListener;
import com.qiniu.pili.droid.shortvideo.PLUploadSetting;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 短视频模块工具：下载、本地视频与音乐、封面、七牛凭证与上传
 */
public class VideoEditUtils {
    /*七牛文件的访问前缀*/
    private static final String CDN_URL = "http://video-cdn.example/";
    /**
     * This name is used both as the asset folder and as a subfolder of Config.VIDEO_STORAGE_DIR,
     * so the copies mirror the asset layout.
     */
    private static final String MV_ASSET_DIR = "mvs";
    /**
     * Bound to the main looper; upload results are posted through it so that callbacks can touch
     * views.
     */
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());

    /**
     * onProgress gets a fraction between 0 and 1, and only when the server sends a content length.
     * A download ends by calling onComplete or onFail.
     */
    public interface OnDownloadListener {
        void onProgress(float progress);

        void onComplete();

        void onFail();
    }

    public interface OnGetTokenListener {
        void onSuccess();

        void onFail();
    }

    /**
     * 下载 apk 到 Config.PHOTO_STORAGE_DOWMLOAD_DIR，文件名取链接的最后一段
     */
    public void downloadApk(String url, OnDownloadListener listener) {
        download(url, listener);
    }

    /**
     * 在后台线程下载到 Config.PHOTO_STORAGE_DOWMLOAD_DIR，回调在下载线程
     */
    public static void download(final String url, final OnDownloadListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The file name is the url's text after the last slash, so a url whose last
                // segment is app.apk is saved as app.apk in the download folder.
                String[] parts = url.split("/");
                File file = new File(Config.PHOTO_STORAGE_DOWMLOAD_DIR + parts[parts.length - 1]);
                HttpURLConnection connection = null;
                try {
                    file.getParentFile().mkdirs();
                    connection = (HttpURLConnection) new URL(HttpClient.resolve(url)).openConnection();
                    connection.setConnectTimeout(15000);
                    connection.setReadTimeout(15000);
                    // Any status other than 200 reports onFail before the output file has been
                    // opened, so nothing is written.
                    if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                        listener.onFail();
                        return;
                    }
                    // getContentLength returns -1 when the length is unknown, and in that case
                    // progress is never reported.
                    long total = connection.getContentLength();
                    try (InputStream in = connection.getInputStream();
                         OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        long done = 0;
                        int len;
                        while ((len = in.read(buffer)) != -1) {
                            out.write(buffer, 0, len);
                            done += len;
                            if (total > 0) {
                                // For example, 4096 of 16384 bytes gives onProgress(0.25); the
                                // float cast stops the division from truncating to 0.
                                listener.onProgress((float) done / total);
                            }
                        }
                    }
                    // This runs after try-with-resources has closed the file, so the file is
                    // complete when the listener is told.
                    listener.onComplete();
                } catch (IOException e) {
                    e.printStackTrace();
                    // Removes the partly written file, so a failed download leaves no truncated
                    // file behind.
                    file.delete();
                    listener.onFail();
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                }
            }
        }).start();
    }

    /**
     * 本地视频列表 (媒体库)
     */
    public static List<LocalVideoBean> getLocalVideoList(Context context) {
        List<LocalVideoBean> list = new ArrayList<>();
        String[] projection = {MediaStore.Video.Media.DATA, MediaStore.Video.Media.DURATION};
        // Sorted newest first by DATE_ADDED; a null cursor returns the empty list.
        Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Video.Media.DATE_ADDED + " DESC");
        if (cursor == null) {
            return list;
        }
        while (cursor.moveToNext()) {
            String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA));
            long duration = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION));
            // Rows with a null path or a missing file are skipped, so the list can be shorter than
            // the media store's own count.
            if (path != null && new File(path).exists()) {
                list.add(new LocalVideoBean(path, duration));
            }
        }
        cursor.close();
        return list;
    }

    /**
     * 本地音乐列表 (媒体库)，第一项为原声 (不配乐)
     */
    public static List<LocalMusicBean> getMusics(Context context) {
        List<LocalMusicBean> list = new ArrayList<>();
        // The null-path entry is added before the query, so it stays at index 0 even when the
        // query returns nothing.
        list.add(new LocalMusicBean("原声", null));
        String[] projection = {MediaStore.Audio.Media.TITLE, MediaStore.Audio.Media.DATA};
        Cursor cursor = context.getContentResolver().query(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                projection, MediaStore.Audio.Media.IS_MUSIC + "!=0", null, MediaStore.Audio.Media.TITLE);
        if (cursor == null) {
            return list;
        }
        while (cursor.moveToNext()) {
            String name = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE));
            String path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA));
            if (path != null && new File(path).exists()) {
                list.add(new LocalMusicBean(name, path));
            }
        }
        cursor.close();
        return list;
    }

    /**
     * 扫描音乐目录，让新放入的文件进入媒体库
     */
    public static void refreshMedia(Context context) {
        // listFiles returns null for a missing or unreadable folder; that case and an empty folder
        // both skip the scan.
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC).listFiles();
        if (files == null || files.length == 0) {
            return;
        }
        String[] paths = new String[files.length];
        for (int i = 0; i < files.length; i++) {
            paths[i] = files[i].getPath();
        }
        // The scan runs asynchronously and has no callback, so a getMusics call made right after
        // it may not see the new files yet.
        MediaScannerConnection.scanFile(context, paths, null, null);
    }

    /**
     * 把 assets/mvs 下的 MV 素材复制到 SD 卡
     */
    public static void copyMVToSDCard(Context context) {
        AssetManager assets = context.getAssets();
        File dir = new File(Config.VIDEO_STORAGE_DIR, MV_ASSET_DIR);
        try {
            String[] names = assets.list(MV_ASSET_DIR);
            if (names == null) {
                return;
            }
            dir.mkdirs();
            for (String name : names) {
                File out = new File(dir, name);
                // Existing files are kept as they are, so repeated calls copy only what is
                // missing, and a changed asset with the same name is not copied again.
                if (out.exists()) {
                    continue;
                }
                try (InputStream in = assets.open(MV_ASSET_DIR + "/" + name);
                     OutputStream os = new FileOutputStream(out)) {
                    byte[] buffer = new byte[8192];
                    int len;
                    while ((len = in.read(buffer)) != -1) {
                        os.write(buffer, 0, len);
                    }
                } catch (IOException e) {
                    // Deletes the partial copy before rethrowing, so the exists check will not
                    // skip a broken file on a later call; the rethrow ends the whole loop.
                    out.delete();
                    throw e;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 毫秒时长按格式显示，如 "mm : ss"
     */
    public static String getTimeShort(long ms, String pattern) {
        SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.getDefault());
        // GMT keeps the local offset out of the duration: 65000 ms with mm : ss gives 01 : 05.
        // With that pattern, one hour or more wraps around, because no hour field is shown.
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format.format(new Date(ms));
    }

    /**
     * 视频第一帧，取不到时为 null
     */
    public static Bitmap getVideoThumbnail(String videoPath) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            // setDataSource throws a RuntimeException for an unreadable path, and the catch below
            // turns it into null. With no time argument, the retriever chooses the frame itself.
            return retriever.getFrameAtTime();
        } catch (RuntimeException e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                // release has its own try, so a failure there cannot replace the bitmap or null
                // already being returned.
                retriever.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 封面存为 jpg，返回文件 (bitmap 为 null 时是空文件)
     */
    public static File saveBitmapToLocal(Bitmap bitmap) {
        File dir = new File(Config.VIDEO_STORAGE_DIR);
        dir.mkdirs();
        // The millisecond timestamp in the name gives each call made at a different time its own
        // cover file.
        File file = new File(dir, "cover_" + System.currentTimeMillis() + ".jpg");
        try {
            FileOutputStream out = new FileOutputStream(file);
            if (bitmap != null) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * 获取七牛上传凭证，存入 Config.STAR_TOKEN；listener 可为 null
     */
    public static void getUploadToken(final OnGetTokenListener listener) {
        HttpClient.request(new VideoPublishTokenRequestBean(), false, new IHttpCallBack() {
            @Override
            public void success(ResponseBean bean) {
                // The token is read from the uploadToken key of the response data and stored
                // before the listener runs, so onSuccess can read it from Config.
                Config.STAR_TOKEN = JSON.parseObject(bean.getData()).getString("uploadToken");
                if (listener != null) {
                    listener.onSuccess();
                }
            }

            @Override
            public void failed(ResponseBean bean) {
                if (listener != null) {
                    listener.onFail();
                }
            }
        });
    }

    /**
     * 上传图片到七牛，成功时回调访问地址；回调在主线程
     */
    public static void uploadImage(Context context, String filePath, String token, final IUploadCallback callback) {
        // Creates a new uploader for each call, on the application context with default upload
        // settings.
        PLShortVideoUploader uploader = new PLShortVideoUploader(context.getApplicationContext(), new PLUploadSetting());
        uploader.setUploadResultListener(new PLUploadResultListener() {
            @Override
            public void onUploadVideoSuccess(JSONObject jsonObject) {
                // The returned address is CDN_URL followed by the key from the upload result, so a
                // key of abc.jpg becomes CDN_URL plus abc.jpg.
                final String url = CDN_URL + jsonObject.optString("key");
                MAIN_HANDLER.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onSuccess(url);
                    }
                });
            }

            @Override
            public void onUploadVideoFailed(int statusCode, String error) {
                // Failures are posted to the main thread as well; statusCode and error are
                // dropped, so callers learn only that the upload failed.
                MAIN_HANDLER.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onFail();
                    }
                });
            }
        });
        // The upload starts only after the listener is set, so no result can arrive before the
        // listener is in place.
        uploader.startUpload(filePath, token);
    }
}
