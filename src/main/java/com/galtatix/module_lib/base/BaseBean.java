package com.galtatix.module_lib.base;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Base of every request bean. Its properties are the request parameters; carry stays on the
 * client and comes back with the response.
 */
public class BaseBean {
    @JSONField(serialize = false)
    public Object carry;

    public BaseBean() {
    }
}
