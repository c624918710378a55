/*
 * Wraps the reply that lists a student's work history: a status code and message, then a data
 * object whose content list holds one record per job. Unlike the language and certificate records,
 * these records do not implement Serializable. Each record keeps the company, the industry with
 * its name, the position, and a begin and end time.
 */
package com.example.totomohiro.yzstudy.entity.apply;

import java.util.List;

/** Reply of the student work record request. */
public class StudentWorkListBean {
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
         * Null when the reply has no content array, which is a different case from an empty list.
         */
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public static class ContentBean {
            private int studentWorkId;
            private String companyName;
            private String companyNameEn;
            /**
             * industry and industryName come as a pair; both are kept exactly as received.
             */
            private String industry;
            private String industryName;
            private String position;
            private String positionEn;
            /**
             * beginTime and endTime are independent longs: nothing here checks that the end is not
             * before the start, and either stays 0 when the reply omits it.
             */
            private long beginTime;
            private long endTime;

            public int getStudentWorkId() {
                return studentWorkId;
            }

            public String getCompanyName() {
                return companyName;
            }

            public String getCompanyNameEn() {
                return companyNameEn;
            }

            public String getIndustry() {
                return industry;
            }

            public String getIndustryName() {
                return industryName;
            }

            public String getPosition() {
                return position;
            }

            public String getPositionEn() {
                return positionEn;
            }

            public long getBeginTime() {
                return beginTime;
            }

            public long getEndTime() {
                return endTime;
            }
        }
    }
}
