package com.galtatix.startdream.app;

import com.galtatix.module_lib.utils.LogUtils;
import com.galtatix.module_lib.utils.ToastUtil;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

/**
 * Default answer to a QQ call: callers override onComplete; an error is shown, a cancel logged.
 */
public class BaseUiListener implements IUiListener {
    @Override
    public void onComplete(Object response) {
    }

    @Override
    public void onError(UiError error) {
        ToastUtil.showShortToast(error.errorMessage);
    }

    @Override
    public void onCancel() {
        LogUtils.d("qq cancel");
    }
}
