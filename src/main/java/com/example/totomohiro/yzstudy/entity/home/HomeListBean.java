/*
 * Wraps one page of a course list reply: a status code and message, then a data object with the
 * page count and the courses on this page. Each course carries its descriptive strings, int codes,
 * two times, a live status string, and two nested objects: progress counts, and the id of the
 * video watched last. Unlike the course details reply, this last-watch object has no playback
 * position. setIsFocus is the only setter, so a caller can update an entry's isFocus value in
 * place without fetching the list again.
 */
package com.example.totomohiro.yzstudy.entity.home;

import java.util.List;

/** Paged course list reply. */
public class HomeListBean {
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
        /**
         * Reads 0 when the reply omits it, so a caller checking for more pages must handle 0 as
         * well.
         */
        private int totalPages;
        /**
         * Holds only the current page; null when the reply has no content array.
         */
        private List<ContentBean> content;

        public int getTotalPages() {
            return totalPages;
        }

        public List<ContentBean> getContent() {
            return content;
        }

        public static class ContentBean {
            private int courseId;
            private String courseName;
            private String courseTitle;
            private String courseDesc;
            private String courseDetail;
            private String courseCoverUrl;
            private String professor;
            private int courseType;
            private int courseSource;
            /**
             * This flag is spelled begin_enable here and beginEnable in the weekly list; the two
             * classes do not share field names.
             */
            private int begin_enable;
            private long createTime;
            private long beginTime;
            /**
             * A String, not an int code like courseType, so comparing it means comparing text.
             */
            private String liveStatus;
            private int focus;
            private int isFocus;
            /**
             * Null when the entry has no progressData object, so callers test it before reading
             * counts.
             */
            private ProgressDataBean progressData;
            private LastWatchInfoBean lastWatchInfo;

            public int getCourseId() {
                return courseId;
            }

            public String getCourseName() {
                return courseName;
            }

            public String getCourseTitle() {
                return courseTitle;
            }

            public String getCourseDesc() {
                return courseDesc;
            }

            public String getCourseDetail() {
                return courseDetail;
            }

            public String getCourseCoverUrl() {
                return courseCoverUrl;
            }

            public String getProfessor() {
                return professor;
            }

            public int getCourseType() {
                return courseType;
            }

            public int getCourseSource() {
                return courseSource;
            }

            public int getBegin_enable() {
                return begin_enable;
            }

            public long getCreateTime() {
                return createTime;
            }

            public long getBeginTime() {
                return beginTime;
            }

            public String getLiveStatus() {
                return liveStatus;
            }

            public int getFocus() {
                return focus;
            }

            public int getIsFocus() {
                return isFocus;
            }

            /**
             * The only setter in the entry, so an adapter can reflect a changed isFocus value
             * without reloading the page.
             */
            public void setIsFocus(int isFocus) {
                this.isFocus = isFocus;
            }

            public ProgressDataBean getProgressData() {
                return progressData;
            }

            public LastWatchInfoBean getLastWatchInfo() {
                return lastWatchInfo;
            }

            public static class ProgressDataBean {
                /**
                 * Both counts are ints: finish_count 3 with total_count 4 gives 3 / 4 = 0 unless
                 * one side is cast to double, and a total_count of 0 throws ArithmeticException
                 * under int division.
                 */
                private int total_count;
                private int finish_count;
                private long finish_time;

                public int getTotal_count() {
                    return total_count;
                }

                public int getFinish_count() {
                    return finish_count;
                }

                public long getFinish_time() {
                    return finish_time;
                }
            }

            public static class LastWatchInfoBean {
                /**
                 * Only the video id is kept, so resuming from an entry in this list starts without
                 * a stored position.
                 */
                private int courseVideoId;

                public int getCourseVideoId() {
                    return courseVideoId;
                }
            }
        }
    }
}
