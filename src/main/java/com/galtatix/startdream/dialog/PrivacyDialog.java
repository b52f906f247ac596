/*
 * Non-cancellable consent dialog. Its text holds a tappable span, and its two buttons report agree
 * or decline through OnFillCheckListener. The one-argument constructor centers the window, blocks
 * back-key and outside-tap cancelling, and builds the styled text. Every button tap dismisses the
 * dialog before the listener is called. The listener is read when a tap happens, so
 * setCheckListener may come after construction.
 */
package com.galtatix.startdream.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.http_lib.R;

@SuppressLint("ValidFragment")
public class PrivacyDialog extends BaseDialog {

    private OnFillCheckListener mCheckListener;
    @BindView(R.id.tv_content)
    TextView tvContent;

    public void setCheckListener(OnFillCheckListener listener) {
        mCheckListener = listener;
    }

    /**
     * setSpannableText writes to tvContent, so that field must already be bound by the time this
     * constructor reaches it, or setText fails on null.
     */
    public PrivacyDialog(Context context) {
        super(context);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        // With both flags false, the dialog can only be closed through the two buttons.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        setSpannableText();
    }

    /**
     * This path skips centering, the cancel flags and setSpannableText, so the text keeps whatever
     * the layout defines.
     */
    public PrivacyDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void initPress() {

    }

    @OnClick({com.chenmi.hz.stardream.R.id.tv_exit, com.chenmi.hz.stardream.R.id.tv_not_agree})
    public void onViewClicked(View view) {
        dismiss();
        int i = view.getId();
        // The id is compared against the same R class the binder used for tv_exit; the branches
        // call different listener methods, onFillCheck or onNotAgree.
        if (i == jiguang.chat.R.id.tv_exit) {
            if (mCheckListener != null)
                mCheckListener.onFillCheck();

        } else if (i == com.chenmi.hz.stardream.R.id.tv_not_agree) {
            if (mCheckListener != null)
                mCheckListener.onNotAgree();

        }
    }

    /**
     * Offsets are character indices with the end excluded. The clickable span covers 5 to 16, and
     * the color spans cover 4 to 10, 10 to 11 and 11 to 17. Changing the string means recounting
     * all four ranges.
     */
    public void setSpannableText() {
        String content = "你可阅读《服务协议》和《隐私政策》了解详细信息，如你同意 ,请点击同意开始接受我们的服务。";
        SpannableString ss = new SpannableString(content);
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (mCheckListener != null)
                    mCheckListener.onProtocolClick();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        }, 5, 16, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //服务协议
        ss.setSpan(new ForegroundColorSpan(getCtx().getResources().getColor(com.chenmi.hz.stardream.R.color.color_66A5DB)), 4, 10, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(getCtx().getResources().getColor(com.chenmi.hz.stardream.R.color.color_060507)), 10, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //隐私政策
        ss.setSpan(new ForegroundColorSpan(getCtx().getResources().getColor(com.chenmi.hz.stardream.R.color.color_66A5DB)), 11, 17, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The transparent highlight hides the tap flash on the span. LinkMovementMethod is what
        // makes the ClickableSpan receive taps at all.
        tvContent.setText(ss);
        tvContent.setHighlightColor(Color.TRANSPARENT);
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected int getLayoutId() {
        return com.chenmi.hz.stardream.R.layout.dialog_privacy;
    }

    public interface OnFillCheckListener {

        void onProtocolClick();

        void onFillCheck();

        void onNotAgree();
    }
}
