/*
 * Wraps the reply that lists a student's training certificates: a status code and message, then a
 * data object whose content list holds one record per certificate. Only the record class
 * implements Serializable, so a single certificate can go through Java serialization while the
 * wrappers cannot. Each record keeps the certificate name, the issuing agency and an introduction,
 * each with an En counterpart, plus the date it was obtained as a long.
 */
package com.example.totomohiro.yzstudy.entity.apply;

import java.io.Serializable;
import java.util.List;

/** Reply of the student training certificate list request. */
public class TrainingCertListBean {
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
            /**
             * studentTrainingCertId names the certificate record and studentId its owner; both
             * read 0 when absent.
             */
            private int studentId;
            private int studentTrainingCertId;
            private String certificationName;
            private String certificationNameEn;
            /**
             * The field is called getTime, so its accessor becomes getGetTime; the value stays 0
             * when the reply leaves it out.
             */
            private long getTime;
            private String issuingAgency;
            private String issuingAgencyEn;
            /**
             * introduction and introductionEn are separate free text strings; neither is derived
             * from the other.
             */
            private String introduction;
            private String introductionEn;

            public int getStudentId() {
                return studentId;
            }

            public int getStudentTrainingCertId() {
                return studentTrainingCertId;
            }

            public String getCertificationName() {
                return certificationName;
            }

            public String getCertificationNameEn() {
                return certificationNameEn;
            }

            public long getGetTime() {
                return getTime;
            }

            public String getIssuingAgency() {
                return issuingAgency;
            }

            public String getIssuingAgencyEn() {
                return issuingAgencyEn;
            }

            public String getIntroduction() {
                return introduction;
            }

            public String getIntroductionEn() {
                return introductionEn;
            }
        }
    }
}
