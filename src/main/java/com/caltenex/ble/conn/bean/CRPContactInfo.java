/*
 * Holds one contact as an immutable value: every field is final and set once through the
 * seven-argument constructor, so a changed contact needs a new object. No argument is checked, so
 * the name or number may be null.
 */
package com.caltenex.ble.conn.bean;

/**
 * 联系人信息 A contact.
 */
public class CRPContactInfo {

    private final int id;
    private final String name;
    private final String number;
    /**
     * Stored beside the name but never compared with its length here; the name is not cut to fit
     * it.
     */
    private final int maxNameLength;
    private final int width;
    private final int height;
    private final long address;

    public CRPContactInfo(int id, String name, String number, int maxNameLength, int width, int height, long address) {
        this.id = id;
        this.name = name;
        this.number = number;
        this.maxNameLength = maxNameLength;
        this.width = width;
        this.height = height;
        this.address = address;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public int getMaxNameLength() {
        return maxNameLength;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public long getAddress() {
        return address;
    }
}
