/*
 * data is a JSON array of objects, each with one halfYear string. Gson leaves data null when the
 * key is absent.
 */
package com.example.totomohiro.yzstudy.entity.study.studyData;

import java.util.List;

/** Reply of the semester list request. */
public class LearnDaysBean {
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
        private String halfYear;

        public String getHalfYear() {
            return halfYear;
        }
    }
}
