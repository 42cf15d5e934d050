/*
 * Holds one stock as an immutable value: an int id and four strings (the abbreviation, code,
 * exchange and currency), all fixed by the constructor. None is checked, so any string may be null
 * or empty.
 */
package com.caltenex.ble.conn.bean;

/**
 * 股票 A stock.
 */
public class CRPStockInfo {

    private final int id;
    private final String abbreviation;
    private final String code;
    private final String exchange;
    private final String currency;

    public CRPStockInfo(int id, String abbreviation, String code, String exchange, String currency) {
        this.id = id;
        this.abbreviation = abbreviation;
        this.code = code;
        this.exchange = exchange;
        this.currency = currency;
    }

    public int getId() {
        return id;
    }

    public String getAbbreviation() {
        return abbreviation;
    }

    public String getCode() {
        return code;
    }

    public String getExchange() {
        return exchange;
    }

    public String getCurrency() {
        return currency;
    }
}
