package com.example.totomohiro.yzstudy.entity.news;

public class CmsListBean {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
