/*
 * Shows a rule or policy page in a WebView. init picks a title from the rule_key extra, sets up
 * the WebView and asks HotSearchPress for the rule URL for that key. The reply arrives in
 * onResponse, which parses it into a RankRuleListBean and loads its URL. The page therefore stays
 * blank until a successful RankRuleListRequestBean response arrives. The back button closes the
 * screen through ViewManager.
 */
package com.galtatix.startdream.view;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.example.http_lib.bean.RankRuleListRequestBean;
import com.example.http_lib.response.RankRuleListBean;
import com.galtatix.module_lib.base.BaseView;
import com.galtatix.module_lib.base.http.ResponseBean;
import com.galtatix.module_lib.base.ievent.video.ICommonEvent;
import com.galtatix.module_lib.manager.ViewManager;
import com.galtatix.startdream.presenter.HotSearchPress;

import jiguang.chat.R;

public class RuleWebviewView extends BaseView implements ICommonEvent {
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(com.chenmi.hz.stardream.R.id.webview)
    WebView webview;
    HotSearchPress mHotSearchPress = new HotSearchPress(this);

    @Override
    protected int getView() {
        return com.chenmi.hz.stardream.R.layout.activity_rule_webview;
    }

    @Override
    public void init() {
        // rule_key defaults to 1 when the extra is missing, and privacy_rule_key is read only when
        // the key is 5.
        int ruleKey = getIntent().getIntExtra("rule_key", 1);
        String privacyRulekey = getIntent().getStringExtra("privacy_rule_key");
        mHotSearchPress.getRankingRuleList(ruleKey);

        // Every key except 5 first gets the ranking-rules title, and key 7 then overwrites it; for
        // example, key 3 from the hot search screen keeps it.
        if (ruleKey != 5) {
            tvTitle.setText("榜单规则");
        }

        // 7 has its own title, and key 5 chooses by whether privacy_rule_key is non-empty.
        if (ruleKey == 7) {
            tvTitle.setText("赚钱攻略");
        } else if (ruleKey == 5) {
            if (!TextUtils.isEmpty(privacyRulekey)) {
                tvTitle.setText("隐私政策");
            } else {
                tvTitle.setText("用户隐私协议");

            }
        }
        WebSettings s = webview.getSettings();
        // 设置WebView是否能够执行Javascript脚本，默认是关闭的。
        s.setJavaScriptEnabled(true);
        s.setLoadWithOverviewMode(true);
        s.setUseWideViewPort(true);
        s.setBuiltInZoomControls(true);
        s.setLoadsImagesAutomatically(true);
        // Plain file access stays on, but scripts loaded from file URLs cannot read other file
        // URLs or other origins.
        s.setAllowUniversalAccessFromFileURLs(false);
        s.setAllowFileAccess(true);
        s.setAllowFileAccessFromFileURLs(false);
        s.setPluginState(WebSettings.PluginState.ON);
        // A cached copy is used whenever one exists, even a stale one, and the network is used
        // only when nothing is cached.
        s.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        s.setSupportZoom(false);
        s.setDomStorageEnabled(true);
        webview.setDrawingCacheEnabled(false);
        webview.setHorizontalScrollBarEnabled(false);
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                // Returning true after loading the URL keeps every clicked link inside this
                // WebView instead of handing it to another app.
                return true;
            }
        });
    }

    @Override
    public void onResponse(boolean isSuccess, Class clazz, ResponseBean response) {
        super.onResponse(isSuccess, clazz, response);
        // Other request types also reach this method; they get only the base handling.
        if (isSuccess && clazz == RankRuleListRequestBean.class) {
            RankRuleListBean rankRuleListBean = JSON.parseObject(response.getData(), RankRuleListBean.class);
            webview.loadUrl(rankRuleListBean.getRankingRuleUrl());
        }
    }

    @OnClick(com.chenmi.hz.stardream.R.id.back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case com.chenmi.hz.stardream.R.id.back:
                ViewManager.getInstance().finishView();
                break;
        }
    }
}
