/*
 * The outer classes hold no fields; only the nested ContentBean carries data, a course title and a
 * cover URL string, both null when absent.
 */
package com.example.totomohiro.yzstudy.entity.live;

public class LiveDataBean {
    public static class DataBean {
        public static class ContentBean {
            private String courseTitle;
            private String courseCoverUrl;

            public String getCourseTitle() {
                return courseTitle;
            }

            public String getCourseCoverUrl() {
                return courseCoverUrl;
            }
        }
    }
}
