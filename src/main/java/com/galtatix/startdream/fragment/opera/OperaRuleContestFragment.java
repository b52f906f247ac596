/*
 * Shows a script's rule page: the ScriptListBean passed under the "operaInfo" argument supplies
 * the URL, which is loaded into the layout's WebView once the view exists. initPress and init do
 * nothing, so all setup happens in onViewCreated.
 */
package com.galtatix.startdream.fragment.opera;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chenmi.hz.stardream.R;
import com.example.http_lib.response.ScriptListBean;
import com.galtatix.module_lib.base.BaseFragment;
import com.galtatix.module_lib.utils.ViewUtils;

/**
 * 竞赛规则: the rule page of the "operaInfo" argument's script.
 */
public class OperaRuleContestFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_opera_rule_contest;
    }

    @Override
    protected void initPress() {
    }

    @Override
    protected void init() {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fragment's arguments must hold a serialized ScriptListBean under "operaInfo"; it is
        // read only after the view is inflated.
        ScriptListBean operaInfo = (ScriptListBean) getArguments().getSerializable("operaInfo");
        WebView webView = view.findViewById(R.id.wv_opera_rule);
        ViewUtils.setWebview(webView);
        // A null or empty rule URL leaves the WebView blank instead of loading anything.
        if (!TextUtils.isEmpty(operaInfo.getScriptRuleUrl())) {
            webView.loadUrl(operaInfo.getScriptRuleUrl());
        }
    }
}
