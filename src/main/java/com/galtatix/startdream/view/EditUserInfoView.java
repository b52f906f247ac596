/*
 * Edit screen for one profile value. init reads an edit type and the current text from the intent,
 * and switchView then sets the title, label, counter and input box for that type. For two of the
 * types, a TextWatcher caps the text at 20 or 40 characters and keeps the counter current. Tapping
 * save sends non-empty text to UserInfoPress. A successful reply returns the edit type and the new
 * text to the caller with result code 101 and closes the screen.
 */
package com.galtatix.startdream.view;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chenmi.hz.stardream.R;
import com.example.http_lib.bean.CompleteUserInfoRequestBean;
import com.galtatix.module_lib.base.BaseView;
import com.galtatix.module_lib.base.http.ResponseBean;
import com.galtatix.module_lib.base.ievent.video.ICommonEvent;
import com.galtatix.module_lib.utils.DensityUtil;
import com.galtatix.module_lib.utils.SoftKeyboardUtil;
import com.galtatix.module_lib.utils.ToastUtil;
import com.galtatix.startdream.presenter.UserInfoPress;

public class EditUserInfoView extends BaseView implements ICommonEvent {
    @BindView(R.id.back)
    ImageView back;
    @BindView(jiguang.chat.R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvRight)
    TextView tvRight;
    @BindView(R.id.et_input)
    EditText etInput;
    @BindView(R.id.tvDes)
    TextView tvDes;
    @BindView(R.id.tv_introduce)
    TextView tvIntroduce;
    private int editType;
    private String content;
    private UserInfoPress mUserInfoPress;
    @Override
    public void init() {
        mUserInfoPress = new UserInfoPress(this);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getInt gives 0 when EDITINFO is absent, and 0 matches no case in switchView;
            // getString gives null, which the init methods count as length 0.
            editType = bundle.getInt("EDITINFO");
            content = bundle.getString("update_content");
        }
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("保存");
        switchView(editType);
        // Setting a listener here replaces any listener set earlier on back, so a tap goes
        // straight to onBackPressed, which also hides the keyboard.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    private void switchView(int editType) {
        // Only 263, 261 and 262 change the screen; onViewClicked has a request branch only for 261
        // and 263.
        switch (editType) {
            case 263:
                initNickName();
                break;
            case 261:
                initIntroduce();
                break;
            case 262:
                initIDView();
        }
    }

    private void initNickName() {
        tvTitle.setText("修改昵称");
        tvIntroduce.setText("昵称");
        // Empty or null content counts as 0, so the counter starts at 0/20; a 7-character nickname
        // starts at 7/20.
        int length = TextUtils.isEmpty(content) ? 0 : content.length();
        tvDes.setText(length + "/20");
        etInput.setHint("请输入昵称");
        etInput.setText(content);
        etInput.setGravity(Gravity.TOP);
        // The cast requires the input's parent to be a LinearLayout; the height is 100 dp
        // converted to pixels for the screen's density.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) etInput.getLayoutParams();
        layoutParams.height = DensityUtil.dip2px(this,100);
        etInput.setLayoutParams(layoutParams);
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                int length = editable.length();
                // Text longer than 20 is cut to its first 20 characters and the cursor moved to
                // the end. setText fires this watcher again with length 20, and that pass sets the
                // counter to 20/20. Pasting 25 characters therefore keeps 20 and shows a toast.
                if (length > 20) {
                    String beyondStr = editable.toString().substring(0, 20);
                    etInput.setText(beyondStr);
                    etInput.setSelection(beyondStr.length());
                    ToastUtil.showLongToast("输入字符不能超过20");
                } else {
                    tvDes.setText(length + "/20");
                }

            }
        });
    }

    private void initIntroduce() {
        tvTitle.setText("修改简介");
        tvIntroduce.setText("我的简介");
        etInput.setHint("请输入简介");
        int length = TextUtils.isEmpty(content) ? 0 : content.length();
        tvDes.setText(length+"/40");
        etInput.setText(content);
        // Both the minimum height and the layout height are 240 dp, giving the introduction a
        // taller box than the nickname's 100 dp.
        etInput.setMinHeight(DensityUtil.dip2px(this,240));
        etInput.setGravity(Gravity.TOP);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) etInput.getLayoutParams();
        layoutParams.height = DensityUtil.dip2px(this,240);
        etInput.setLayoutParams(layoutParams);
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                int length = editable.length();
                if (length > 40) {
                    String beyondStr = editable.toString().substring(0, 40);
                    etInput.setText(beyondStr);
                    etInput.setSelection(beyondStr.length());
                    ToastUtil.showLongToast("输入字符不能超过40");
                } else {
                    tvDes.setText(length+"/40");
                }
            }
        });
    }

    private void initIDView(){
        tvTitle.setText("修改ID");
        tvIntroduce.setText("我的ID");
        tvDes.setText("最多16个字符，只允许包含字母、数字、下划线和点，30天内仅能修改一次");
        // The ID view adds no counter and no length watcher; the description text carries the
        // rules shown to the user.
        etInput.setMaxLines(1);
    }

    @Override
    protected int getView() {
        return R.layout.activity_edit_user_info;
    }


    @OnClick({R.id.back, R.id.tvRight})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvRight:
                // This local content shadows the field holding the original text, so only the
                // typed text is sent.
                String content = etInput.getText().toString();
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.showShortToast("输入不能为空");
                    return;
                }

                if (editType == 261) {
                    mUserInfoPress.completeUserInfo(1, CompleteUserInfoRequestBean.userDiscriptionType, content);
                }

                if (editType == 263) {
                    mUserInfoPress.completeUserInfo(1, CompleteUserInfoRequestBean.userNameType, content);
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        SoftKeyboardUtil.hideSoftKeyboard(this);
    }

    /**
     * Only a successful reply closes the screen; a failed one does nothing here, so the user stays
     * on the screen with the text intact.
     */
    @Override
    public void onResponse(boolean isSuccess, Class clazz, ResponseBean bean) {
        if (isSuccess) {
            Intent intent = new Intent();
            intent.putExtra("EDITINFO", editType);
            // The text is read again when the reply arrives, so the caller receives whatever the
            // box holds at that moment.
            intent.putExtra("update_content", etInput.getText().toString());
            setResult(101, intent);
            onBackPressed();
        }
    }
}
