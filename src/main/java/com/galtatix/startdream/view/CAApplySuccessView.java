/*
 * Shows the outcome of a certification application from the int extra "applyState". A value of -1
 * shows the failure text and reveals the resubmit button. A value of 1 shows approval and hides
 * the content text. A value of 0, or any other value, leaves the layout as it is. Leaving through
 * the back view or the system back key closes this screen and also asks ViewManager to finish the
 * certification step screens. Resubmitting reopens CAFirstView with the original "type" extra.
 */
package com.galtatix.startdream.view;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chenmi.hz.stardream.R;
import com.galtatix.module_lib.base.BaseView;
import com.galtatix.module_lib.manager.ViewManager;

public class CAApplySuccessView extends BaseView {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.btn_update_apply)
    Button btnUpdateApply;
    @BindView(R.id.tv_apply_title)
    TextView tvApplyTitle;
    @BindView(R.id.tv_apply_content)
    TextView tvApplyContent;

    @Override
    public void init() {
        tvTitle.setText("提交成功");
        // A missing extra defaults to 0, which matches the empty case and changes nothing.
        int applyState = getIntent().getIntExtra("applyState", 0);
        switch (applyState) {
            case -1://审核失败
                tvApplyTitle.setText("审核失败");
                tvApplyContent.setText("您所提交的材料尚未符合审核规范，请按照所需材料再次进行提交");
                btnUpdateApply.setVisibility(View.VISIBLE);
                break;
            case 0:
                break;
            case 1://审核通过
                tvApplyTitle.setText("审核通过");
                tvApplyContent.setVisibility(View.GONE);
                break;
        }
    }

    @OnClick({R.id.back, R.id.btn_update_apply})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                ViewManager.getInstance().finishView();
                // The listed step screens are finished too, so backing out does not land the user
                // in the middle of the flow.
                ViewManager.getInstance().finishViews(new Class[]{CAFirstView.class, CAOperaIntroductionView.class,
                        CAIDUploadView.class, CAPhotoUploadView.class, CASelfIntroductionView.class});
                break;
            case R.id.btn_update_apply:
                Bundle bundle = new Bundle();
                // The type is passed on so that CAFirstView again lets the user continue only that
                // certification type.
                bundle.putString("type", getIntent().getStringExtra("type"));
                skipActivityByFinish(CAFirstView.class, bundle);
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The system back key does the same cleanup as the back view, so either way of leaving
        // closes the step screens.
        ViewManager.getInstance().finishViews(new Class[]{CAFirstView.class, CAOperaIntroductionView.class,
                CAIDUploadView.class, CAPhotoUploadView.class, CASelfIntroductionView.class});
    }

    @Override
    protected int getView() {
        return R.layout.activity_ca_apply_success;
    }
}
