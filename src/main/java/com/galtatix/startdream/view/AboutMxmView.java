/*
 * About screen that shows the app name, the installed version name and an underlined protocol
 * link. onCreate binds the annotated views and the click method, and init fills in the texts.
 * onViewClicked closes the screen on back. For the protocol link it opens RuleWebviewView with
 * rule_key 5.
 */
package com.galtatix.startdream.view;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chenmi.hz.stardream.R;
import com.galtatix.module_lib.base.BaseView;
import com.galtatix.module_lib.manager.ViewManager;

public class AboutMxmView extends BaseView {


    @BindView(R.id.tv_app_name)
    TextView tvAppName;
    @BindView(R.id.tv_version)
    TextView tvVersion;
    @BindView(R.id.tv_protocol)
    TextView tvProtocol;
    @BindView(jiguang.chat.R.id.tvTitle)
    TextView tvTitle;

    @Override
    public void init() {
        tvTitle.setText("关于我们");
        tvAppName.setText(jiguang.chat.R.string.app_name);
        tvVersion.setText("版本: "+packageCodeName());
        // underline the protocol link
        tvProtocol.getPaint().setFlags(8);
    }

    @OnClick({R.id.back, R.id.rl_report, R.id.rl_email,R.id.tv_protocol})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                ViewManager.getInstance().finishView();
                break;
            case R.id.rl_report:
                break;
            case R.id.rl_email:
                break;
            case R.id.tv_protocol:
                Bundle b = new Bundle();
                // The value 5 under rule_key is the only data this screen passes to
                // RuleWebviewView.
                b.putInt("rule_key",5);
                skipActivity(RuleWebviewView.class,b);
                break;
        }
    }

    /**
     * Reads versionName for this package from PackageManager. If the lookup throws
     * NameNotFoundException, it returns "1.0.0" instead.
     */
    private String packageCodeName(){
        PackageManager manager = getPackageManager();
        String name = "1.0.0";
        try {
            PackageInfo info = manager.getPackageInfo(getPackageName(),0);
            name = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return name;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate and fills the @BindView fields and the @OnClick handler.
        ButterKnife.bind(this);
    }

    @Override
    protected int getView() {
        return R.layout.activity_about_mxm;
    }
}
