/*
 * Carries only the status code and message of the video log reply.
 */
package com.example.totomohiro.yzstudy.entity.course;

public class VideoLogBean {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
