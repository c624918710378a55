/*
 * Wraps the reply for a single handed-in homework answer: a status code and message around a data
 * object with the answer text and its image paths.
 */
package com.example.totomohiro.yzstudy.entity.homework;

public class AnswerDetailBean {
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

    /** The answer handed in: its text and its stored image paths, comma-separated. */
    public static class DataBean {
        private String answerContent;
        /**
         * Splitting "a.jpg,b.jpg" on commas gives two paths; calling split on a null value throws
         * NullPointerException.
         */
        private String answerImg;

        public String getAnswerContent() {
            return answerContent;
        }

        public String getAnswerImg() {
            return answerImg;
        }
    }
}
