/*
 * Photo step of the identity-certification flow: the user collects personal photos, and they are
 * uploaded before moving on. init seeds the adapter with one empty string that acts as the
 * trailing add-button slot. Album or camera results arrive in onActivityResult, are compressed,
 * and are inserted just before that slot. The next button uploads every entry except the slot and
 * counts both success and failure callbacks in mCount. Once the count equals the number of photos,
 * the comma-joined URLs and the type and ID-photo extras from this screen's own intent are passed
 * to CASelfIntroductionView.
 */
package com.galtatix.startdream.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.http_lib.R;
import com.example.qiniu_lib.callback.IUploadCallback;
import com.galtatix.startdream.dialog.ChoosePhotoDialog;
import com.example.qiniu_lib.utils.Config;
import com.example.qiniu_lib.utils.VideoEditUtils;
import com.galtatix.module_lib.base.BaseView;
import com.galtatix.module_lib.manager.ViewManager;
import com.galtatix.module_lib.utils.CameraUtils;
import com.galtatix.module_lib.utils.CommonGlideUtils;
import com.galtatix.module_lib.utils.ToastUtil;
import com.galtatix.startdream.adapter.ChoosePhotoAdapter;
import com.galtatix.startdream.dialog.LoadDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 身份认证 - 个人照片上传视图
 */
