package com.galtatix.startdream.view;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.galtatix.module_lib.utils.ViewUtils;

/**
 * A web page from the "ruleUrl" extra, on RuleWebviewView's screen (layout, title bar, back);
 * the title is the page's own.
 */
public class CommonWebviewView extends RuleWebviewView {

    @Override
    public void init() {
        tvTitle.setText("");
        ViewUtils.setWebview(webview);
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                tvTitle.setText(title);
            }
        });
        webview.loadUrl(getIntent().getStringExtra("ruleUrl"));
    }
}
