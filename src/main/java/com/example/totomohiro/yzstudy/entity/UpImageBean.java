package com.example.totomohiro.yzstudy.entity;

import java.util.List;

/** Reply of a multi-file upload: the stored file paths. */
public class UpImageBean {
    private int code;
    private String message;
    private List<String> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<String> getData() {
        return data;
    }
}
