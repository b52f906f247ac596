/*
 * Holds one keyword entry: its id, its text, the id of the owning user, and a creation time. The
 * getters and setters store and return values unchanged.
 */
package com.example.http_lib.response;

public class KeyWordListBean {

    /**
     * An int, unlike the long createTime in the other classes here, so only values up to
     * 2147483647 fit; larger values cannot be stored in it.
     */
    private int createTime;
    private int keyWordUserId;
    /**
     * Null until set; no trimming or length check is applied.
     */
    private String keyWordContent;
    private int keyWordId;

    public int getCreateTime() {
        return createTime;
    }

    public void setCreateTime(int createTime) {
        this.createTime = createTime;
    }

    public int getKeyWordUserId() {
        return keyWordUserId;
    }

    public void setKeyWordUserId(int keyWordUserId) {
        this.keyWordUserId = keyWordUserId;
    }

    public String getKeyWordContent() {
        return keyWordContent;
    }

    public void setKeyWordContent(String keyWordContent) {
        this.keyWordContent = keyWordContent;
    }

    public int getKeyWordId() {
        return keyWordId;
    }

    public void setKeyWordId(int keyWordId) {
        this.keyWordId = keyWordId;
    }
}
