/*
 * Holds the education list reply: a code, a message, and data wrapping the education entries. Each
 * entry pairs a native and an En name for its school and major, and spans a begin and an end time.
 * There are only getters.
 */
package com.example.totomohiro.yzstudy.entity.apply;

import java.io.Serializable;
import java.util.List;

/** Reply of the student education list request. */
public class EducationInfoBean {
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

        /**
         * Only this entry class is Serializable, so entries can be passed on alone while the reply
         * wrapper cannot. Its fields are all primitives or strings.
         */
        public static class ContentBean implements Serializable {
            private int studentEducationId;
            private String schoolName;
            private String schoolNameEn;
            /**
             * An int rather than a boolean, so readers compare it with a number.
             */
            private int isUnified;
            private String education;
            private String degree;
            private String diploma;
            private String majorName;
            private String majorNameEn;
            /**
             * Both bounds are longs.
             */
            private long beginTime;
            private long endTime;

            public int getStudentEducationId() {
                return studentEducationId;
            }

            public String getSchoolName() {
                return schoolName;
            }

            public String getSchoolNameEn() {
                return schoolNameEn;
            }

            public int getIsUnified() {
                return isUnified;
            }

            public String getEducation() {
                return education;
            }

            public String getDegree() {
                return degree;
            }

            public String getDiploma() {
                return diploma;
            }

            public String getMajorName() {
                return majorName;
            }

            public String getMajorNameEn() {
                return majorNameEn;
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
