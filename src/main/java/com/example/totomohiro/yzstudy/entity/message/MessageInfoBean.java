/*
 * Holds just the reply's code and message; Gson skips any other key the body carries.
 */
package com.example.totomohiro.yzstudy.entity.message;

public class MessageInfoBean {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
