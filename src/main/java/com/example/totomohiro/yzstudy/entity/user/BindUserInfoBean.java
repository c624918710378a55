/*
 * Gson reads a data object holding the student's id as an int and five strings. A reply with an
 * error code may carry no data, so getData can be null.
 */
package com.example.totomohiro.yzstudy.entity.user;

/** Reply of the bound student info request. */
public class BindUserInfoBean {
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
         * studentId is an int while studentNo is a string, so a non-numeric studentId in the reply
         * fails the parse.
         */
        private int studentId;
        private String studentNo;
        private String studentName;
        private String mobile;
        /**
         * birth stays a raw string; no date parsing happens here.
         */
        private String birth;
        private String channelCode;

        public int getStudentId() {
            return studentId;
        }

        public String getStudentNo() {
            return studentNo;
        }

        public String getStudentName() {
            return studentName;
        }

        public String getMobile() {
            return mobile;
        }

        public String getBirth() {
            return birth;
        }

        public String getChannelCode() {
            return channelCode;
        }
    }
}
