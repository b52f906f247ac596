/*
 * Carries the details of one gift or upgrade action for the add-gift-records path and also
 * implements ILocalHost. Only freeType is public; every other field is private and read or written
 * through its getter and setter pair. The accessors copy values in and out with no checks or
 * derived values.
 */
package com.example.http_lib.bean;

import com.example.http_lib.annotation.RequestrAnnotation;
import com.galtatix.module_lib.base.BaseBean;
import com.galtatix.module_lib.base.http.ILocalHost;

@RequestrAnnotation(baseUrl = "http://api.backend.example", path = "/giftRecords/addGiftRecords")
public class SendGiftRequestBean extends BaseBean implements ILocalHost {
    /**
     * Public with no accessor, unlike the private fields below, so callers assign it directly;
     * boxed Integer, so null until set.
     */
    public Integer freeType;// 赠送类型（0_送礼物，1_状态升级，2_影响力升级，3_送小星星，4_送钻石）

    private Long recordsUid;//用户ID

    private Long recordsPlaerId;//主题视频ID

    private Long recordsGiftId;//礼物ID

    /**
     * Primitive int, so it reads as 0 rather than null when setNum is never called.
     */
    private int num;//赠送礼物数量

    private Long recordsReceivingUid;// 被赠送者用户ID

    /**
     * These codes differ from the freeType list above: a status upgrade is 1 there but 2 here, so
     * one value cannot be copied into the other.
     */
    private Integer recordsType;//记录类型（0_送礼物，1_赠送礼物，2_状态升级，3_影响力升级，4_送小星星，5_被赠送小星星，6_送钻石）

    private Long score;//权重

    private Long accountAvailableMoney;//可用余额

    public int getNum() {
        return num;
    }

    /**
     * Every setter here stores its argument as given; none rejects null, negative amounts or a
     * zero count.
     */
    public void setNum(int num) {
        this.num = num;
    }

    public Integer getRecordsType() {
        return recordsType;
    }

    public void setRecordsType(Integer recordsType) {
        this.recordsType = recordsType;
    }

    /**
     * Boxed getters return null when the field was never set, and unboxing that null into a long
     * throws NullPointerException.
     */
    public Long getRecordsReceivingUid() {
        return recordsReceivingUid;
    }

    public void setRecordsReceivingUid(Long recordsReceivingUid) {
        this.recordsReceivingUid = recordsReceivingUid;
    }

    public Long getScore() {
        return score;
    }

    public void setScore(Long score) {
        this.score = score;
    }

    public Long getRecordsUid() {
        return recordsUid;
    }

    public void setRecordsUid(Long recordsUid) {
        this.recordsUid = recordsUid;
    }

    public Long getRecordsPlaerId() {
        return recordsPlaerId;
    }

    public void setRecordsPlaerId(Long recordsPlaerId) {
        this.recordsPlaerId = recordsPlaerId;
    }

    public Long getRecordsGiftId() {
        return recordsGiftId;
    }

    public void setRecordsGiftId(Long recordsGiftId) {
        this.recordsGiftId = recordsGiftId;
    }

    public Long getAccountAvailableMoney() {
        return accountAvailableMoney;
    }

    public void setAccountAvailableMoney(Long accountAvailableMoney) {
        this.accountAvailableMoney = accountAvailableMoney;
    }
}
