/*
 * Wraps the festival reply: a status code and a data object with an id and a URL. Unlike most
 * replies, it has no message field.
 */
package com.example.totomohiro.yzstudy.entity.main;

public class FestivalInfoBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String url;

        public int getId() {
            return id;
        }

        public String getUrl() {
            return url;
        }
    }
}
