/*
 * Gson fills data with a class size, one nested evaluation object for the student and a list of
 * rank entries, each with a classRank and its halfYear. classRank appears both in the evaluation
 * and in each ranksList entry, and nothing here checks that they agree.
 */
package com.example.totomohiro.yzstudy.entity.study.studyData;

import java.util.List;

/** Reply of the learning report request for one semester. */
public class LearnReportBean {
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
         * The triple s in the name is the reply's key, so correcting the spelling without a
         * mapping would leave the value at 0.
         */
        private int totalClasssStuNum;
        private StudentEvaluateBean studentEvaluate;
        private List<RanksListBean> ranksList;

        public int getTotalClasssStuNum() {
            return totalClasssStuNum;
        }

        public StudentEvaluateBean getStudentEvaluate() {
            return studentEvaluate;
        }

        public List<RanksListBean> getRanksList() {
            return ranksList;
        }

        public static class StudentEvaluateBean {
            private String studentName;
            /**
             * The scores are ints, so a decimal such as 4.5 in the reply fails the whole parse and
             * reaches the caller through onFail.
             */
            private int studyInitiative;
            private int studySerious;
            private int homeworkFinish;
            private int synthesizeEvaluate;
            private int classRank;

            public String getStudentName() {
                return studentName;
            }

            public int getStudyInitiative() {
                return studyInitiative;
            }

            public int getStudySerious() {
                return studySerious;
            }

            public int getHomeworkFinish() {
                return homeworkFinish;
            }

            public int getSynthesizeEvaluate() {
                return synthesizeEvaluate;
            }

            public int getClassRank() {
                return classRank;
            }
        }

        public static class RanksListBean {
            private int classRank;
            /**
             * halfYear stays a string and is not parsed into a date here.
             */
            private String halfYear;

            public int getClassRank() {
                return classRank;
            }

            public String getHalfYear() {
                return halfYear;
            }
        }
    }
}
