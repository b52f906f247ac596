/*
 * First screen of the certification flow. The user picks personal, company or opera, and each
 * choice opens CAIDUploadView with the matching "type" extra. If the screen was opened with a type
 * already set, tapping a different row only shows a toast asking the user to continue that type.
 * init also requests an upload token when Config.STAR_TOKEN is empty.
 */
package com.galtatix.startdream.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import com.example.http_lib.R;
import com.example.qiniu_lib.utils.Config;
import com.example.qiniu_lib.utils.VideoEditUtils;
import com.galtatix.module_lib.base.BaseView;
import com.galtatix.module_lib.manager.ViewManager;
import com.galtatix.module_lib.utils.ToastUtil;

public class CAFirstView extends BaseView {
    //认证类型 个人 personal、企业 company or 剧组 opera
    private String mType;

    @Override
    public void init() {
        // This is null when no type was passed, and then all three rows lead on to the upload
        // screen.
        mType = getIntent().getStringExtra("type");
        if (TextUtils.isEmpty(Config.STAR_TOKEN)) {
            // A token is requested only when none is held, so reopening the screen with a token
            // set makes no request.
            VideoEditUtils.getUploadToken(null);
        }
    }

    @OnClick({R.id.iv_back, R.id.rl_personal, com.chenmi.hz.stardream.R.id.rl_company, com.chenmi.hz.stardream.R.id.rl_opera})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                ViewManager.getInstance().finishView();
                break;
            case R.id.rl_personal:
                Bundle bundle = new Bundle();
                // With mType "company", tapping personal only shows the toast to continue company
                // certification. With mType null, empty or "personal", the flow continues as
                // personal.
                if (!TextUtils.isEmpty(mType) && !TextUtils.equals("personal", mType)) {
                    certificationType();
                } else {
                    bundle.putString("type", "personal");
                    skipActivity(CAIDUploadView.class, bundle);
                }
                break;
            case com.chenmi.hz.stardream.R.id.rl_company:
                Bundle bundle1 = new Bundle();
                if (!TextUtils.isEmpty(mType) && !TextUtils.equals("company", mType)) {
                    certificationType();
                } else {
                    bundle1.putString("type", "company");
                    skipActivity(CAIDUploadView.class, bundle1);
                }
                break;

            case com.chenmi.hz.stardream.R.id.rl_opera:
                // The same check as the other rows. Only a mismatched, non-empty type blocks the
                // opera choice.
                if (!TextUtils.isEmpty(mType) && !TextUtils.equals("opera", mType)) {
                    certificationType();
                } else {
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("type", "opera");
                    skipActivity(CAIDUploadView.class, bundle2);
                }
                break;

        }
    }

    /**
     * The three checks are exclusive, so at most one toast appears. A type other than the three
     * known values shows none, and the tap then does nothing.
     */
    private void certificationType() {
        if (TextUtils.equals("personal", mType)) {
            ToastUtil.showShortToast("请继续完成个人认证");
        }
        if (TextUtils.equals("company", mType)) {
            ToastUtil.showShortToast("请继续完成企业认证");
        }
        if (TextUtils.equals("opera", mType)) {
            ToastUtil.showShortToast("请继续完成剧组认证");
        }
    }

    @Override
    protected int getView() {
        return com.chenmi.hz.stardream.R.layout.activity_ca_first;
    }

}
