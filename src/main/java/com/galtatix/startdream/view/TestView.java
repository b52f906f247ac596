/*
 * Shows a screen of test buttons. onViewClicked, attached through ButterKnife, switches on the
 * tapped view's ID. Depending on the button, it opens another screen with skipActivity or
 * startActivity, shows a comment or share dialog built around an empty VideoListBean, or installs
 * an APK from the download directory. init() does nothing, so all behaviour comes from the clicks.
 */
package com.galtatix.startdream.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.chenmi.hz.stardream.R;
import com.example.qiniu_lib.activity.CameraFilmActivity;
import com.example.qiniu_lib.activity.VideoRecordActivity;
import com.example.qiniu_lib.entity.VideoListBean;
import com.example.qiniu_lib.utils.Config;
import com.example.qiniu_lib.utils.VideoEditUtils;
import com.galtatix.module_lib.base.BaseView;
import com.galtatix.module_lib.utils.InstallUtil;
import com.galtatix.module_lib.utils.LogUtils;
import com.galtatix.startdream.dialog.CommentDialog;
import com.galtatix.startdream.dialog.ShareDialog;

public class TestView extends BaseView {

	@Override
    public void init() {

	}

    @Override
    protected int getView() {
        return R.layout.activity_test;
    }

	@OnClick({R.id.tv_emoji, R.id.tv_collect, R.id.tv_order, R.id.tv_order_detail, R.id.tv_mall,
		R.id.tv_role_info, R.id.tv_role_info_detail, R.id.tv_check_in, R.id.tv_gift, R.id.tv_record, R.id.tv_share,
		R.id.tv_video_list, R.id.tv_chat, R.id.back})
	public void onViewClicked(View v) {
		switch (v.getId()) {
			case R.id.back:
				this.onBackPressed();
				break;
			case R.id.tv_emoji:
                // CommentDialog receives a new, empty VideoListBean rather than a loaded video.
                new CommentDialog(getCtx(),new VideoListBean()).show();
				break;
			case R.id.tv_collect:
				skipActivity(CollectView.class);
				break;
			case R.id.tv_order:
				skipActivity(OrderView.class);
				break;
			case R.id.tv_order_detail:
				skipActivity(OrderDetailView.class);
				break;
			case R.id.tv_mall:
				skipActivity(MallOneView.class);
				break;
			case R.id.tv_role_info:
				skipActivity(RoleInfoView.class);
				break;
			case R.id.tv_check_in:
				skipActivity(CheckInView.class);
				break;
			case R.id.tv_gift:
				skipActivity(GiftView.class);
				break;
			case R.id.tv_record:
				startActivity(new Intent(this, VideoRecordActivity.class));
				break;
			case R.id.tv_share:
				ShareDialog shareDialog = new ShareDialog(this, new VideoListBean());
				shareDialog.show();

				// After the share dialog is shown, refreshMedia runs before getMusics, so the
				// logged music list is read after the refresh.
				VideoEditUtils.refreshMedia(getCtx());
				LogUtils.d(VideoEditUtils.getMusics(getCtx()).toString());

				LogUtils.d("http://media.example/Fs9fy8nyQfvNTLO9x-KMp--hSqJO".split("/").toString());
				break;
			case R.id.tv_video_list:
				LogUtils.d("start");
				startActivity(new Intent(getCtx(), CameraFilmActivity.class));
				break;
			case R.id.tv_chat:
				// No separator is added, so Config.PHOTO_STORAGE_DOWMLOAD_DIR must end with one
				// for the path to name app-release.apk inside it.
				String apkPath = Config.PHOTO_STORAGE_DOWMLOAD_DIR + "app-release.apk";
				InstallUtil installUtil = new InstallUtil(getCtx(), apkPath);
				// Only the failure callback is supplied; on failure a dialog asks the user to
				// install by hand.
				installUtil.install(new InstallUtil.InstallCallBack() {
					@Override
					public void onFaile(String error) {
						AlertDialog.Builder builder = new AlertDialog.Builder(getCtx());
						// The dialog cannot be cancelled, so the only way out is the button, which
						// also closes this screen.
						builder.setCancelable(false);
						builder.setMessage("安装失败 请手动安装");
						builder.setNegativeButton("确认", new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialogInterface, int i) {
								// Dismissing and then finishing relies on getCtx() being an
								// Activity, since it is cast to one for finish().
								dialogInterface.dismiss();
								((Activity) getCtx()).finish();
							}
						});
						builder.create().show();
					}
				});
				break;
			default:
				break;
		}
	}
}
