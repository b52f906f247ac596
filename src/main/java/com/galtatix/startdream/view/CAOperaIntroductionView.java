/*
 * Form screen for opera-crew certification, opened by the photo upload screen with the uploaded
 * front and reverse photo URLs in its intent. The apply button checks the fields in order and
 * sends them with the cached user id and the photo URLs through CertificationPress. The presenter
 * reports back through onResponse, and a successful reply for the opera request opens the success
 * screen with type "opera". The introduction field is capped at 100 characters as the user types.
 */
package com.galtatix.startdream.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chenmi.hz.stardream.R;
import com.example.http_lib.bean.CommitCertificationOperaRequestBean;
import com.example.http_lib.utils.UserCacheHelper;
import com.galtatix.module_lib.base.BaseView;
import com.galtatix.module_lib.base.http.ResponseBean;
import com.galtatix.module_lib.base.ievent.video.ICommonEvent;
import com.galtatix.module_lib.manager.ViewManager;
import com.galtatix.module_lib.utils.CommonUtils;
import com.galtatix.module_lib.utils.ToastUtil;
import com.galtatix.startdream.presenter.CertificationPress;

/**
 * @desc 认证 - 剧组认证填写信息
 */
public class CAOperaIntroductionView extends BaseView implements ICommonEvent {
    @BindView(jiguang.chat.R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.et_introduction)
    EditText etIntroduction;
    @BindView(R.id.et_opera_name)
    EditText etOperaName;
    @BindView(R.id.et_job)
    EditText etJob;
    @BindView(R.id.et_contact_name)
    EditText etContactName;
    @BindView(R.id.et_contact_phone)
    EditText etContactPhone;
    /**
     * Created while the activity is constructed, with this screen as the event receiver for
     * onResponse.
     */
    private CertificationPress mCertificationPress = new CertificationPress(this);
    private String mFontPhoto;
    private String mReversePhoto;

    @Override
    public void init() {
        tvTitle.setText("填写剧组信息");
        // These URLs are set by the photo upload screen and passed unchanged to the commit
        // request.
        mFontPhoto = getIntent().getStringExtra("fontPhoto");
        mReversePhoto = getIntent().getStringExtra("reversePhoto");
        // Caps the introduction at 100 characters. Pasting 105 characters leaves the first 100,
        // moves the cursor to the end and shows a toast. The setText call re-enters
        // afterTextChanged with length 100, so it does not repeat.
        etIntroduction.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 100) {
                    String substring = s.toString().substring(0, 100);
                    etIntroduction.setText(substring);
                    etIntroduction.setSelection(substring.length());
                    ToastUtil.showLongToast("输入字符不能超过100");
                }

            }
        });
        setkeyAble();
    }

    @OnClick({R.id.back, R.id.btn_last, com.example.http_lib.R.id.btn_apply})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                ViewManager.getInstance().finishView();
                break;
            // The previous button behaves like back and returns to the photo upload screen.
            case R.id.btn_last:
                ViewManager.getInstance().finishView();
                break;
            case com.example.http_lib.R.id.btn_apply:
                // The fields are checked in order, and the first failing one shows its toast and
                // stops the submit.
                String operaName = etOperaName.getText().toString();
                String job = etJob.getText().toString();
                String introduction = etIntroduction.getText().toString();
                String contactName = etContactName.getText().toString();
                String contactPhone = etContactPhone.getText().toString();
                if (TextUtils.isEmpty(operaName)) {
                    ToastUtil.showShortToast("剧组名称不能为空");
                    return;
                }
                if (TextUtils.isEmpty(job)) {
                    ToastUtil.showShortToast("职务不能为空");
                    return;
                }
                if (TextUtils.isEmpty(introduction)) {
                    ToastUtil.showShortToast("介绍不能为空");
                    return;
                }
                if (TextUtils.isEmpty(contactName)) {
                    ToastUtil.showShortToast("联系人姓名不能为空");
                    return;
                }
                // The phone number must be non-empty and pass CommonUtils.isPhone.
                if (TextUtils.isEmpty(contactPhone) || !CommonUtils.isPhone(contactPhone)) {
                    ToastUtil.showShortToast("请输入正确的手机号码");
                    return;
                }
                // The user id is concatenated with an empty string to pass it as a String.
                mCertificationPress.commitOperaCertification(UserCacheHelper.getUserId() + "", mFontPhoto,
                        mReversePhoto, operaName, job, introduction, contactName, contactPhone);
                break;
        }
    }

    /**
     * The base class handles the response first, and only a successful reply for the opera commit
     * request navigates onward.
     */
    @Override
    public void onResponse(boolean success, Class clazz, ResponseBean bean) {
        super.onResponse(success, clazz, bean);
        if (success && clazz == CommitCertificationOperaRequestBean.class) {
            Bundle bundle = new Bundle();
            bundle.putString("type", "opera");
            skipActivity(CAApplySuccessView.class, bundle);
        }
    }

    /**
     * Layout id that BaseView inflates for this screen.
     */
    @Override
    protected int getView() {
        return R.layout.activity_ca_opera_introdution;
    }
}
