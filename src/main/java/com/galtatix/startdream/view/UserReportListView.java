/*
 * Shows the list of report reasons and passes the tapped reason on to UserReportCommitView. init
 * keeps the intent's BEAN extra. Each row click builds a Bundle with that bean and the row's
 * displayed text under "content", then opens the submit screen with skipActivity. The back button
 * closes this screen instead.
 */
package com.galtatix.startdream.view;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chenmi.hz.stardream.R;
import com.example.http_lib.bean.AddInformRequestBean;
import com.galtatix.module_lib.base.BaseView;
import com.galtatix.module_lib.manager.ViewManager;

public class UserReportListView extends BaseView {
    @BindView(R.id.tv_sex_content)
    TextView tvSexContent;
    @BindView(R.id.tv_politics_content)
    TextView tvPoliticsContent;
    @BindView(R.id.tv_illegal_content)
    TextView tvIllegalContent;
    @BindView(R.id.tv_rubbish_content)
    TextView tvRubbishContent;
    @BindView(R.id.tv_cheat_content)
    TextView tvCheatContent;
    @BindView(R.id.tv_copy_content)
    TextView tvCopyContent;
    @BindView(R.id.tv_violators_content)
    TextView tvViolatorsContent;
    @BindView(R.id.tv_embezzle_content)
    TextView tvEmbezzleContent;
    @BindView(R.id.tv_violate_content)
    TextView tvViolateContent;
    @BindView(R.id.tv_autoToMy_content)
    TextView tvAutoToMyContent;
    @BindView(R.id.tv_abuse_content)
    TextView tvAbuseContent;

    /**
     * Replaced in init and forwarded unchanged under "BEAN", so the submit screen gets the same
     * accused, type, video and comment ids.
     */
    private AddInformRequestBean bean = new AddInformRequestBean();

    @Override
    protected int getView() {
        return R.layout.activity_user_report_list;
    }

    @Override
    public void init() {
        // The bean is read once here and reused for every click.
        bean=(AddInformRequestBean) getIntent().getSerializableExtra("BEAN");
    }

    @OnClick({com.example.http_lib.R.id.iv_back, R.id.rl_sex_content, R.id.rl_politics_content,
            R.id.rl_illegal_content, R.id.rl_rubbish_content, R.id.rl_cheat_content,
            R.id.rl_copy_content, R.id.rl_violators_content, R.id.rl_embezzle_content,
            R.id.rl_violate_content, R.id.rl_autoToMy_content, R.id.rl_abuse_content})
    public void onViewClicked(View view) {
        // The bundle is built before the switch, so each reason case only adds its text. The back
        // case and unknown ids return before the bundle is used.
        Bundle b = new Bundle();
        b.putSerializable("BEAN",bean);
        switch (view.getId()) {
            case com.example.http_lib.R.id.iv_back:
                ViewManager.getInstance().finishView();
                // Returns rather than breaks, so the back button never reaches skipActivity.
                return;
            case R.id.rl_sex_content:
                // Each row sends the text of its own TextView, so the submit screen shows the
                // reason as displayed here.
                b.putString("content", tvSexContent.getText().toString());
                break;
            case R.id.rl_politics_content:
                b.putString("content", tvPoliticsContent.getText().toString());
                break;
            case R.id.rl_illegal_content:
                b.putString("content", tvIllegalContent.getText().toString());
                break;
            case R.id.rl_rubbish_content:
                b.putString("content", tvRubbishContent.getText().toString());
                break;
            case R.id.rl_cheat_content:
                b.putString("content", tvCheatContent.getText().toString());
                break;
            case R.id.rl_copy_content:
                b.putString("content", tvCopyContent.getText().toString());
                break;
            case R.id.rl_violators_content:
                b.putString("content", tvViolatorsContent.getText().toString());
                break;
            case R.id.rl_embezzle_content:
                b.putString("content", tvEmbezzleContent.getText().toString());
                break;
            case R.id.rl_violate_content:
                b.putString("content", tvViolateContent.getText().toString());
                break;
            case R.id.rl_autoToMy_content:
                b.putString("content", tvAutoToMyContent.getText().toString());
                break;
            case R.id.rl_abuse_content:
                b.putString("content", tvAbuseContent.getText().toString());
                break;
            // Any other id returns without navigating.
            default:
                return;
        }
        // The keys "content" and "BEAN" match the extras UserReportCommitView.init reads.
        skipActivity(UserReportCommitView.class, b);
    }
}
