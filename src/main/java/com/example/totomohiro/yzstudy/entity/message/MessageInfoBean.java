package com.example.totomohiro.yzstudy.entity.message;

public class MessageInfoBean {
    private int code;

    public int getCode() {
        return code;
    }
}
