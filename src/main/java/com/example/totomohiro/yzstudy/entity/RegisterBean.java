/*
 * A reply with only a code and a message, carrying no data.
 */
package com.example.totomohiro.yzstudy.entity;

public class RegisterBean {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
