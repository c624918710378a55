package com.example.totomohiro.yzstudy.entity;

/** Plain server reply whose data is a single string. */
public class PublicBean {
    private int code;
    private String message;
    private String data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }

    /** The server's message, as screens toast the bean itself. */
    @Override
    public String toString() {
        return message;
    }
}
