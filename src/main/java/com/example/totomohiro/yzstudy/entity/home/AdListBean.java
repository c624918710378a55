/*
 * Wraps the advertisement list reply: a status code and message, then the list of ads, held
 * directly in data rather than under a content field. Each ad carries an id, a mobile image URL
 * and a link.
 */
package com.example.totomohiro.yzstudy.entity.home;

import java.util.List;

public class AdListBean {
    private int code;
    private String message;
    /**
     * Null when the reply has no data array.
     */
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
        private int adId;
        private String mobileImgUrl;
        private String link;

        public int getAdId() {
            return adId;
        }

        public String getMobileImgUrl() {
            return mobileImgUrl;
        }

        public String getLink() {
            return link;
        }
    }
}
