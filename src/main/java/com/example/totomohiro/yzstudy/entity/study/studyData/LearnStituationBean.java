/*
 * Gson reads data as a list of points, each with a date string, a long watch time and three int
 * counts. The list keeps the reply's order, and this class neither sorts it nor fills missing
 * dates.
 */
package com.example.totomohiro.yzstudy.entity.study.studyData;

import java.util.List;

/** Reply of the learning situation analysis requests: one point per date. */
public class LearnStituationBean {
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
        /**
         * date stays a string; nothing here parses or validates it.
         */
        private String date;
        private long totalWatchTime;
        private int days;
        private int times;
        private int finishNum;

        public String getDate() {
            return date;
        }

        public long getTotalWatchTime() {
            return totalWatchTime;
        }

        public int getDays() {
            return days;
        }

        public int getTimes() {
            return times;
        }

        public int getFinishNum() {
            return finishNum;
        }
    }
}
