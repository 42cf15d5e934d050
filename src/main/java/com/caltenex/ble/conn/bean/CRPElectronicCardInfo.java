/*
 * Holds one electronic card (an id, a title and a url string) as final values set by the
 * constructor; the strings are stored as given, null included.
 */
package com.caltenex.ble.conn.bean;

/**
 * 电子卡片 An electronic card.
 */
public class CRPElectronicCardInfo {

    private final int id;
    private final String title;
    private final String url;

    public CRPElectronicCardInfo(int id, String title, String url) {
        this.id = id;
        this.title = title;
        this.url = url;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
