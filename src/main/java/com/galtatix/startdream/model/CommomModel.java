/*
 * Request model shared by the attention, inform, certification, collect and comment presenters; it
 * adds one step to failure handling before the base class's.
 */
package com.galtatix.startdream.model;

import com.example.http_lib.model.BaseModel;
import com.galtatix.module_lib.base.BasePress;
import com.galtatix.module_lib.base.http.ResponseBean;
import com.galtatix.startdream.presenter.JCLoginPress;

public class CommomModel extends BaseModel<BasePress> {
    public CommomModel(BasePress press) {
        super(press);
    }

    @Override
    public void failed(ResponseBean responseBean) {
        // 返回码999时退出登录
        if (responseBean.getCode() == 999) {
            // The press and its view must still be attached here, since the logout needs the
            // view's context.
            JCLoginPress.logout(getPress().getView().getCtx(), true);
        }
        // This runs after the logout check, so a 999 failure gets both the logout and the usual
        // base handling.
        super.failed(responseBean);

    }
}
