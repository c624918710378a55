/*
 * Wraps the reply that lists the courses of the recent week: a status code and message, then a
 * data object with a single list. Each course carries its id, name, professor and cover URL, the
 * int codes courseType, courseSource and beginEnable, and a nested progress object. The progress
 * counts differ in type from the other course replies, because finish_count here is a double.
 */
package com.example.totomohiro.yzstudy.entity.course;

import java.util.List;

public class WeekLatelyCourseBean {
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
        /**
         * Null when the reply has no weekLatelyCourses array, which is a different case from an
         * empty list.
         */
        private List<WeekLatelyCoursesBean> weekLatelyCourses;

        public List<WeekLatelyCoursesBean> getWeekLatelyCourses() {
            return weekLatelyCourses;
        }

        public static class WeekLatelyCoursesBean {
            private int courseId;
            private String courseName;
            private String professor;
            private String courseCoverUrl;
            private int courseType;
            private int courseSource;
            private int beginEnable;
            /**
             * Null when the course entry has no progressData object.
             */
            private ProgressDataBean progressData;

            public int getCourseId() {
                return courseId;
            }

            public String getCourseName() {
                return courseName;
            }

            public String getProfessor() {
                return professor;
            }

            public String getCourseCoverUrl() {
                return courseCoverUrl;
            }

            public int getCourseType() {
                return courseType;
            }

            public int getCourseSource() {
                return courseSource;
            }

            public int getBeginEnable() {
                return beginEnable;
            }

            public ProgressDataBean getProgressData() {
                return progressData;
            }

            public static class ProgressDataBean {
                private int total_count;
                /**
                 * Unlike the int counts in the other course replies, this one is a double, so
                 * finish_count 2.5 over total_count 5 gives 0.5 with no cast; with total_count 0
                 * the division does not throw but gives Infinity, or NaN when finish_count is also
                 * 0.
                 */
                private double finish_count;

                public int getTotal_count() {
                    return total_count;
                }

                public double getFinish_count() {
                    return finish_count;
                }
            }
        }
    }
}
