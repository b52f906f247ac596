/*
 * Settings screen with a watermark toggle and a manual update check. The toggle shows and writes
 * the watermark flag kept in UserCacheHelper. The update check reads the cached VersionBean and
 * compares it with the installed version name. If an update is needed, showDialog offers it, and
 * accepting downloads the APK behind a progress dialog and hands the saved file to InstallUtil.
 * Cancelling the offer leaves for MainView or LoginView, depending on login state.
 */
package com.galtatix.startdream.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.chenmi.hz.stardream.R;
import com.example.http_lib.response.VersionBean;
import com.example.http_lib.utils.UserCacheHelper;
import com.example.qiniu_lib.utils.Config;
import com.example.qiniu_lib.utils.VideoEditUtils;
import com.galtatix.module_lib.base.BaseView;
import com.galtatix.module_lib.manager.ViewManager;
import com.galtatix.module_lib.utils.CommonUtils;
import com.galtatix.module_lib.utils.InstallUtil;
import com.galtatix.module_lib.utils.ToastUtil;
import com.galtatix.startdream.dialog.ProcessDialog;
import com.galtatix.startdream.presenter.JCLoginPress;

public class AboutUsView extends BaseView {

    @BindView(jiguang.chat.R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.sc_toggle)
    SwitchCompat scToggle;
    /**
     * Assigned on each update check and read again by the dialog's update button, so it must be
     * set before showDialog runs.
     */
    private VersionBean mVersionBean;
    /**
     * Downloader that showUpdateDialog uses.
     */
    private VideoEditUtils mVideoEditUtils = new VideoEditUtils();

    @Override
    public void init() {
        tvTitle.setText("通用设置");
        // The switch starts from the cached setting, so it shows the current saved state.
        scToggle.setChecked(UserCacheHelper.waterMarkEnable());
    }

    @OnClick({R.id.back, R.id.rl_check_update})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                ViewManager.getInstance().finishView();
                break;
            case R.id.rl_check_update:
                // Only cached version info is used and no request is made here. A null result
                // means there is nothing to compare, so a toast is shown and the method returns.
                mVersionBean = UserCacheHelper.getVersionInfo();
                if (mVersionBean == null) {
                    ToastUtil.showShortToast("获取版本失败");
                    return;
                }
                // isNeedUpdate compares the cached version with the version name from CommonUtils
                // for this context. If no update is needed, only a toast is shown.
                if (mVersionBean.isNeedUpdate(CommonUtils.getVersionName(getCtx()))) {
                    showDialog(mVersionBean.getDescription());
                }else {
                    ToastUtil.showShortToast("当前已是最新版本");
                }
                break;
        }
    }

    @OnCheckedChanged(R.id.sc_toggle)
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked){
        // Each toggle writes straight to the cache, with no confirmation step.
        UserCacheHelper.setWaterMarkEnable(isChecked);
    }

    /**
     * Shows a progress dialog with the back key disabled, downloads url, and starts the install
     * once the download completes.
     */
    private void showUpdateDialog(String url){
        ProcessDialog mProcessDialog = new ProcessDialog(getCtx());
        mProcessDialog.disableBackKey();
        mProcessDialog.show();
        mVideoEditUtils.downloadApk(url, new VideoEditUtils.OnDownloadListener() {
            @Override
            public void onComplete() {
                // Each download callback posts its work through runOnUiThread, so the dialogs are
                // only touched on the main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mProcessDialog.dismiss();
                        // The file name is the last path segment of url. For example, a url ending
                        // in /app.apk gives app.apk, which is appended to the download directory.
                        // That path must match where downloadApk saved the file.
                        String[] parts = url.split("/");
                        String fileName = parts.length > 0 ? parts[parts.length - 1] : "";
                        String savePath = Config.PHOTO_STORAGE_DOWMLOAD_DIR+fileName;
                        InstallUtil mInstallUtil = new InstallUtil(getCtx(), savePath);
                        mInstallUtil.install(new InstallUtil.InstallCallBack() {
                            @Override
                            public void onFaile(String error) {
                                AlertDialog.Builder builder  = new AlertDialog.Builder(getCtx());
                                builder.setCancelable(false);
                                builder.setMessage("安装失败 请手动安装");
                                builder.setNegativeButton("确认", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.dismiss();
                                        ((Activity)getCtx()).finish();
                                    }
                                });
                                AlertDialog alertDialog = builder.create();
                                alertDialog.show();
                            }
                        });
                    }
                });
            }

            @Override
            public void onProgress(float progress) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // progress is multiplied by 100 and shown as a bare number string, so 0.5
                        // is shown as 50.0.
                        mProcessDialog.setMessage(progress*100+"");
                    }
                });
            }

            @Override
            public void onFail() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // On download failure the progress dialog is only dismissed and no message
                        // is shown.
                        mProcessDialog.dismiss();
                    }
                });
            }
        });
    }
    /**
     * Non-cancelable prompt that shows the version description, with update and cancel buttons.
     */
    private void showDialog(String message){
        AlertDialog.Builder builder = new AlertDialog.Builder(getCtx());
        builder.setCancelable(false);
        builder.setMessage(message);
        builder.setPositiveButton("更新", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                // Uses the mVersionBean stored by the update check that opened this dialog.
                showUpdateDialog(mVersionBean.getUrl());
            }
        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                // Cancel leaves this screen. A logged-in user triggers JMessageLogin and goes to
                // MainView; anyone else goes to LoginView.
                if (UserCacheHelper.isLogin()){
                    JCLoginPress.JMessageLogin();
                    skipActivityByFinish(MainView.class);
                }else {
                    skipActivityByFinish(LoginView.class);
                }
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    @Override
    protected int getView() {
        return R.layout.activity_about_us;
    }
}
