/*
 * Immutable quote of one stock: the constructor takes every value in one call and the getters only
 * return them, so a changed quote means building a new object.
 */
package com.caltenex.ble.conn.bean;

/**
 * 股票行情 Price data of a stock.
 */
public class CRPStockPriceInfo {

    /**
     * Identifies the quote; nothing in this class checks that it is unique.
     */
    private final int id;
    private final boolean enable;
    private final float price;
    /**
     * Stored next to changePercent but never derived from it or from price, so the caller must
     * supply values that agree.
     */
    private final float change;
    private final float changePercent;
    private final float openingPrice;
    private final float highestPrice;
    private final float lowestPrice;
    private final float yearHighestPrice;
    private final float yearLowestPrice;
    private final float pe;
    /**
     * The three counts are long, unlike the float prices, so they keep whole numbers past the
     * seven or so significant digits a float holds.
     */
    private final long marketValue;
    private final long turnover;
    private final long average;

    /**
     * Nine float parameters sit side by side, so two swapped arguments still compile; pass them in
     * the same order as the fields.
     */
    public CRPStockPriceInfo(int id, boolean enable, float price, float change, float changePercent, float openingPrice, float highestPrice, float lowestPrice, float yearHighestPrice, float yearLowestPrice, float pe, long marketValue, long turnover, long average) {
        this.id = id;
        this.enable = enable;
        this.price = price;
        this.change = change;
        this.changePercent = changePercent;
        this.openingPrice = openingPrice;
        this.highestPrice = highestPrice;
        this.lowestPrice = lowestPrice;
        this.yearHighestPrice = yearHighestPrice;
        this.yearLowestPrice = yearLowestPrice;
        this.pe = pe;
        this.marketValue = marketValue;
        this.turnover = turnover;
        this.average = average;
    }

    public int getId() {
        return id;
    }

    public boolean isEnable() {
        return enable;
    }

    public float getPrice() {
        return price;
    }

    public float getChange() {
        return change;
    }

    public float getChangePercent() {
        return changePercent;
    }

    public float getOpeningPrice() {
        return openingPrice;
    }

    public float getHighestPrice() {
        return highestPrice;
    }

    public float getLowestPrice() {
        return lowestPrice;
    }

    public float getYearHighestPrice() {
        return yearHighestPrice;
    }

    public float getYearLowestPrice() {
        return yearLowestPrice;
    }

    public float getPe() {
        return pe;
    }

    public long getMarketValue() {
        return marketValue;
    }

    public long getTurnover() {
        return turnover;
    }

    public long getAverage() {
        return average;
    }
}
