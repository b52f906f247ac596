/*
 * Logistics details parsed from reply data: carrier name, tracking code, a state code and the
 * trace list.
 */
package com.example.http_lib.response;

/**
 * 物流信息
 */
public class GetLogisticeResp {
    private String logisticName;
    private String logisticCode;
    /**
     * A plain int code from the server; no meaning is fixed here.
     */
    private int state;
    /*TracesBean 数组的 JSON 文本*/
    private String traces;

    public String getLogisticName() {
        return logisticName;
    }

    public void setLogisticName(String logisticName) {
        this.logisticName = logisticName;
    }

    public String getLogisticCode() {
        return logisticCode;
    }

    public void setLogisticCode(String logisticCode) {
        this.logisticCode = logisticCode;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getTraces() {
        return traces;
    }

    /**
     * The value stays a String, so trace items exist only once a caller parses this text.
     */
    public void setTraces(String traces) {
        this.traces = traces;
    }
}
