/*
 * Wraps a course's homework list as a status code and message around a content list with one entry
 * per task. Each entry carries an id, a title, a content text, its image paths, and the answer
 * state with its answer id.
 */
package com.example.totomohiro.yzstudy.entity.homework;

import java.util.List;

/** A course's homework; answerState 1 means the user has handed an answer in (homeworkAnswerId). */
public class HomeWorkListBean {
    private DataBean data;
    private int code;
    private String message;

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
         * Null when the reply has no content array.
         */
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public static class ContentBean {
            private int homeworkId;
            private String homeworkTitle;
            private String homeworkContent;
            /** Stored image paths, comma-separated. */
            private String homeworkImg;
            /**
             * Reads 0 when the reply omits it, the same as a task with no answer.
             */
            private int answerState;
            /**
             * Reads 0 when no answer is present, so callers check answerState before using it.
             */
            private int homeworkAnswerId;

            public int getHomeworkId() {
                return homeworkId;
            }

            public String getHomeworkTitle() {
                return homeworkTitle;
            }

            public String getHomeworkContent() {
                return homeworkContent;
            }

            public String getHomeworkImg() {
                return homeworkImg;
            }

            public int getAnswerState() {
                return answerState;
            }

            public int getHomeworkAnswerId() {
                return homeworkAnswerId;
            }
        }
    }
}
