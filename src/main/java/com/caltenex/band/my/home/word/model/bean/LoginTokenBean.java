/*
 * Holds a single login_token string with a plain getter and setter; it is null until set.
 */
package com.caltenex.band.my.home.word.model.bean;

/**
 *      单词登录token
 */
public class LoginTokenBean {

    private String login_token;

    public String getLogin_token() {
        return login_token;
    }

    public void setLogin_token(String login_token) {
        this.login_token = login_token;
    }
}
