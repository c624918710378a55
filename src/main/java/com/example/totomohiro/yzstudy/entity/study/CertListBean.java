package com.example.totomohiro.yzstudy.entity.study;

import java.util.List;

/** Reply of the certificate list request: one entry per course certificate the user holds. */
public class CertListBean {
    private List<DataBean> data;
    private int code;
    private String message;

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
        private String courseName;
        private long finishTime;

        public String getCourseName() {
            return courseName;
        }

        public long getFinishTime() {
            return finishTime;
        }
    }
}
