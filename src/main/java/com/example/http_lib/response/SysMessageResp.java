/*
 * Holds one system message from the server: its text and its creation time as a long, with plain
 * accessors and no formatting.
 */
package com.example.http_lib.response;

/**
 * 系统消息
 */
public class SysMessageResp {
    private String messageContent;
    private long createTime;

    public String getMessageContent() {
        return messageContent;
    }

    public void setMessageContent(String messageContent) {
        this.messageContent = messageContent;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
