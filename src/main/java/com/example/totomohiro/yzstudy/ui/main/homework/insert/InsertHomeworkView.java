/*
 * Declares the screen-side callbacks that InsertHomeworkPersenter forwards to: one success and one
 * error method for each of insert, update, image upload and answer lookup.
 */
package com.example.totomohiro.yzstudy.ui.main.homework.insert;

import com.example.totomohiro.yzstudy.entity.homework.AnswerDetailBean;

import java.util.List;

public interface InsertHomeworkView {
    void insertSuccess(String message);
    void insertError(String errorMessage);
    void updataSuccess(String message);
    void updataError(String errorMessage);
    void upImgSuccess(List<String> data);
    void upImgError(String errorMessage);
    void getAnswerSuccess(AnswerDetailBean bean);
    void getAnswerError(String errorMessage);
}
