/*
 * Lets the user take a photo or pick one from the album for the host activity. A tap dismisses the
 * dialog, then starts the camera or the gallery with startActivityForResult on the activity from
 * getAty. The result therefore reaches that activity's onActivityResult under Take_Code or
 * Album_Code. For the camera path the dialog keeps the target file and its content Uri, which the
 * host reads back through getCameraSavePath and getUri. setKey and getKey let the caller carry a
 * tag through the same round trip.
 */
package com.galtatix.startdream.dialog;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import java.io.File;

import butterknife.OnClick;

import com.chenmi.hz.stardream.R;

/**
 * Three-option dialog: take a photo (tv_man), pick from the album (tv_women), cancel. Every bound
 * tap, including cancel, closes the dialog before the view id is examined.
 */
@SuppressLint("ValidFragment")
public class ChoosePhotoDialog extends BaseDialog {
    /*request codes of the album pick and the camera shot, started on the host activity*/
    public static final int Album_Code = 1001;
    public static final int Take_Code = 1002;
    /**
     * Must match the authority of a FileProvider declared for this app, or getUriForFile throws
     * IllegalArgumentException.
     */
    private static final String AUTHORITY = "com.chenmi.hz.stardream.fileprovider";

    /**
     * Null until the first takePhoto call that reaches the camera; each later call replaces it
     * with a new file.
     */
    private File mCameraSavePath;
    private Uri mUri;
    private String mKey;

    public ChoosePhotoDialog(Context context) {
        super(context);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_choose_photo;
    }

    @Override
    protected void initPress() {

    }

    @OnClick({com.example.http_lib.R.id.tv_cancel, R.id.tv_women, R.id.tv_man})
    public void onViewClicked(View view) {
        dismiss();
        // tv_cancel matches no case, so tapping it only dismisses.
        switch (view.getId()) {
            case R.id.tv_man:
                takePhoto();
                break;
            case R.id.tv_women:
                openAlbum();
                break;
        }
    }

    private void takePhoto() {
        Activity activity = getAty();
        // Without camera permission, the request is made with Take_Code as its request code and
        // nothing is launched. The user must tap again after granting, and the fields keep their
        // previous values.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, Take_Code);
            return;
        }
        // The name includes the current time in milliseconds, so each shot gets its own file in
        // the app's external Pictures directory.
        mCameraSavePath = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                "take_" + System.currentTimeMillis() + ".jpg");
        mUri = FileProvider.getUriForFile(activity, AUTHORITY, mCameraSavePath);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mUri);
        // Lets the camera app read and write the content Uri so it can store the picture there.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, Take_Code);
    }

    private void openAlbum() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        // Limits the pick to images in external media storage.
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        getAty().startActivityForResult(intent, Album_Code);
    }

    /**
     * The file the camera writes to.
     */
    public File getCameraSavePath() {
        return mCameraSavePath;
    }

    /**
     * The content Uri of getCameraSavePath().
     */
    public Uri getUri() {
        return mUri;
    }

    /**
     * A caller's tag, e.g. "head" or "bg".
     */
    public String getKey() {
        return mKey;
    }

    public void setKey(String key) {
        mKey = key;
    }
}
