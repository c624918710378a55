/*
 * Holds the major list reply: a code, a message, and data wrapping the major entries. There are
 * only getters.
 */
package com.example.totomohiro.yzstudy.entity;

import java.util.List;

/** Reply of the major list request. */
public class MyMajorBean {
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
             * The major number is a string, not an int.
             */
            private String majorNo;
            private String majorName;
            private String majorDesc;
            private String majorCoverUrl;

            public String getMajorNo() {
                return majorNo;
            }

            public String getMajorName() {
                return majorName;
            }

            public String getMajorDesc() {
                return majorDesc;
            }

            public String getMajorCoverUrl() {
                return majorCoverUrl;
            }
        }
    }
}
