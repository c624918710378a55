/*
 * Carries one course's details: its descriptive strings, the int fields courseType, courseSource,
 * focus and isFocus, a begin time, and two nested objects. ProgressData gives counts of the whole
 * and finished parts of the course, and LastWatchInfoBean records which video was watched last and
 * the position reached in it. The nested objects are null when the reply leaves them out, so a
 * caller must test both before reading progress or resuming playback.
 */
package com.example.totomohiro.yzstudy.entity.course;

public class CourseDetailsBean {
    private int code;
    private String message;
    /**
     * Null when the reply has no data object.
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

    public static class DataBean {
        private String courseName;
        private String courseTitle;
        private int courseType;
        private int courseSource;
        private String courseDetail;
        private String courseCoverUrl;
        private String professor;
        private String professorDesc;
        private long beginTime;
        /**
         * focus and isFocus are two separate ints, and both read 0 when the reply omits them.
         */
        private int focus;
        private int isFocus;
        /**
         * Null when the reply has no progressData object.
         */
        private ProgressData progressData;
        private LastWatchInfoBean lastWatchInfo;

        public String getCourseName() {
            return courseName;
        }

        public String getCourseTitle() {
            return courseTitle;
        }

        public int getCourseType() {
            return courseType;
        }

        public int getCourseSource() {
            return courseSource;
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

        public String getProfessorDesc() {
            return professorDesc;
        }

        public long getBeginTime() {
            return beginTime;
        }

        public int getFocus() {
            return focus;
        }

        public int getIsFocus() {
            return isFocus;
        }

        public ProgressData getProgressData() {
            return progressData;
        }

        public LastWatchInfoBean getLastWatchInfo() {
            return lastWatchInfo;
        }

        public static class ProgressData {
            /**
             * Both counts are ints, so a ratio needs a cast: with finish_count 3 and total_count
             * 4, 3 / 4 gives 0, while (double) 3 / 4 gives 0.75; when total_count is 0, int
             * division throws ArithmeticException.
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
            private int courseVideoId;
            /**
             * A long beside the int video id; with courseVideoId, it is enough to reopen a video
             * at the place it was left.
             */
            private long currentTime;

            public int getCourseVideoId() {
                return courseVideoId;
            }

            public long getCurrentTime() {
                return currentTime;
            }
        }
    }
}
