/*
 * Carries nine values in private fields, read and written only through paired getters and setters
 * that pass each value straight through. Setters accept null Strings and any int, negative ones
 * included, so any validation has to happen before or after these calls.
 */
package com.example.http_lib.response;

public class BannerListBean {

    private String advertisingName;
    /**
     * An int whose value is never checked here. An unset object reports 0.
     */
    private int advertisingStatus;
    private String advertisingUrl;
    private long createTime;
    private String advertisingCoverUrl;
    private int advertisingId;
    private int advertisingScriptId;
    /**
     * Only stored. Nothing in this class compares or orders instances by it, so lists of these
     * objects keep the order they were built in unless a caller sorts them.
     */
    private int advertisingSort;
    private String advertisingContent;

    public String getAdvertisingName() {
        return advertisingName;
    }

    public void setAdvertisingName(String advertisingName) {
        this.advertisingName = advertisingName;
    }

    public int getAdvertisingStatus() {
        return advertisingStatus;
    }

    public void setAdvertisingStatus(int advertisingStatus) {
        this.advertisingStatus = advertisingStatus;
    }

    public String getAdvertisingUrl() {
        return advertisingUrl;
    }

    public void setAdvertisingUrl(String advertisingUrl) {
        this.advertisingUrl = advertisingUrl;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getAdvertisingCoverUrl() {
        return advertisingCoverUrl;
    }

    public void setAdvertisingCoverUrl(String advertisingCoverUrl) {
        this.advertisingCoverUrl = advertisingCoverUrl;
    }

    public int getAdvertisingId() {
        return advertisingId;
    }

    public void setAdvertisingId(int advertisingId) {
        this.advertisingId = advertisingId;
    }

    public int getAdvertisingScriptId() {
        return advertisingScriptId;
    }

    public void setAdvertisingScriptId(int advertisingScriptId) {
        this.advertisingScriptId = advertisingScriptId;
    }

    public int getAdvertisingSort() {
        return advertisingSort;
    }

    public void setAdvertisingSort(int advertisingSort) {
        this.advertisingSort = advertisingSort;
    }

    public String getAdvertisingContent() {
        return advertisingContent;
    }

    /**
     * Stores the reference given, so passing null replaces the previous text with null.
     */
    public void setAdvertisingContent(String advertisingContent) {
        this.advertisingContent = advertisingContent;
    }
}
