/*
 * Holds one gift's data together with a client-side count that starts at 1 and a selection flag.
 * add and reduce step the count, and getNum reports it with negatives clamped to 0.
 */
package com.example.http_lib.response;

public class GiftBean {

    private int num = 1;

    public int getNum() {
        // Only the reported value is clamped. After two reduce calls from 1 the field is -1 and
        // this returns 0, yet one add then leaves the field at 0, so a second add is needed before
        // it reads 1.
        return num <= 0 ? 0 : num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    private boolean isSelect;

    public void reduce() {
        this.num--;
    }

    public void add() {
        this.num++;
    }

    private int giftVoteNum;
    private int giftType;
    /**
     * Boxed, unlike giftVoteNum and giftType, so these read null when never set, and unboxing a
     * null one into a primitive throws NullPointerException.
     */
    private Long createTime;
    private Integer giftCost;
    private Long giftId;
    private String giftImg;
    private Integer giftIsDel;
    private String giftName;

    public int getGiftVoteNum() {
        return giftVoteNum;
    }

    public void setGiftVoteNum(int giftVoteNum) {
        this.giftVoteNum = giftVoteNum;
    }

    public int getGiftType() {
        return giftType;
    }

    public void setGiftType(int giftType) {
        this.giftType = giftType;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public Integer getGiftCost() {
        return giftCost;
    }

    public void setGiftCost(Integer giftCost) {
        this.giftCost = giftCost;
    }

    public Long getGiftId() {
        return giftId;
    }

    public void setGiftId(Long giftId) {
        this.giftId = giftId;
    }

    public String getGiftImg() {
        return giftImg;
    }

    public void setGiftImg(String giftImg) {
        this.giftImg = giftImg;
    }

    public Integer getGiftIsDel() {
        return giftIsDel;
    }

    public void setGiftIsDel(Integer giftIsDel) {
        this.giftIsDel = giftIsDel;
    }

    public String getGiftName() {
        return giftName;
    }

    public void setGiftName(String giftName) {
        this.giftName = giftName;
    }
}