public class CAPhotoUploadView extends BaseView {
    @BindView(jiguang.chat.R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private ChoosePhotoAdapter mAdapter;
    private ChoosePhotoDialog mChoosePhotoDialog;
    /**
     * Reset at the start of each upload and raised by every upload callback; reaching the photo
     * count triggers the move to the next screen.
     */
    private volatile int mCount;
    private LoadDialog mLoadDialog;
    /**
     * Each uploaded URL is appended followed by a comma, and the trailing comma is dropped before
     * the string is passed on.
     */
    private StringBuffer mPersonalPhotos = new StringBuffer();

    @Override
    public void init() {
        tvTitle.setText("个人照片上传");
        List<String> data = new ArrayList<>();
        // The empty entry is the add-button placeholder. Photos are inserted at getItemCount() -
        // 1, which keeps it last, so the photo count is the list size minus one.
        data.add("");
        mAdapter = new ChoosePhotoAdapter(getCtx(), data);
        mAdapter.setOnItemClick(mOnItemClick);
        recyclerView.setLayoutManager(new LinearLayoutManager(getCtx(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful picker results are handled; a cancelled album or camera result leaves
        // the list unchanged.
        if (resultCode == RESULT_OK) {
            String path = "";
            // An album result carries a content Uri that is turned into a file path. A camera
            // result instead reads the path the dialog saved the shot to.
            if (requestCode == ChoosePhotoDialog.Album_Code) {
                // 从相册里面拿
                Uri uri = data.getData();
                path = CameraUtils.getRealPathFromUri(this, uri);
            }
            if (requestCode == ChoosePhotoDialog.Take_Code) {
                // mChoosePhotoDialog is assigned in onChoose, so this relies on the dialog created
                // by the most recent add-slot tap.
                path = mChoosePhotoDialog.getCameraSavePath().getPath();
            }
            String finalPath = path;
            CommonGlideUtils.lubanCompress(getCtx(), finalPath, new CommonGlideUtils.ICompressListener() {
                @Override
                public void compressSuccess(File file) {
                    // The compressed copy goes just before the placeholder: with [a, ""],
                    // getItemCount() - 1 is 1, so the list becomes [a, new, ""].
                    mAdapter.addData(mAdapter.getItemCount() - 1, file.getPath());
                    mAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * The adapter calls onChoose when the add slot is tapped. Each tap creates a fresh dialog and
     * replaces the reference that onActivityResult reads for the camera path.
     */
    ChoosePhotoAdapter.IOnItemClick mOnItemClick = new ChoosePhotoAdapter.IOnItemClick() {

        @Override
        public void onChoose() {
            mChoosePhotoDialog = new ChoosePhotoDialog(getCtx());
            mChoosePhotoDialog.show();
        }
    };


    @Override
    protected int getView() {
        return com.chenmi.hz.stardream.R.layout.activity_ca_photo_upload;
    }


    /**
     * The ids come from several R classes and must match the ids bound by the view binder.
     */
    @OnClick({com.chenmi.hz.stardream.R.id.back, com.chenmi.hz.stardream.R.id.btn_last, com.chenmi.hz.stardream.R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.chenmi.hz.stardream.R.id.back:
                // 返回
                ViewManager.getInstance().finishView();
                break;
            case com.chenmi.hz.stardream.R.id.btn_last:
                // 上一步
                ViewManager.getInstance().finishView();
                break;
            case com.chenmi.hz.stardream.R.id.btn_next:
                // 下一步
                mLoadDialog = new LoadDialog(getCtx(), true, "");
                uploadPersonalImage();
                break;
        }
    }

    // 上传个人形象照
    private void uploadPersonalImage() {
        // Clearing both values lets a repeated next click count and join from scratch instead of
        // adding to an earlier attempt.
        mCount = 0;
        mPersonalPhotos.setLength(0);
        // 最后一项是添加按钮占位，不上传
        if (mAdapter.getData().size() > 1) {
            ToastUtil.showShortToast("正在上传图片中，请不要退出");
            mLoadDialog.show();
            // size is captured once and compared with mCount in the callbacks. For example, with
            // three photos plus the placeholder, size is 3, the loop uploads indexes 0 to 2, and
            // the third callback to arrive finishes the step.
            int size = mAdapter.getData().size() - 1;
            for (int i = 0; i < size; i++) {
                String path = mAdapter.getItem(i);
                // Each photo is uploaded with Config.STAR_TOKEN, and URLs are appended in the
                // order their callbacks arrive.
                VideoEditUtils.uploadImage(getCtx(), path, Config.STAR_TOKEN, new IUploadCallback() {
                    @Override
                    public void onSuccess(String url) {
                        mCount += 1;
                        mPersonalPhotos.append(url);
                        mPersonalPhotos.append(",");
                        if (mCount == size) {
                            mLoadDialog.dismiss();
                            String photos = mPersonalPhotos.toString();
                            // Strips the final separator, so "u1,u2," becomes "u1,u2".
                            if (photos.endsWith(",")) {
                                photos = photos.substring(0, photos.length() - 1);
                            }
                            Bundle bundle = new Bundle();
                            // type, fontPhoto and reversePhoto are forwarded unchanged from this
                            // screen's intent.
                            bundle.putString("type", getIntent().getStringExtra("type"));
                            bundle.putString("personalPhotos", photos);
                            bundle.putString("fontPhoto", getIntent().getStringExtra("fontPhoto"));
                            bundle.putString("reversePhoto", getIntent().getStringExtra("reversePhoto"));
                            skipActivity(CASelfIntroductionView.class, bundle);
                        }
                    }

                    @Override
                    public void onFail() {
                        // A failure still counts toward completion but adds no URL, so the next
                        // screen receives only the successful uploads. If every upload fails, it
                        // receives an empty string.
                        mCount += 1;
                        if (mCount == size) {
                            mLoadDialog.dismiss();
                            String photos = mPersonalPhotos.toString();
                            if (photos.endsWith(",")) {
                                photos = photos.substring(0, photos.length() - 1);
                            }
                            Bundle bundle = new Bundle();
                            bundle.putString("type", getIntent().getStringExtra("type"));
                            bundle.putString("personalPhotos", photos);
                            bundle.putString("fontPhoto", getIntent().getStringExtra("fontPhoto"));
                            bundle.putString("reversePhoto", getIntent().getStringExtra("reversePhoto"));
                            skipActivity(CASelfIntroductionView.class, bundle);
                        }
                    }
                });
            }
        } else {
            // With no photos the upload is skipped and personalPhotos is passed as an empty
            // string.
            Bundle bundle = new Bundle();
            bundle.putString("type", getIntent().getStringExtra("type"));
            bundle.putString("personalPhotos", "");
            bundle.putString("fontPhoto", getIntent().getStringExtra("fontPhoto"));
            bundle.putString("reversePhoto", getIntent().getStringExtra("reversePhoto"));
            skipActivity(CASelfIntroductionView.class, bundle);
        }
    }
}
