package com.example.totomohiro.yzstudy.entity.home;

import java.util.List;

/** Reply of the channel code request. */
public class BannerBean2 {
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
        private String channelCode;
        private String channelName;

        public String getChannelCode() {
            return channelCode;
        }

        /** The shown text, as the option pickers list it. */
        @Override
        public String toString() {
            return channelName + " " + channelCode;
        }
    }
}
