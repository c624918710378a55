package com.example.totomohiro.yzstudy.entity.city;

import java.util.List;

/** Reply of a province, city or county list request. */
public class CityBean {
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
        private int id;
        private String name;

        public int getId() {
            return id;
        }

        /** The shown text, as the option pickers list it. */
        @Override
        public String toString() {
            return name;
        }
    }
}
