package com.example.totomohiro.yzstudy.entity;

/** Token reply of the password and SMS logins. */
public class LoginBean {
    private String access_token;
    private String refresh_token;
    private String message;

    public String getAccess_token() {
        return access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public String getMessage() {
        return message;
    }
}
