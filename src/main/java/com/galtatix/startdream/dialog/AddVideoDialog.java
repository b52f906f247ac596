/*
 * Full-screen dialog offering two ways to add a video, recording or a second play screen, plus
 * cancel. The constructor inflates the layout, binds views through ButterKnife and sizes the
 * window; onViewClicked then closes the dialog and starts the chosen activity from the stored
 * context.
 */
package com.galtatix.startdream.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chenmi.hz.stardream.R;
import com.example.qiniu_lib.activity.VideoRecordActivity;
import com.example.qiniu_lib.utils.CommonConfig;
import com.galtatix.startdream.view.SoaringPlayView;

/**
 * Function:选择添加视频弹框
 */
@SuppressLint("ValidFragment")
public class AddVideoDialog extends Dialog {
    @BindView(R.id.rl_root)
    RelativeLayout rlRoot;
    private Context mContext;

    public AddVideoDialog(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    protected void init() {
        setContentView(R.layout.dialog_add_video);
        ButterKnife.bind(this);
        // Color 0 is fully transparent, so only the layout's own background shows; the window is
        // then stretched to match parent in both directions.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @OnClick({R.id.rl_soaring, R.id.rl_record, R.id.tv_cancel})
    public void onViewClicked(View view) {
        dismiss();
        switch (view.getId()) {
            case R.id.rl_record://拍摄视频
                Intent intentRecord = new Intent(mContext, VideoRecordActivity.class);
                // The shared static flag is set to 1 before the record activity is started.
                CommonConfig.Video_Type = 1;
                mContext.startActivity(intentRecord);
                break;
            case R.id.rl_soaring://高飞播放
                Intent intent = new Intent(mContext, SoaringPlayView.class);
                mContext.startActivity(intent);
                break;
            case R.id.tv_cancel://取消
                break;
        }
    }
}
