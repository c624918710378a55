/*
 * Gson reads code and a data object with two ints. With data missing, getData returns null, and an
 * absent num or status reads as 0.
 */
package com.example.totomohiro.yzstudy.entity.study.signin;

/** Reply of the sign-in status request. */
public class GetSignInStatusBean {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int num;
        private int status;

        public int getNum() {
            return num;
        }

        public int getStatus() {
            return status;
        }
    }
}
