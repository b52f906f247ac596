/*
 * Carries the video, role, script and file details for the publish path, which the annotation
 * sends as POST. It also implements ILocalHost. Its toString prints every field by name.
 */
package com.example.http_lib.bean;

import com.example.http_lib.annotation.RequestrAnnotation;
import com.example.http_lib.enums.RequestMethodEnum;
import com.galtatix.module_lib.base.BaseBean;
import com.galtatix.module_lib.base.http.ILocalHost;

/**
 * 上传视频
 */
@RequestrAnnotation(baseUrl = "http://api.backend.example", path = "/video/publishVideo", method = RequestMethodEnum.POST)
public class VideoPublishRequestBean extends BaseBean implements ILocalHost {
    /**
     * All numeric fields here are boxed, so each one stays null until assigned.
     */
    public Long videoUserId;//用户ID
    public Long roleId;//剧本角色ID
    public String videoDescription;//视频描述
    public String videoAddress;//视频地址
    public String file;//七牛云视频地址
    public Long videoId;//视频ID
    public Integer videoType;//视频类型（3_原创，2_模仿，1_平行宇宙）
    public String cover;//封面地址
    public Long playerId;//剧本ID
    public String scriptName;//剧本名称
    public Integer playerNum;//剧本人数


    @Override
    public String toString() {
        // Only videoDescription, videoAddress and scriptName are wrapped in single quotes; file
        // and cover are not. A null becomes the text null, so a null videoDescription prints
        // videoDescription='null' and a null cover prints cover=null.
        return "VideoPublishRequestBean{" +
                "videoUserId=" + videoUserId +
                ", roleId=" + roleId +
                ", videoDescription='" + videoDescription + '\'' +
                ", videoAddress='" + videoAddress + '\'' +
                ", file=" + file +
                ", videoId=" + videoId +
                ", videoType=" + videoType +
                ", cover=" + cover +
                ", playerId=" + playerId +
                ", scriptName='" + scriptName + '\'' +
                ", playerNum=" + playerNum +
                '}';
    }
}
