/*
 * Unlike the other request beans here, its five String fields are private and reached only through
 * getter and setter pairs that read and write them directly with no checks, so a null passed to a
 * setter comes back unchanged from the getter. The class also implements ILocalHost.
 */
package com.example.http_lib.bean;

import com.example.http_lib.annotation.RequestrAnnotation;
import com.galtatix.module_lib.base.BaseBean;
import com.galtatix.module_lib.base.http.ILocalHost;

@RequestrAnnotation(baseUrl = "http://script.host.example", path = "/user/getPoster")
public class PosterRequestBean extends BaseBean implements ILocalHost {
    private String imgUrl;   //转发图片的地址
    private String posterTitle;  //转发标题
    private String posterUrl;    //转发地址
    private String posterText;   //转发描述
    private String posterShowImgUrl; //转发的显示图标

    /**
     * Returns null until setImgUrl is called, as each of the other getters does before its own
     * setter runs.
     */
    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getPosterTitle() {
        return posterTitle;
    }

    public void setPosterTitle(String posterTitle) {
        this.posterTitle = posterTitle;
    }

    public String getPosterUrl() {
        return posterUrl;
    }

    public void setPosterUrl(String posterUrl) {
        this.posterUrl = posterUrl;
    }

    public String getPosterText() {
        return posterText;
    }

    public void setPosterText(String posterText) {
        this.posterText = posterText;
    }

    public String getPosterShowImgUrl() {
        return posterShowImgUrl;
    }

    public void setPosterShowImgUrl(String posterShowImgUrl) {
        this.posterShowImgUrl = posterShowImgUrl;
    }
}
