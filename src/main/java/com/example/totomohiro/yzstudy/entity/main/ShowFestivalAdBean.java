/*
 * Wraps the festival advertisement reply: a status code and a data object with an image URL and a
 * link. There is no message field to read.
 */
package com.example.totomohiro.yzstudy.entity.main;

public class ShowFestivalAdBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String url;
        private String link;

        public String getUrl() {
            return url;
        }

        public String getLink() {
            return link;
        }
    }
}
