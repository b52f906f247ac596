package com.chenmi.hz.stardream.wxapi;

import com.example.http_lib.bean.TripartiteLoginBean;

/**
 * 微信登录的结果: bound (the user is signed in) or not yet (bind a phone with the login bean).
 */
public class WXBindEventBean {
    private final boolean isBind;
    private final TripartiteLoginBean tripartiteLoginBean;

    public WXBindEventBean(boolean isBind, TripartiteLoginBean tripartiteLoginBean) {
        this.isBind = isBind;
        this.tripartiteLoginBean = tripartiteLoginBean;
    }

    public boolean isBind() {
        return isBind;
    }

    public TripartiteLoginBean getTripartiteLoginBean() {
        return tripartiteLoginBean;
    }
}
