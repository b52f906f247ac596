/*
 * Asks the user whether to change the bound phone number, showing the cached number when user info
 * exists; update opens RegisterView and cancel only closes the dialog. The constructor lays out
 * and binds the views through init before it fills tvContent.
 */
package com.galtatix.startdream.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.http_lib.R;
import com.example.http_lib.utils.UserCacheHelper;
import com.galtatix.startdream.app.Config;
import com.galtatix.startdream.view.RegisterView;

@SuppressLint("ValidFragment")
public class UpdateBindDialog extends Dialog {

    @BindView(R.id.tv_content)
    TextView tvContent;
    private Context mContext;

    public UpdateBindDialog(Context context) {
        super(context);
        this.mContext = context;
        init();
        // Without cached user info, the text keeps whatever the layout sets.
        if (UserCacheHelper.getUserInfo() != null) {
            String phone = UserCacheHelper.getUserInfo().getUserTel();
            tvContent.setText("更换已绑定的手机？" + "\n" + phone);
        }
    }

    protected void init() {
        setContentView(com.chenmi.hz.stardream.R.layout.dialog_update_bind);
        // Must follow setContentView, because binding looks up the views in the content just set.
        ButterKnife.bind(this);
        // A color of 0 is fully transparent, so only the layout's own drawing shows; the window is
        // then stretched to fill the screen.
        getWindow().setBackgroundDrawable(new ColorDrawable(0));
        setCanceledOnTouchOutside(true);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @OnClick({com.chenmi.hz.stardream.R.id.tv_update, R.id.tv_cancel})
    public void onViewClicked(View view) {
        // Dismissed first, so both buttons close the dialog and cancel needs no further work.
        dismiss();
        switch (view.getId()) {
            case R.id.tv_cancel:
                break;
            case com.chenmi.hz.stardream.R.id.tv_update:
                Intent intent = new Intent(mContext, RegisterView.class);
                Bundle bundle = new Bundle();
                // RegisterView receives the fixed value 260 under the Config.REGISTERTYPE key.
                bundle.putInt(Config.REGISTERTYPE, 260);
                intent.putExtras(bundle);
                mContext.startActivity(intent);
                break;

        }
    }
}
