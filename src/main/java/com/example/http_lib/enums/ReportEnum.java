/*
 * Maps report kinds to their informType number; REPORT_USER gives 2.
 */
package com.example.http_lib.enums;

/**
 * 举报类型（informType）
 */
public enum ReportEnum {
    /**
     * 举报用户
     */
    REPORT_USER(2);

    private final int type;

    ReportEnum(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
