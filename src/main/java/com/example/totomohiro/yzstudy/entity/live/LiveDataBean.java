package com.example.totomohiro.yzstudy.entity.live;

public class LiveDataBean {
    public static class DataBean {
        public static class ContentBean {
        }
    }
}
