package com.example.totomohiro.yzstudy.entity.homework;

public class AnswerDetailBean {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
