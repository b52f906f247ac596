/*
 * Each upload runs on the shared Jobs executor and posts a multipart body of head, file and tail,
 * where the file goes in 64 KiB chunks. Progress is posted to the main thread only when the whole
 * percent rises, and stays under 100 until the server's JSON answer has code 200; then 1.0 and the
 * answer's data go out. cancelUpload only bumps generation. Each upload compares that counter with
 * the value it caught at start before every chunk and before reporting, so a cancelled upload
 * reports nothing more.
 */
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.UUID;

/**
 * Stand-in for the Qiniu short-video uploader (not served): posts the file as multipart/form-data
 * (parts "token" and "file") to the replacement server's /upload at the host of the system
 * property api.host, reports the progress and the answer's data {"key": ...} on the main thread.
 * Without api.host there is no storage to reach and the upload fails.
 */
public class PLShortVideoUploader {
    private static final String HOST_PROPERTY = "api.host";
    private static final String UPLOAD_PATH = "/upload";
    private static final int TIMEOUT = 15000;

    private volatile PLUploadProgressListener progressListener;
    private volatile PLUploadResultListener resultListener;
    /** Raised by cancelUpload; an upload started before is cancelled. */
    private volatile int generation;

    public PLShortVideoUploader(Context context, PLUploadSetting setting) {
    }

    public void setUploadProgressListener(PLUploadProgressListener listener) {
        this.progressListener = listener;
    }

    public void setUploadResultListener(PLUploadResultListener listener) {
        this.resultListener = listener;
    }

    public void startUpload(final String filePath, final String token) {
        final int started = generation;
        Jobs.EXECUTOR.execute(new Runnable() {
            @Override
            public void run() {
                upload(filePath, token, started);
            }
        });
    }

    /** Stops the running uploads; they report nothing more. */
    public void cancelUpload() {
        generation++;
    }

    private void upload(String filePath, String token, int started) {
        String host = System.getProperty(HOST_PROPERTY);
        if (host == null || host.isEmpty()) {
            failed(-1, "no upload host: " + HOST_PROPERTY + " is not set");
            return;
        }
        final File file = new File(filePath == null ? "" : filePath);
        if (!file.isFile()) {
            failed(-1, "no such file: " + filePath);
            return;
        }
        try {
            String boundary = "----" + UUID.randomUUID().toString().replace("-", "");
            byte[] head = ("--" + boundary + "\r\n"
                    + "Content-Disposition: form-data; name=\"token\"\r\n\r\n"
                    + (token == null ? "" : token) + "\r\n"
                    + "--" + boundary + "\r\n"
                    + "Content-Disposition: form-data; name=\"file\"; filename=\"" + file.getName() + "\"\r\n"
                    + "Content-Type: application/octet-stream\r\n\r\n").getBytes("UTF-8");
            byte[] tail = ("\r\n--" + boundary + "--\r\n").getBytes("UTF-8");
            HttpURLConnection connection = (HttpURLConnection) new URL(host + UPLOAD_PATH).openConnection();
            connection.setConnectTimeout(TIMEOUT);
            connection.setReadTimeout(TIMEOUT);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setFixedLengthStreamingMode(head.length + file.length() + tail.length);
            connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
            OutputStream out = connection.getOutputStream();
            out.write(head);
            InputStream in = new FileInputStream(file);
            try {
                byte[] buffer = new byte[64 * 1024];
                long total = Math.max(1, file.length());
                long done = 0;
                int shown = -1;
                int len;
                while ((len = in.read(buffer)) != -1) {
                    if (started != generation) {
                        connection.disconnect();
                        return;
                    }
                    out.write(buffer, 0, len);
                    done += len;
                    int percent = (int) (100 * done / total);
                    if (percent > shown && percent < 100) {
                        shown = percent;
                        progress(file.getName(), percent / 100.0);
                    }
                }
            } finally {
                in.close();
            }
            out.write(tail);
            out.close();
            int status = connection.getResponseCode();
            InputStream body = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            String text = body == null ? "" : read(body);
            connection.disconnect();
            if (started != generation) {
                return;
            }
            JSONObject answer = new JSONObject(text);
            int code = answer.optInt("code", status);
            if (code != 200) {
                failed(code, answer.optString("msg"));
                return;
            }
            final JSONObject data = answer.getJSONObject("data");
            progress(file.getName(), 1.0);
            Jobs.post(new Runnable() {
                @Override
                public void run() {
                    PLUploadResultListener listener = resultListener;
                    if (listener != null) {
                        listener.onUploadVideoSuccess(data);
                    }
                }
            });
        } catch (IOException | JSONException e) {
            if (started == generation) {
                failed(-1, String.valueOf(e.getMessage()));
            }
        }
    }

    private void progress(final String name, final double fraction) {
        Jobs.post(new Runnable() {
            @Override
            public void run() {
                PLUploadProgressListener listener = progressListener;
                if (listener != null) {
                    listener.onUploadProgress(name, fraction);
                }
            }
        });
    }

    private void failed(final int code, final String error) {
        Jobs.post(new Runnable() {
            @Override
            public void run() {
                PLUploadResultListener listener = resultListener;
                if (listener != null) {
                    listener.onUploadVideoFailed(code, error);
                }
            }
        });
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int len;
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
        in.close();
        return out.toString("UTF-8");
    }
}
