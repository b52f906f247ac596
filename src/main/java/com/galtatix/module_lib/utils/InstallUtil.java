/*
 * Builds an ACTION_VIEW intent with the APK mime type for the path given at construction and
 * starts it in a new task. Each failure (no file, no provider Uri, no installer) goes to the
 * callback with a message, and success calls nothing.
 */
package com.galtatix.module_lib.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Hands a downloaded APK to the system installer (through the app's FileProvider from Android 7).
 */
public class InstallUtil {
    private static final String APK_TYPE = "application/vnd.android.package-archive";
    private final Context mContext;
    private final String mApkPath;

    public InstallUtil(Context context, String apkPath) {
        mContext = context;
        mApkPath = apkPath;
    }

    public void install(InstallCallBack callBack) {
        File apk = new File(mApkPath);
        if (!apk.isFile()) {
            callBack.onFaile("安装包不存在");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets a non-activity context start the installer.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            try {
                // The authority is the package name plus .fileprovider. getUriForFile throws
                // IllegalArgumentException when the file lies outside the provider's configured
                // paths, and that is reported through the callback.
                uri = FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileprovider", apk);
            } catch (IllegalArgumentException e) {
                callBack.onFaile(e.getMessage());
                return;
            }
            // Only this flag grants the installer read access to the content Uri.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        intent.setDataAndType(uri, APK_TYPE);
        try {
            mContext.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            callBack.onFaile("没有可用的安装程序");
        }
    }

    public interface InstallCallBack {
        void onFaile(String error);
    }
}
