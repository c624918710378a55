/*
 * Holds the school list reply: a code, a message, and data wrapping the school entries. There are
 * only getters.
 */
package com.example.totomohiro.yzstudy.entity;

import java.util.List;

/** Reply of the school list request. */
public class MySchoolBean {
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
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public static class ContentBean {
            /**
             * The school number is a string, not an int.
             */
            private String schoolNo;
            private String schoolName;
            private String schoolDesc;
            private String schoolCoverUrl;

            public String getSchoolNo() {
                return schoolNo;
            }

            public String getSchoolName() {
                return schoolName;
            }

            public String getSchoolDesc() {
                return schoolDesc;
            }

            public String getSchoolCoverUrl() {
                return schoolCoverUrl;
            }
        }
    }
}
