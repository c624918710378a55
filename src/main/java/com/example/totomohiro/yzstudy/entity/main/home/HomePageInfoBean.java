/*
 * Gson, as HttpFactory uses it, fills these fields by name from the reply body, so every field
 * name must match its JSON key exactly and no constructor runs. Keys the reply lacks leave lists
 * and objects null and numbers 0. The top level carries code, message and data, and data carries
 * one list per home section plus two counts, with each row type a nested class. Only
 * WeekLatelyCoursesBean and its ProgressData have setters, so they are the rows code can change
 * after parsing. NewsBean is also the row type of CmsListBean's content, so changing it changes
 * that reply too.
 */
package com.example.totomohiro.yzstudy.entity.main.home;

import java.util.List;

/** Home page reply: live entry, recent courses, videos and news. */
public class HomePageInfoBean {
    /**
     * Status from the body, apart from the HTTP status. HttpFactory hands any 2xx reply to
     * onSuccess whatever this holds, so readers compare it before using data.
     */
    private int code;
    private String message;
    /**
     * Null when the reply has no data key or sends null, so check it before reading any section.
     */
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

    /**
     * The nested classes are static so Gson can build them without an enclosing instance.
     */
    public static class DataBean {
        private List<VideoOnlinesBean> videoOnlines;
        /**
         * Reported separately from the list: nothing here ties it to weekLatelyCourses.size(), so
         * a count of 5 can come with a list of 3. The same holds for learningCourseCount.
         */
        private int weekLatelyCourseCount;
        private List<WeekLatelyCoursesBean> weekLatelyCourses;
        private int learningCourseCount;
        private List<LearningCoursesBean> learningCourses;
        private List<BbsVideosBean> bbsVideos;
        private List<NewsBean> news;

        public List<VideoOnlinesBean> getVideoOnlines() {
            return videoOnlines;
        }

        public int getWeekLatelyCourseCount() {
            return weekLatelyCourseCount;
        }

        public List<WeekLatelyCoursesBean> getWeekLatelyCourses() {
            return weekLatelyCourses;
        }

        public int getLearningCourseCount() {
            return learningCourseCount;
        }

        public List<LearningCoursesBean> getLearningCourses() {
            return learningCourses;
        }

        public List<BbsVideosBean> getBbsVideos() {
            return bbsVideos;
        }

        public List<NewsBean> getNews() {
            return news;
        }

        public static class VideoOnlinesBean {
            /**
             * Field types fix how Gson reads each key. Text that is not a number in an int or long
             * field makes the whole parse fail, which HttpFactory reports through onFail.
             */
            private int courseId;
            private String courseTitle;
            private String courseCoverUrl;
            private String professor;
            private int focus;
            /**
             * A string, while focus beside it is an int. Gson stores whatever text the reply sends
             * and does not turn it into a flag.
             */
            private String isFocus;
            private String liveStatus;
            private long beginTime;

            public int getCourseId() {
                return courseId;
            }

            public String getCourseTitle() {
                return courseTitle;
            }

            public String getCourseCoverUrl() {
                return courseCoverUrl;
            }

            public String getProfessor() {
                return professor;
            }

            public int getFocus() {
                return focus;
            }

            public String getIsFocus() {
                return isFocus;
            }

            public String getLiveStatus() {
                return liveStatus;
            }

            public long getBeginTime() {
                return beginTime;
            }
        }

        /**
         * Setters let code fill or rewrite these rows in place. beginEnable has none and keeps its
         * parsed value.
         */
        public static class WeekLatelyCoursesBean {
            private int courseId;
            private String courseTitle;
            private String courseCoverUrl;
            private String professor;
            private int totalCnt;
            private int beginEnable;
            /**
             * ProgressData is a separate class from LearningCoursesBean's ProgressDataBean, even
             * though both have the same two fields, so one cannot be assigned to the other.
             */
            private ProgressData progressData;

            public int getCourseId() {
                return courseId;
            }

            public void setCourseId(int courseId) {
                this.courseId = courseId;
            }

            public String getCourseTitle() {
                return courseTitle;
            }

            public String getCourseCoverUrl() {
                return courseCoverUrl;
            }

            public String getProfessor() {
                return professor;
            }

            public int getTotalCnt() {
                return totalCnt;
            }

            public ProgressData getProgressData() {
                return progressData;
            }

            public void setCourseTitle(String courseTitle) {
                this.courseTitle = courseTitle;
            }

            public void setCourseCoverUrl(String courseCoverUrl) {
                this.courseCoverUrl = courseCoverUrl;
            }

            public void setProfessor(String professor) {
                this.professor = professor;
            }

            public void setTotalCnt(int totalCnt) {
                this.totalCnt = totalCnt;
            }

            public int getBeginEnable() {
                return beginEnable;
            }

            public void setProgressData(ProgressData progressData) {
                this.progressData = progressData;
            }

            public static class ProgressData {
                /**
                 * The snake-case names match the reply keys, so renaming them to camelCase without
                 * a mapping leaves both at 0. A share computed from them, such as 3 of 12 giving
                 * 25%, needs total_count checked for 0 first, which is also what a missing key
                 * gives.
                 */
                private int total_count;
                private int finish_count;

                public int getTotal_count() {
                    return total_count;
                }

                public int getFinish_count() {
                    return finish_count;
                }

                public void setTotal_count(int total_count) {
                    this.total_count = total_count;
                }

                public void setFinish_count(int finish_count) {
                    this.finish_count = finish_count;
                }
            }
        }

        public static class LearningCoursesBean {
            private int courseId;
            private String courseTitle;
            private String courseCoverUrl;
            private String professor;
            private ProgressDataBean progressData;

            public int getCourseId() {
                return courseId;
            }

            public String getCourseTitle() {
                return courseTitle;
            }

            public String getCourseCoverUrl() {
                return courseCoverUrl;
            }

            public String getProfessor() {
                return professor;
            }

            public ProgressDataBean getProgressData() {
                return progressData;
            }

            public static class ProgressDataBean {
                private int total_count;
                private int finish_count;

                public int getTotal_count() {
                    return total_count;
                }

                public int getFinish_count() {
                    return finish_count;
                }
            }
        }

        /**
         * Only the title, video URL and cover URL are read; Gson ignores any other key in these
         * rows.
         */
        public static class BbsVideosBean {
            private String title;
            private String videoUrl;
            private String videoCoverUrl;

            public String getTitle() {
                return title;
            }

            public String getVideoUrl() {
                return videoUrl;
            }

            public String getVideoCoverUrl() {
                return videoCoverUrl;
            }
        }

        public static class NewsBean {
            private String title;
            private String coverUrl;
            /**
             * A long, so values beyond the int range still parse; this class converts nothing.
             */
            private long createTime;

            public String getTitle() {
                return title;
            }

            public String getCoverUrl() {
                return coverUrl;
            }

            public long getCreateTime() {
                return createTime;
            }
        }
    }
}
