/*
 * Holds a user's record: numeric user id, nickname, login token, phone, email and a free extra
 * string, as plain mutable fields with accessors that keep the field names, underscores included,
 * and no checks.
 */
package com.caltenex.band.my.home.word.model.reply;

public class UserInfoReply {

    /**
     * user_id is a primitive long, so 0 when unset, while every other field is a String and null
     * when unset.
     */
    private long user_id;
    private String nick_name;
    private String login_token;
    private String phone;
    private String email;
    private String extra;

    public long getUser_id() {
        return user_id;
    }

    public void setUser_id(long user_id) {
        this.user_id = user_id;
    }

    public String getNick_name() {
        return nick_name;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public String getLogin_token() {
        return login_token;
    }

    public void setLogin_token(String login_token) {
        this.login_token = login_token;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
