/*
 * A plain holder with setters for all four fields, so it is filled in code rather than only by
 * Gson. Nothing here compares correctAnswer with correctUser, so right is whatever a caller sets.
 */
package com.example.totomohiro.yzstudy.entity.practice;

/** One practice question with the answer the user picked. */
public class PracticeListBean {
    private String content;
    private String correctAnswer;
    private String correctUser;
    /**
     * Stays false until setRight is called.
     */
    private boolean right;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCorrectAnswer() {
        return correctAnswer;
    }

    public void setCorrectAnswer(String correctAnswer) {
        this.correctAnswer = correctAnswer;
    }

    public String getCorrectUser() {
        return correctUser;
    }

    public void setCorrectUser(String correctUser) {
        this.correctUser = correctUser;
    }

    public boolean isRight() {
        return right;
    }

    public void setRight(boolean right) {
        this.right = right;
    }
}
