package com.galtatix.module_lib.utils;

import android.os.CountDownTimer;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

/**
 * View helpers: code-resend countdown, repeated-tap guard, WebView settings.
 */
public final class ViewUtils {
    private static final long COUNT_DOWN_MILLIS = 60 * 1000;
    private static final long FORBID_CLICK_MILLIS = 1000;

    private ViewUtils() {
    }

    /**
     * Disables the button and counts 60s down on it, then restores its text.
     */
    public static void countDownText(final TextView textView) {
        final CharSequence text = textView.getText();
        textView.setEnabled(false);
        new CountDownTimer(COUNT_DOWN_MILLIS, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                textView.setText((millisUntilFinished + 999) / 1000 + "s");
            }

            @Override
            public void onFinish() {
                textView.setText(text);
                textView.setEnabled(true);
            }
        }.start();
    }

    /**
     * Disables the view for a second so a quick second tap is ignored.
     */
    public static void forbidenFastClick(final View view) {
        view.setEnabled(false);
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setEnabled(true);
            }
        }, FORBID_CLICK_MILLIS);
    }

    /**
     * JavaScript and DOM storage on, page fitted to the width, links open in the same view.
     */
    public static void setWebview(WebView webView) {
        WebSettings s = webView.getSettings();
        s.setJavaScriptEnabled(true);
        s.setLoadWithOverviewMode(true);
        s.setUseWideViewPort(true);
        s.setLoadsImagesAutomatically(true);
        s.setDomStorageEnabled(true);
        s.setSupportZoom(false);
        s.setAllowFileAccessFromFileURLs(false);
        s.setAllowUniversalAccessFromFileURLs(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }
}
