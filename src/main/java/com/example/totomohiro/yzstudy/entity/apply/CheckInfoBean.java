package com.example.totomohiro.yzstudy.entity.apply;

import java.util.List;

/** Reply of the student info check; data lists the fields still to be filled in. */
public class CheckInfoBean {
    private int code;
    private String message;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String field;
        private String content;

        public String getField() {
            return field;
        }

        public String getContent() {
            return content;
        }
    }
}
