/*
 * Gson fills code, message and a data object of four counters by field name. Any counter the reply
 * omits stays 0, and a missing data object makes getData return null.
 */
package com.example.totomohiro.yzstudy.entity.study;

/** Reply of the learning data request. */
public class LearnInfoBean {
    private int code;
    private String message;
    private DataBean data;

    /**
     * Read from the body and not checked here; HttpFactory passes the bean on whatever this code
     * is.
     */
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
        private int learnDays;
        private int learnVideoNum;
        private int learnCourseNum;
        private int videoNoteCount;

        public int getLearnDays() {
            return learnDays;
        }

        public int getLearnVideoNum() {
            return learnVideoNum;
        }

        public int getLearnCourseNum() {
            return learnCourseNum;
        }

        public int getVideoNoteCount() {
            return videoNoteCount;
        }
    }
}
