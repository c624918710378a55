/*
 * Holds a position reply whose data is the list itself rather than a wrapper with content. Each
 * entry has the same progress fields as VideoBean's entries, keyed by courseVideoId, so the two
 * can be matched by id. There are only getters.
 */
package com.example.totomohiro.yzstudy.entity;

import java.util.List;

public class VideoPositionBean {
    private List<DataBean> data;
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One video's progress: the position fields, the total length and the watched ratio.
     */
    public static class DataBean {
        private int courseVideoId;
        private long currentTime;
        private long lastCurrentTime;
        private long totalTime;
        private double viewRatio;

        public int getCourseVideoId() {
            return courseVideoId;
        }

        public long getCurrentTime() {
            return currentTime;
        }

        public long getLastCurrentTime() {
            return lastCurrentTime;
        }

        public long getTotalTime() {
            return totalTime;
        }

        public double getViewRatio() {
            return viewRatio;
        }
    }
}
