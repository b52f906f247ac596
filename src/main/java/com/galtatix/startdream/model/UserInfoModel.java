/*
 * On success it caches the user profile from the response as JSON, carrying over the stored key
 * when the new data lacks one, then passes the response on.
 */
package com.galtatix.startdream.model;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.example.http_lib.model.BaseModel;
import com.example.http_lib.response.UserInfoBean;
import com.example.http_lib.utils.UserCacheHelper;
import com.galtatix.module_lib.base.http.ResponseBean;
import com.galtatix.module_lib.base.ibase.IBasePress;

public class UserInfoModel extends BaseModel<IBasePress> {
    public UserInfoModel(IBasePress press) {
        super(press);
    }

    @Override
    public void success(ResponseBean responseBean) {
        UserInfoBean infoBean = JSON.parseObject(responseBean.getData(), UserInfoBean.class);
        // TextUtils treats null and "" alike, so either one takes the key from the cached profile;
        // with no cache the key stays empty.
        if (TextUtils.isEmpty(infoBean.getKey())) {
            UserInfoBean cache = UserCacheHelper.getUserInfo();
            if (cache != null) {
                infoBean.setKey(cache.getKey());
            }
        }
        // The saved profile replaces the old cache before base success handling runs.
        UserCacheHelper.saveUserInfo(JSON.toJSONString(infoBean));
        super.success(responseBean);
    }

    @Override
    public void failed(ResponseBean responseBean) {
        super.failed(responseBean);
    }
}
