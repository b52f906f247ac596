/*
 * Last input step of the certification flow. It reads the type and photo values passed by the
 * photo step and relabels the form when the type is "company". On apply it validates the fields
 * and submits them through CertificationPress. Personal and company submissions use different
 * checks and argument lists. The presenter reports back through onResponse, and a success for
 * either request bean opens CAApplySuccessView with the type. A TextWatcher caps the introduction
 * at 100 characters.
 */
package com.galtatix.startdream.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chenmi.hz.stardream.R;
import com.example.http_lib.bean.CommitCertificationCompanyRequestBean;
import com.example.http_lib.bean.CommitCertificationUserRequestBean;
import com.example.http_lib.utils.UserCacheHelper;
import com.galtatix.module_lib.base.BaseView;
import com.galtatix.module_lib.base.http.ResponseBean;
import com.galtatix.module_lib.base.ievent.video.ICommonEvent;
import com.galtatix.module_lib.manager.ViewManager;
import com.galtatix.module_lib.utils.CommonUtils;
import com.galtatix.module_lib.utils.ToastUtil;
import com.galtatix.startdream.presenter.CertificationPress;

/**
 * 身份认证 - 个人介绍视图
 */
public class CASelfIntroductionView extends BaseView implements ICommonEvent {
    @BindView(jiguang.chat.R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.et_introduction)
    EditText etIntroduction;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_weixin)
    EditText etWeixin;
    @BindView(R.id.et_weibo)
    EditText etWeibo;
    @BindView(R.id.et_other)
    EditText etOther;
    @BindView(R.id.tv_title_tip)
    TextView tv_title_tip;
    /**
     * The presenter receives this view as its event listener, so submission results come back
     * through onResponse.
     */
    private CertificationPress mCertificationPress = new CertificationPress(this);
    /**
     * All four are read from the intent in init. mPersonalPhotos is a comma-joined list of URLs or
     * an empty string.
     */
    private String mType, mFontPhoto, mReversePhoto, mPersonalPhotos;

    @Override
    public void init() {
        mType = getIntent().getStringExtra("type");
        mFontPhoto = getIntent().getStringExtra("fontPhoto");
        mReversePhoto = getIntent().getStringExtra("reversePhoto");
        mPersonalPhotos = getIntent().getStringExtra("personalPhotos");
        // A type other than these two values keeps the layout's default texts.
        if (TextUtils.equals("personal", mType)) {
            tvTitle.setText("个人介绍");
        }
        // In company mode the same fields change meaning: etWeixin holds the company address,
        // etWeibo the contact's name, and etOther the contact's phone. Validation and submission
        // keep this mapping.
        if (TextUtils.equals("company", mType)) {
            tvTitle.setText("企业认证");
            tv_title_tip.setText("企业介绍");
            etPhone.setHint("填写企业责任人电话");
            etWeixin.setHint("填写企业地址");
            etWeibo.setHint("填写对接人姓名");
            etOther.setHint("填写对接人电话");
            // Limits the contact phone field to 11 characters.
            etOther.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11) {
            }});
        }
        etIntroduction.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Anything past 100 characters is cut, so pasting 120 characters keeps the first
                // 100. The setText call runs this watcher again, but the length is then 100, so it
                // does not repeat. The cursor is moved to the end because setText resets the
                // selection.
                if (editable.length() > 100) {//判断最大输入字数是否超过100
                    String newStr = editable.toString().substring(0, 100);
                    etIntroduction.setText(newStr);
                    etIntroduction.setSelection(newStr.length());
                    ToastUtil.showLongToast("输入字符不能超过100");
                }
            }
        });
        setkeyAble();
    }

    @Override
    protected int getView() {
        return R.layout.activity_ca_self_introdution;
    }

    @OnClick({R.id.back, R.id.btn_last, com.example.http_lib.R.id.btn_apply})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                // 返回
                ViewManager.getInstance().finishView();
                break;
            case R.id.btn_last:
                // 返回
                ViewManager.getInstance().finishView();
                break;
            case com.example.http_lib.R.id.btn_apply:
                // 提交申请
                String introduction = etIntroduction.getText().toString();
                String phone = etPhone.getText().toString();
                String weiXin = etWeixin.getText().toString();
                String weiBo = etWeibo.getText().toString();
                String other = etOther.getText().toString();
                // Checks run in order; the first failure shows a toast and returns without
                // submitting.
                if (TextUtils.isEmpty(introduction)) {
                    ToastUtil.showShortToast("介绍不能为空");
                    return;
                }
                // A valid phone is required in both modes, checked with CommonUtils.isPhone.
                if (TextUtils.isEmpty(phone) || !CommonUtils.isPhone(phone)) {
                    ToastUtil.showShortToast("请输入正确的手机号码");
                    return;
                }
                if (TextUtils.equals("personal", mType)) {
                    if (TextUtils.isEmpty(weiXin)) {
                        ToastUtil.showShortToast("微信号不能为空");
                        return;
                    }
                    if (TextUtils.isEmpty(weiBo)) {
                        ToastUtil.showShortToast("微博号不能为空");
                        return;
                    }
                    // The user id becomes a string by concatenation. Personal submissions send
                    // both ID photos, the joined personal photos and every text field, with other
                    // optional.
                    mCertificationPress.commitUserCertification(UserCacheHelper.getUserId() + "", mFontPhoto, mReversePhoto, mPersonalPhotos, introduction, phone, weiXin, weiBo, other);
                } else if (TextUtils.equals("company", mType)) {
                    if (TextUtils.isEmpty(weiXin)) {
                        ToastUtil.showShortToast("企业地址不能为空");
                        return;
                    }
                    if (TextUtils.isEmpty(weiBo)) {
                        ToastUtil.showShortToast("对接人姓名不能为空");
                        return;
                    }
                    if (TextUtils.isEmpty(other) || !CommonUtils.isPhone(other)) {
                        ToastUtil.showShortToast("请输入正确的对接人手机号码");
                        return;
                    }
                    // The company call sends only mFontPhoto among the photos, and its arguments
                    // are ordered introduction, phone, address, front photo, contact phone,
                    // contact name. Keep this order in step with the presenter's parameters.
                    mCertificationPress.commitCompanyCertification(UserCacheHelper.getUserId() + "", introduction, phone, weiXin, mFontPhoto, other, weiBo);
                }
                break;
        }
    }

    @Override
    public void onResponse(boolean success, Class aClass, ResponseBean responseBean) {
        super.onResponse(success, aClass, responseBean);
        // Failures are left to the base class; both request beans lead to the same success screen,
        // which receives only the type.
        if (success) {
            if (aClass == CommitCertificationUserRequestBean.class) {
                Bundle bundle = new Bundle();
                bundle.putString("type", mType);
                skipActivity(CAApplySuccessView.class, bundle);
            }
            if (aClass == CommitCertificationCompanyRequestBean.class) {
                Bundle bundle = new Bundle();
                bundle.putString("type", mType);
                skipActivity(CAApplySuccessView.class, bundle);
            }
        }
    }
}
