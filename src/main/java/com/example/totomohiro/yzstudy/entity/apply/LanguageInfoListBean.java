/*
 * Wraps the reply that lists a student's language test records: a status code and message, then a
 * data object whose content list holds one ContentBean per record. Only the record class
 * implements Serializable, so a single record can go through Java serialization while the reply
 * and data wrappers cannot.
 */
package com.example.totomohiro.yzstudy.entity.apply;

import java.io.Serializable;
import java.util.List;

/** Reply of the student language list request. */
public class LanguageInfoListBean {
    /**
     * Reads 0 when the reply carries no code, since a primitive int field starts at 0.
     */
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

        public static class ContentBean implements Serializable {
            private int studentId;
            /**
             * lanCategory, testType and level each come with a matching Name field; both halves
             * are kept exactly as received and nothing here checks that they agree.
             */
            private int studentLanId;
            private String lanCategory;
            private String lanCategoryName;
            private String testType;
            private String testTypeName;
            /**
             * Kept as a String, so no numeric range is checked here; comparing scores means
             * parsing them first.
             */
            private String score;
            private String level;
            private String levelName;
            /**
             * The only long field in the record; it stays 0 when the reply omits it.
             */
            private long testTime;

            public int getStudentId() {
                return studentId;
            }

            public int getStudentLanId() {
                return studentLanId;
            }

            public String getLanCategory() {
                return lanCategory;
            }

            public String getLanCategoryName() {
                return lanCategoryName;
            }

            public String getTestType() {
                return testType;
            }

            public String getTestTypeName() {
                return testTypeName;
            }

            public String getScore() {
                return score;
            }

            public String getLevel() {
                return level;
            }

            public String getLevelName() {
                return levelName;
            }

            public long getTestTime() {
                return testTime;
            }
        }
    }
}
