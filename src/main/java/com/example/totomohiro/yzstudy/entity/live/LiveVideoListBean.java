/*
 * The outer classes hold no fields; the nested ContentBean carries a title and a playing flag,
 * which is false unless set.
 */
package com.example.totomohiro.yzstudy.entity.live;

public class LiveVideoListBean {
    public static class DataBean {
        public static class ContentBean {
            private String onlineTitle;
            private boolean playing;

            public String getOnlineTitle() {
                return onlineTitle;
            }

            public boolean isPlaying() {
                return playing;
            }
        }
    }
}
