/*
 * Reads only the reply's code and message; Gson ignores every other key.
 */
package com.example.totomohiro.yzstudy.entity.main.home;

public class VideoLectureListBean {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
