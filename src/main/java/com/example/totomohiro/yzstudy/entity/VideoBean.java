/*
 * Holds a video list reply: a code, a message, and data wrapping the video entries. Unlike the
 * catalog entries, these have setters for the progress fields, so an entry's position, length and
 * ratio can be changed in place after parsing.
 */
package com.example.totomohiro.yzstudy.entity;

import java.io.Serializable;
import java.util.List;

public class VideoBean {
    private DataBean data;
    private int code;
    private String message;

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
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        /** Serializable, as SelectCourseActivity receives the list in its intent. */
        public static class ContentBean implements Serializable {
            private int courseVideoId;
            private String videoTitle;
            private String videoUrl;
            private String videoCoverUrl;
            /**
             * This field has a setter and no getter.
             */
            private long currentTime;
            /**
             * Has both a getter and a setter, unlike currentTime.
             */
            private long lastCurrentTime;
            private long totalTime;
            /**
             * A share of the video watched, kept as a double.
             */
            private double viewRatio;

            public int getCourseVideoId() {
                return courseVideoId;
            }

            public String getVideoTitle() {
                return videoTitle;
            }

            public String getVideoUrl() {
                return videoUrl;
            }

            public String getVideoCoverUrl() {
                return videoCoverUrl;
            }

            public void setCurrentTime(long currentTime) {
                this.currentTime = currentTime;
            }

            public long getLastCurrentTime() {
                return lastCurrentTime;
            }

            public void setLastCurrentTime(long lastCurrentTime) {
                this.lastCurrentTime = lastCurrentTime;
            }

            public long getTotalTime() {
                return totalTime;
            }

            public void setTotalTime(long totalTime) {
                this.totalTime = totalTime;
            }

            public double getViewRatio() {
                return viewRatio;
            }

            /**
             * Replaces the ratio only in this local entry.
             */
            public void setViewRatio(double viewRatio) {
                this.viewRatio = viewRatio;
            }
        }
    }
}
