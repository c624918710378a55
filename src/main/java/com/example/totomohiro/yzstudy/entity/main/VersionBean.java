/*
 * Holds the code and message of the reply and a data object with the version details. getData is
 * null when the reply has no data object, and an absent versionCode reads 0, so callers check both
 * first.
 */
package com.example.totomohiro.yzstudy.entity.main;

/** Reply of the version check: the latest release, its package address and what it brings. */
public class VersionBean {
    private int code;
    private DataBean data;
    private String message;

    public String getMessage() {
        return message;
    }

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * An int beside the text versionName; only this field can be compared as a number.
         */
        private int versionCode;
        private String versionName;
        private String url;
        private String content;

        public int getVersionCode() {
            return versionCode;
        }

        public String getVersionName() {
            return versionName;
        }

        public String getUrl() {
            return url;
        }

        public String getContent() {
            return content;
        }
    }
}
