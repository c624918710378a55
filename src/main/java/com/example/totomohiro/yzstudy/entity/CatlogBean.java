/*
 * Holds a catalog reply: a status code, a message, and data wrapping a list of video entries.
 * There are only getters, so the fields are filled by whatever parses the reply.
 * CurriculumCatLogAadpter reads the entries to build its rows and player extras.
 */
package com.example.totomohiro.yzstudy.entity;

import java.util.List;

public class CatlogBean {
    private int code;
    private String message;
    private DataBean data;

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

        /** One catalog entry: a video of the course with the user's progress in it. */
        public static class ContentBean {
            /**
             * Sent as the courseVideoId extra to both player screens.
             */
            private int courseVideoId;
            private String videoTitle;
            private String videoUrl;
            private String videoCoverUrl;
            /**
             * Sent to the players as the currentTime extra.
             */
            private long lastCurrentTime;
            private long totalTime;
            /**
             * Shown as a truncated percent; at 1 or above, the adapter treats the video as fully
             * watched.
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
}
