/*
 * Holds one trace step, with a station string, a time string, a numeric timestamp and a state, and
 * orders steps newest first through compareTo. The string time and the numeric timestamp are
 * separate fields, and nothing keeps them in agreement.
 */
package com.example.http_lib.response;

public class TracesBean implements Comparable<TracesBean> {

    private String AcceptStation;
    private String AcceptTime;

    /**
     * 时间戳，用于按时间排序
     */
    private long AcceptTimestamp;
    /**
     * The class defines no state codes. The value stays zero when unset.
     */
    private int state;

    public long getAcceptTimestamp() {
        return AcceptTimestamp;
    }

    public void setAcceptTimestamp(long acceptTimestamp) {
        this.AcceptTimestamp = acceptTimestamp;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getAcceptStation() {
        return AcceptStation;
    }

    public void setAcceptStation(String AcceptStation) {
        this.AcceptStation = AcceptStation;
    }

    public String getAcceptTime() {
        return AcceptTime;
    }

    public void setAcceptTime(String AcceptTime) {
        this.AcceptTime = AcceptTime;
    }

    @Override
    public int compareTo(TracesBean p) {
        // The arguments are swapped to give descending order. A step at 200 compared with one at
        // 100 yields 1, so sorting puts 200 first, and equal timestamps compare as 0.
        return Long.compare(p.getAcceptTimestamp(), getAcceptTimestamp());
    }
}
