/*
 * Holds the class list reply: a code, a message, and data wrapping the class entries. The beans
 * have only getters, so their fields are filled when the reply is parsed.
 */
package com.example.totomohiro.yzstudy.entity;

import java.util.List;

/** Reply of the class list request. */
public class MyClassBean {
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
             * A numeric id, with classNo below as a separate string number.
             */
            private int classId;
            private String classNo;
            private String className;
            private String classDesc;
            private String area;
            /**
             * Held as a long number rather than a date object.
             */
            private long createTime;
            private String classCoverUrl;
            /**
             * An int rather than a boolean, so readers compare it with a number.
             */
            private int isDefault;

            public int getClassId() {
                return classId;
            }

            public String getClassNo() {
                return classNo;
            }

            public String getClassName() {
                return className;
            }

            public String getClassDesc() {
                return classDesc;
            }

            public String getArea() {
                return area;
            }

            public long getCreateTime() {
                return createTime;
            }

            public String getClassCoverUrl() {
                return classCoverUrl;
            }

            public int getIsDefault() {
                return isDefault;
            }
        }
    }
}
