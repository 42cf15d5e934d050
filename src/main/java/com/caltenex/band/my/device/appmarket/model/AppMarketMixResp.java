/*
 * Gson-filled response that holds the list of tags, each with an id and a name.
 */
package com.caltenex.band.my.device.appmarket.model;

import java.util.List;

/**
 * The app market's front page: its tags.
 */
public class AppMarketMixResp {

    public List<TagBean> tags;

    public static class TagBean {
        public int id;
        public String name;
    }
}
