/*
 * Carries script, role, sort, user and script-type values for the role ranking path named in the
 * annotation.
 */
package com.example.http_lib.bean;

import com.example.http_lib.annotation.RequestrAnnotation;
import com.galtatix.module_lib.base.BaseBean;

@RequestrAnnotation(baseUrl = "http://api.backend.example", path = "/rank/getRankListByRole")
public class ScriptRankRequstBean extends BaseBean {
    /**
     * Boxed Long, so null until set; the primitive fields below default to 0 instead.
     */
    public Long scriptId;
    public Long roleId;
    public long sortType;
    public long userId;
    public long scriptType;
}
