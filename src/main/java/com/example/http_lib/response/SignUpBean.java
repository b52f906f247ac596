/*
 * Models a daily sign-in response: top-level counters plus an ordered list of per-day DayCheckBean
 * records, with derived check-in state. getCheckInList walks the list in order and copies each
 * record's type into a new list. isCheckInToday reads that list at the position given by today,
 * and isFullCheckIn compares today with signCount. A null list and an empty list are handled the
 * same way, giving an empty status list and false for today.
 */
package com.example.http_lib.response;

import java.util.ArrayList;
import java.util.List;

public class SignUpBean {


    /**
     * createTime : 1530585195301
     * signCount : 360
     * dailySignId : 813
     * updateTime : 1530585196693
     * list : [{"createTime":1530583480929,"dailySignId":813,"coinNum":20,"day_num":1,"signRecordId":930,"type":0},{"createTime":1530583703237,"dailySignId":813,"coinNum":20,"day_num":2,"signRecordId":940,"type":0},{"createTime":1530584254996,"dailySignId":813,"coinNum":20,"day_num":3,"signRecordId":1154,"type":1},{"createTime":1530585190663,"dailySignId":813,"coinNum":20,"day_num":4,"signRecordId":1158,"type":1},{"createTime":1530585227272,"dailySignId":813,"coinNum":20,"day_num":5,"signRecordId":1162,"type":1}]
     * userId : 9
     * today : 5
     */

    private long createTime;
    private int signCount;
    private int dailySignId;
    private long updateTime;
    private int userId;
    /**
     * isCheckInToday uses this as a 1-based position into list, with zero mapped to the first
     * entry.
     */
    private int today;

    /**
     * This may be null when the payload lacks it. isCheckListEmpty guards that case before
     * getCheckInList iterates.
     */
    private List<DayCheckBean> list;

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getSignCount() {
        return signCount;
    }

    public void setSignCount(int signCount) {
        this.signCount = signCount;
    }

    public int getDailySignId() {
        return dailySignId;
    }

    public void setDailySignId(int dailySignId) {
        this.dailySignId = dailySignId;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public List<DayCheckBean> getList() {
        return list;
    }

    public void setList(List<DayCheckBean> list) {
        this.list = list;
    }

    public int getToday() {
        return today;
    }

    public void setToday(int today) {
        this.today = today;
    }

    /**
     * 判断签到列表是否为空
     */
    public boolean isCheckListEmpty() {
        // The null test comes first, and short-circuit evaluation keeps size from ever being
        // called on a missing list.
        return list == null || list.size() == 0;
    }

    /**
     * 按顺序生成各天签到状态的List，
     * 1表示已签到，0表示未签到
     */
    public List<Integer> getCheckInList() {
        // A fresh list is built on every call, so callers can change it without touching list.
        List<Integer> list2 = new ArrayList<>();
        if (isCheckListEmpty()) {
            return list2;
        }
        for (int i = 0, size = list.size(); i < size; i++) {
            // This reads the nested class's private type field directly, which Java allows from
            // the enclosing class. Entry order is kept, so index i matches the (i+1)th record.
            list2.add(list.get(i).type);
        }
        return list2;
    }

    public boolean isCheckInToday() {
        List<Integer> checkInList = getCheckInList();
        if (checkInList.size() > 0) {
            // With the sample, today 5 reads index 4; that fifth entry has type 1, so the result
            // is true. today must not exceed the list size, or get throws
            // IndexOutOfBoundsException.
            return checkInList.get(today == 0 ? 0 : today - 1) == 1;
        }
        return false;
    }

    public boolean isFullCheckIn() {
        // This is plain equality. With the sample's today 5 and signCount 360 it returns false,
        // and a today above signCount also returns false.
        return today == signCount;
    }

    /**
     * Within this file only type feeds the derived methods. The other fields pass through
     * unchanged.
     */
    public static class DayCheckBean {
        /**
         * createTime : 1530583480929
         * dailySignId : 813
         * coinNum : 20
         * day_num : 1
         * signRecordId : 930
         * type : 0   = == 节点是否签到  0未签到 1已签到
         */

        private long createTime;
        private int dailySignId;
        private int coinNum;
        /**
         * No method here orders by day_num. The derived methods rely on the list's own order
         * instead.
         */
        private int day_num;
        private int signRecordId;
        private int type;

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public int getDailySignId() {
            return dailySignId;
        }

        public void setDailySignId(int dailySignId) {
            this.dailySignId = dailySignId;
        }

        public int getCoinNum() {
            return coinNum;
        }

        public void setCoinNum(int coinNum) {
            this.coinNum = coinNum;
        }

        public int getDay_num() {
            return day_num;
        }

        public void setDay_num(int day_num) {
            this.day_num = day_num;
        }

        public int getSignRecordId() {
            return signRecordId;
        }

        public void setSignRecordId(int signRecordId) {
            this.signRecordId = signRecordId;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
