/*
 * Startup screen that requests permissions, then fetches version info through the presenter and
 * decides where to send the user. After a version response arrives, its data is parsed into
 * mVersionBean, cached, and checked against the installed version name. If an update is needed, a
 * non-cancelable dialog offers to update or skip; otherwise the user goes to the main, guide or
 * login screen, based on the cached login and first-open flags. Choosing update downloads the APK
 * behind a progress dialog and installs it from the download directory, using the last path
 * segment of the URL as the file name. mVersionBean is shared by the dialog, download-failure and
 * activity-result paths, so those paths rely on a successful version response having set it first.
 */
package com.galtatix.startdream.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.JSON;
import com.chenmi.hz.stardream.R;
import com.example.http_lib.bean.VersionRequestBean;
import com.example.http_lib.response.VersionBean;
import com.example.http_lib.utils.UserCacheHelper;
import com.example.qiniu_lib.utils.Config;
import com.example.qiniu_lib.utils.VideoEditUtils;
import com.galtatix.module_lib.base.BaseView;
import com.galtatix.module_lib.base.http.ResponseBean;
import com.galtatix.module_lib.base.ievent.video.ICommonEvent;
import com.galtatix.module_lib.manager.PermissionManager;
import com.galtatix.module_lib.utils.CommonUtils;
import com.galtatix.module_lib.utils.InstallUtil;
import com.galtatix.module_lib.utils.ToastUtil;
import com.galtatix.startdream.dialog.ProcessDialog;
import com.galtatix.startdream.presenter.JCLoginPress;
import com.galtatix.startdream.presenter.WelcomePress;

public class WelcomeView extends BaseView implements ICommonEvent {


    /**
     * The presenter is built with this view, so the result of getVersion comes back through
     * onResponse.
     */
    private WelcomePress mWelcomePress = new WelcomePress(this);

    @Override
    public void init() {
        // The listener is registered before the request, so the version check starts only after a
        // grant is reported.
        PermissionManager.getInstance().setIPermissionLiatener(new PermissionManager.IPermissionListener() {
            @Override
            public void getPermissionSuccess() {
                mWelcomePress.getVersion();
            }
        });
        PermissionManager.getInstance().requestPermissions(this);
    }

    @Override
    public void onResponse(boolean success, Class request, ResponseBean bean) {
        if (success) {
            if (request == VersionRequestBean.class) {
                // The same raw data string is both parsed here and cached unchanged.
                mVersionBean = JSON.parseObject(bean.getData(), VersionBean.class);
                UserCacheHelper.setVersionInfo(bean.getData());


                // isNeedUpdate receives the installed version name; the comparison rule itself
                // lives in VersionBean.
                if (mVersionBean.isNeedUpdate(CommonUtils.getVersionName(getCtx()))) {
                    showDialog(mVersionBean.getDescription());
                } else {

                    // A logged-in user wins over the first-open flag, and if neither flag is set
                    // the user goes to login; the cancel button in showDialog repeats this order.
                    if (UserCacheHelper.isLogin()) {
                        JCLoginPress.JMessageLogin();
                        skipActivityByFinish(MainView.class);
                    } else if (UserCacheHelper.getFirstOpen()) {
                        skipActivityByFinish(GuideView.class);
                    } else {
                        skipActivityByFinish(LoginView.class);
                    }
                }
            }
        }else{
            // Any failed response, whatever its request type, sends the user to login with a short
            // toast.
            skipActivityByFinish(LoginView.class);
            ToastUtil.showShortToast("获取版本失败");
        }


    }


    /**
     * Assigned only on a successful version response, and read later by both dialogs, the
     * download-failure callback and onActivityResult.
     */
    private VersionBean mVersionBean;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Rebuilds the same file path that showUpdateDialog installs from, then installs it again.
        // For example, "a/b/app.apk" splits on "/" into three parts, and the last part, "app.apk",
        // is appended to the download directory. split drops trailing empty strings, so "a/b/"
        // yields "b".
        if (requestCode == 10) {
            if (mVersionBean == null || TextUtils.isEmpty(mVersionBean.getUrl())) return;
            String[] ss = mVersionBean.getUrl().split("/");
            String s = ss[ss.length - 1];
            String filePath = Config.PHOTO_STORAGE_DOWMLOAD_DIR + s;
            InstallUtil installUtil = new InstallUtil(getCtx(), filePath);
            installUtil.install(new InstallUtil.InstallCallBack() {
                @Override
                public void onFaile(String s) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getCtx());
                    // The dialog cannot be cancelled, so its only exit is the confirm button,
                    // which also finishes the hosting activity through a cast of getCtx().
                    builder.setCancelable(false);
                    builder.setMessage("安装失败 请手动安装");
                    builder.setNegativeButton("确认", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            ((Activity) getCtx()).finish();
                        }
                    });
                    builder.create().show();

                }
            });
        }
    }

    private VideoEditUtils mVideoEditUtils = new VideoEditUtils();


    private void showUpdateDialog(final String url) {
        final ProcessDialog mProcessDialog = new ProcessDialog(getCtx());
        // With the back key disabled, the user cannot dismiss the progress dialog during a
        // download.
        mProcessDialog.disableBackKey();
        mProcessDialog.show();
        mVideoEditUtils.downloadApk(url, new VideoEditUtils.OnDownloadListener() {
            @Override
            public void onComplete() {
                // Each download callback posts its work to the UI thread before touching dialogs
                // or starting the install.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mProcessDialog.dismiss();
                        String[] ss = url.split("/");
                        String s = ss[ss.length - 1];
                        String filePath = Config.PHOTO_STORAGE_DOWMLOAD_DIR + s;
                        InstallUtil installUtil = new InstallUtil(getCtx(), filePath);
                        installUtil.install(new InstallUtil.InstallCallBack() {
                            @Override
                            public void onFaile(String s) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(getCtx());
                                builder.setCancelable(false);
                                builder.setMessage("安装失败 请手动安装");
                                builder.setNegativeButton("确认", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        ((Activity) getCtx()).finish();
                                    }
                                });
                                builder.create().show();

                            }
                        });
                    }
                });

            }

            @Override
            public void onProgress(final float progress) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The progress value is read as a fraction and truncated, not rounded, so
                        // 0.456 displays as "45%".
                        mProcessDialog.setMessage((int) (progress * 100) + "%");
                    }
                });
            }

            @Override
            public void onFail() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mProcessDialog.dismiss();
                        ToastUtil.showShortToast("下载失败");
                        // Reopens the update prompt, so the user can retry the download or skip
                        // it.
                        showDialog(mVersionBean.getDescription());
                    }
                });
            }
        });

    }

    /**
     * Shows a modal update prompt with the version description. The two buttons either start the
     * download or continue normal routing.
     */
    private void showDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getCtx());
        builder.setCancelable(false);
        builder.setMessage(message);
        builder.setPositiveButton("更新", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                // The download URL comes from the shared mVersionBean, not from a parameter.
                showUpdateDialog(mVersionBean.getUrl());
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Skipping the update continues with the same routing order as a response that
                // needs no update.
                dialog.dismiss();
                if (UserCacheHelper.isLogin()) {
                    JCLoginPress.JMessageLogin();
                    skipActivityByFinish(MainView.class);
                } else if (UserCacheHelper.getFirstOpen()) {
                    skipActivityByFinish(GuideView.class);
                } else {
                    skipActivityByFinish(LoginView.class);
                }
            }
        });
        builder.create().show();
    }

    @Override
    protected int getView() {
        // Supplies the layout resource that the base view inflates for this screen.
        return R.layout.activity_welcome;
    }
}
