/*
 * Groups the parts of one response item: a banner list, a list of script entries and a single
 * script entry, plus an int type. The class does not link type to which fields are filled. Any of
 * the three may be null, so callers must check each before use.
 */
package com.example.http_lib.response;

import java.util.List;

public class SoarMessageResp {



   private List<BannerRequestResp> bannerRequestResps;
    private List<ScriptListBean> scriptListRespHor;
    private ScriptListBean scriptListResp;

    /**
     * This stays zero when the payload lacks the key. No accessor here restricts its values.
     */
    private int type;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public List<BannerRequestResp> getBannerRequestResps() {
        return bannerRequestResps;
    }

    public void setBannerRequestResps(List<BannerRequestResp> bannerRequestResps) {
        this.bannerRequestResps = bannerRequestResps;
    }

    public List<ScriptListBean> getScriptListRespHor() {
        return scriptListRespHor;
    }

    public void setScriptListRespHor(List<ScriptListBean> scriptListRespHor) {
        this.scriptListRespHor = scriptListRespHor;
    }

    public ScriptListBean getScriptListResp() {
        return scriptListResp;
    }

    public void setScriptListResp(ScriptListBean scriptListResp) {
        this.scriptListResp = scriptListResp;
    }
}
