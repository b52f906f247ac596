/*
 * Holds one ranking rule entry: an int id, an int type code and a URL string, each exposed through
 * a plain getter and setter with no checks or defaults.
 */
package com.example.http_lib.response;

public class RankRuleListBean {

    private int rankingRuleType;
    private String rankingRuleUrl;
    private int rankingRuleId;

    public int getRankingRuleType() {
        return rankingRuleType;
    }

    public void setRankingRuleType(int rankingRuleType) {
        this.rankingRuleType = rankingRuleType;
    }

    public String getRankingRuleUrl() {
        return rankingRuleUrl;
    }

    public void setRankingRuleUrl(String rankingRuleUrl) {
        this.rankingRuleUrl = rankingRuleUrl;
    }

    public int getRankingRuleId() {
        return rankingRuleId;
    }

    public void setRankingRuleId(int rankingRuleId) {
        this.rankingRuleId = rankingRuleId;
    }
}
