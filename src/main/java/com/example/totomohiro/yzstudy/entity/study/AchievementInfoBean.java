package com.example.totomohiro.yzstudy.entity.study;

/** Reply of the achievement info request: certificates earned and total study time. */
public class AchievementInfoBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int certNum;
        private long totalLearnTime;

        public int getCertNum() {
            return certNum;
        }

        public long getTotalLearnTime() {
            return totalLearnTime;
        }
    }
}
