/*
 * Immutable profile of four ints, height, weight, age and gender, with no unit or range checks.
 */
package com.caltenex.ble.conn.bean;

/**
 * 用户信息 User profile.
 */
public class CRPUserInfo {

    private final int height;
    private final int weight;
    private final int age;
    /**
     * Gender is a plain int; any value is accepted, not just a known code.
     */
    private final int gender;

    public CRPUserInfo(int height, int weight, int age, int gender) {
        this.height = height;
        this.weight = weight;
        this.age = age;
        this.gender = gender;
    }

    public int getHeight() {
        return height;
    }

    public int getWeight() {
        return weight;
    }

    public int getAge() {
        return age;
    }

    public int getGender() {
        return gender;
    }
}
