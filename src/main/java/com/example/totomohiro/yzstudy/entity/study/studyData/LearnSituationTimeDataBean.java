/*
 * Gson reads a data object of day and course counts, one rate and two learning times. Any key the
 * reply omits leaves its field at 0, and a missing data object leaves getData null.
 */
package com.example.totomohiro.yzstudy.entity.study.studyData;

/** Reply of the learning situation totals request. */
public class LearnSituationTimeDataBean {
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
        private int continuousLearnDays;
        private int watchLiveTimes;
        /**
         * The only double, so a fractional rate survives parsing. This class does not fix whether
         * it is a fraction or a percentage.
         */
        private double bxFinishRate;
        private int finishCourseNum;
        private int finishBXCourseNum;
        private int finishXXCourseNum;
        private int learnTotalDays;
        /**
         * Both times are longs and are handed over as parsed, with no unit conversion.
         */
        private long totalLearnTime;
        private long todayLearnTime;

        public int getContinuousLearnDays() {
            return continuousLearnDays;
        }

        public int getWatchLiveTimes() {
            return watchLiveTimes;
        }

        public double getBxFinishRate() {
            return bxFinishRate;
        }

        public int getFinishCourseNum() {
            return finishCourseNum;
        }

        public int getFinishBXCourseNum() {
            return finishBXCourseNum;
        }

        public int getFinishXXCourseNum() {
            return finishXXCourseNum;
        }

        public int getLearnTotalDays() {
            return learnTotalDays;
        }

        public long getTotalLearnTime() {
            return totalLearnTime;
        }

        public long getTodayLearnTime() {
            return todayLearnTime;
        }
    }
}
