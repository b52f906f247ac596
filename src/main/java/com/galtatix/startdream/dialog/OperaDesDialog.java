/*
 * Shows a role's details from a VideoDetailBean in a full-width, transparent-background dialog.
 * The constructor first inflates and binds the layout, then fills six text views from the bean and
 * its role. The dialog can be cancelled by the back key or by a tap outside.
 */
package com.galtatix.startdream.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chenmi.hz.stardream.R;
import com.example.http_lib.response.VideoDetailBean;

@SuppressLint("ValidFragment")
public class OperaDesDialog extends Dialog {
    @BindView(R.id.tv_role_name)
    TextView tvRoleName;
    @BindView(R.id.tv_opera_name)
    TextView tvOperaName;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_feature)
    TextView tvFeature;
    @BindView(R.id.tv_course)
    TextView tvCourse;
    @BindView(R.id.tv_describe)
    TextView tvDescribe;

    /**
     * A null videoDetailBean throws on getRole. When the role is null, all six views keep their
     * layout text, including the script name, which is only set inside the branch.
     */
    public OperaDesDialog(Context mContext, VideoDetailBean videoDetailBean) {
        super(mContext);
        // init must come first: ButterKnife.bind is what assigns the TextView fields, so any
        // setText before it would hit null.
        init();
        VideoDetailBean.RoleBean roleBean = videoDetailBean.getRole();
        if (roleBean != null) {
            tvRoleName.setText(roleBean.getRoleName());
            tvOperaName.setText(videoDetailBean.getScriptName());
            tvAge.setText(roleBean.getRoleAge());
            tvFeature.setText(roleBean.getRoleTags());
            tvCourse.setText(roleBean.getRoleBiography());
            tvDescribe.setText(roleBean.getRoleScene());
        }
    }


    protected void init() {
        setContentView(R.layout.dialog_opera_des);
        ButterKnife.bind(this);
        // A ColorDrawable with color 0 is fully transparent, so only the layout's own background
        // shows.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        // The width matches the screen and the height wraps the content; this is applied after
        // setContentView.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

}
