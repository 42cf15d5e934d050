/*
 * Each day maps to a byte; YESTERDAY is 2 here, while CRPHistoryDay gives it 1.
 */
package com.caltenex.ble.conn.type;

/**
 * 分类历史日期 Day of the category history records.
 */
public enum CRPCategoryHistoryDay {
    YESTERDAY((byte) 2);

    private final byte value;

    CRPCategoryHistoryDay(byte value) {
        this.value = value;
    }

    public byte getValue() {
        return value;
    }
}
