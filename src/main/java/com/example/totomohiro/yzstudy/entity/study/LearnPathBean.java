/*
 * Gson reads data as a list of course rows, each with an id, name, description, three int fields,
 * three strings and a nested progress object, all matched to reply keys by field name. The setters
 * on begin_month, score and hasHomeWork take exactly the three fields of LearnPathCInfo.DataBean,
 * so values from that reply can be copied into these rows after parsing. Pairing the two lists by
 * index only works if both follow the same course order.
 */
package com.example.totomohiro.yzstudy.entity.study;

import java.util.List;

/** Reply of the learning path request: one entry per course. */
public class LearnPathBean {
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
        private int courseId;
        private String courseName;
        private String courseDesc;
        private int courseSource;
        private int courseType;
        /**
         * These snake-case names are the reply's keys. Renaming them without a mapping leaves
         * begin_enable at 0 and begin_month null.
         */
        private int begin_enable;
        private String begin_month;
        /**
         * score and hasHomeWork are strings, so Gson keeps whatever text the reply sends, and
         * nothing here interprets it.
         */
        private String score;
        private String hasHomeWork;
        private ProgressDataBean progressData;

        public int getCourseId() {
            return courseId;
        }

        public String getCourseName() {
            return courseName;
        }

        public String getCourseDesc() {
            return courseDesc;
        }

        public int getCourseSource() {
            return courseSource;
        }

        public int getCourseType() {
            return courseType;
        }

        public int getBegin_enable() {
            return begin_enable;
        }

        public String getBegin_month() {
            return begin_month;
        }

        public void setBegin_month(String begin_month) {
            this.begin_month = begin_month;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getHasHomeWork() {
            return hasHomeWork;
        }

        public void setHasHomeWork(String hasHomeWork) {
            this.hasHomeWork = hasHomeWork;
        }

        public ProgressDataBean getProgressData() {
            return progressData;
        }

        /**
         * Separate from the home page progress classes. Besides the two counts it holds sum_time
         * and finish_time as longs, which are read but never converted here.
         */
        public static class ProgressDataBean {
            private int finish_count;
            private int total_count;
            private long sum_time;
            private long finish_time;

            public int getFinish_count() {
                return finish_count;
            }

            public int getTotal_count() {
                return total_count;
            }

            public long getSum_time() {
                return sum_time;
            }

            public long getFinish_time() {
                return finish_time;
            }
        }
    }
}
