/*
 * The study log is nested as data holding the day count and a list of dated entries. There are
 * only getters.
 */
package com.example.totomohiro.yzstudy.entity;

import java.util.List;

/** Reply of the study log request: daily watch times and the count of study days. */
public class StudyLogBean {
    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Comes from the server as a count, separate from the length of dateList.
         */
        private int learnDays;
        private List<DateListBean> dateList;

        public int getLearnDays() {
            return learnDays;
        }

        public List<DateListBean> getDateList() {
            return dateList;
        }

        public static class DateListBean {
            /**
             * Both values are longs, a date and a watch time per entry.
             */
            private long stateDate;
            private long watchTime;

            public long getStateDate() {
                return stateDate;
            }

            public long getWatchTime() {
                return watchTime;
            }
        }
    }
}
