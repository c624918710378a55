package com.example.totomohiro.yzstudy.entity.study;

import java.util.List;

/** Reply of the learning path course info request, in the order of the requested course ids. */
public class LearnPathCInfo {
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
        private String score;
        private String hasHomeWork;
        private String begin_month;

        public String getScore() {
            return score;
        }

        public String getHasHomeWork() {
            return hasHomeWork;
        }

        public String getBegin_month() {
            return begin_month;
        }
    }
}
