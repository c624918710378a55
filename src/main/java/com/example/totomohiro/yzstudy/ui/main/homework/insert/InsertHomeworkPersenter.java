/*
 * Relays homework requests from the view to InsertHomeworkInteractor and relays each result back
 * to InsertHomeworkView unchanged. It passes itself as the listener on every call, so each
 * interactor callback lands on one of its overrides. Each override forwards the same argument to
 * the view method of the same name. Both collaborators are fixed in the constructor, and nothing
 * else is stored.
 */
package com.example.totomohiro.yzstudy.ui.main.homework.insert;

import com.example.totomohiro.yzstudy.entity.homework.AnswerDetailBean;

import java.io.File;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class InsertHomeworkPersenter implements InsertHomeworkInteractor.InsertHomeworkLisenter{
    private InsertHomeworkInteractor insertHomeworkInteractor;
    private InsertHomeworkView insertHomeworkView;

    /**
     * Stores both references as given; every later call goes through them, so both must be
     * non-null.
     */
    public InsertHomeworkPersenter(InsertHomeworkInteractor insertHomeworkInteractor ,
                                   InsertHomeworkView insertHomeworkView){
        this.insertHomeworkInteractor = insertHomeworkInteractor;
        this.insertHomeworkView = insertHomeworkView;
    }

    //插入作业
    public void insertHomework(JSONObject json){
        insertHomeworkInteractor.insertHomework(json ,this);
    }

    public void updataHomework(JSONObject json){
        insertHomeworkInteractor.updataHomework(json ,this);
    }
    /**
     * Results come back through upImgSuccess and upImgError below, not through a method named
     * after upImage.
     */
    public void upImage(List<File> files){
        insertHomeworkInteractor.upImg(files ,this);
    }
    /**
     * Passes the interactor's checked JSONException up, so the caller must catch or declare it.
     */
    public void getAnswer(String homeworkAnswerId) throws JSONException {
        insertHomeworkInteractor.getAnswer(homeworkAnswerId ,this);
    }

    /**
     * The overrides from here on only forward; any UI work happens in the view implementation.
     */
    @Override
    public void insertSuccess(String message) {
        insertHomeworkView.insertSuccess(message);
    }

    @Override
    public void insertError(String errorMessage) {
        insertHomeworkView.insertError(errorMessage);
    }

    @Override
    public void updataSuccess(String message) {
        insertHomeworkView.updataSuccess(message);
    }

    @Override
    public void updataError(String errorMessage) {
        insertHomeworkView.updataError(errorMessage);
    }

    @Override
    public void upImgSuccess(List<String> data) {
        insertHomeworkView.upImgSuccess(data);
    }

    @Override
    public void upImgError(String errorMessage) {
        insertHomeworkView.upImgError(errorMessage);
    }

    @Override
    public void getAnswerSuccess(AnswerDetailBean bean) {
        insertHomeworkView.getAnswerSuccess(bean);
    }

    @Override
    public void getAnswerError(String errorMessage) {
        insertHomeworkView.getAnswerError(errorMessage);
    }
}
