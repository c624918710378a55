/*
 * Sends homework-answer requests to the server and turns each reply into one call on an
 * InsertHomeworkLisenter. Each of the four operations (insert, update, multi-file upload and
 * answer lookup) builds its request on HttpFactory.createOK() and passes an anonymous
 * NetWorkCallBack. A reply whose code equals Urls.SUCCESSOCDE goes to the matching success method.
 * A reply with any other code, and any onError or onFail, goes to the matching error method with a
 * message. The class keeps no fields, so calls may come in any order, and only the listener passed
 * to a call is notified for it.
 */
package com.example.totomohiro.yzstudy.ui.main.homework.insert;

import com.example.totomohiro.yzstudy.config.Urls;
import com.example.totomohiro.yzstudy.entity.PublicBean;
import com.example.totomohiro.yzstudy.entity.UpImageBean;
import com.example.totomohiro.yzstudy.entity.homework.AnswerDetailBean;
import com.example.totomohiro.yzstudy.net.HttpFactory;
import com.example.totomohiro.yzstudy.net.callback.NetWorkCallBack;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class InsertHomeworkInteractor {
    /**
     * Pairs one success method with one error method for each operation; every callback branch in
     * this class calls exactly one method of the pair for its operation.
     */
    interface InsertHomeworkLisenter{
        void insertSuccess(String message);
        void insertError(String errorMessage);
        void updataSuccess(String message);
        void updataError(String errorMessage);
        void getAnswerSuccess(AnswerDetailBean bean);
        void getAnswerError(String errorMessage);
        /**
         * Receives the data list taken from the upload reply, passed on unchanged rather than the
         * server message.
         */
        void upImgSuccess(List<String> data);
        void upImgError(String errorMessage);
    }
    /**
     * Posts the caller-built JSON through postJson2000 and adds no fields here, so the caller must
     * supply the whole body. On a success code the server message goes to insertSuccess; otherwise
     * the bean's or the transport's message goes to insertError.
     */
    public void insertHomework(JSONObject json,
                               final InsertHomeworkLisenter insertHomeworkLisenter){
        HttpFactory.createOK().postJson2000("https://service.app.example/cert-biz/homeworkanswer/insert" ,
                json ,
                new NetWorkCallBack<PublicBean>() {
                    @Override
                    public void onSuccess(PublicBean bean) {
                        // Success is judged only by the bean's code; a reply that parsed but
                        // carries any other code is still reported as an error, with the server's
                        // own message.
                        if(bean.getCode()==Urls.SUCCESSOCDE){
                            insertHomeworkLisenter.insertSuccess(bean.getMessage());
                        }else{
                            insertHomeworkLisenter.insertError(bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(int code, String errorMessage) {
                        insertHomeworkLisenter.insertError(errorMessage);
                    }

                    @Override
                    public void onFail(String errorMessage) {
                        insertHomeworkLisenter.insertError(errorMessage);
                    }
                });
    }

    /**
     * Same flow as insertHomework but against the update endpoint, reporting through updataSuccess
     * and updataError; the caller, not this class, chooses between insert and update.
     */
    public void updataHomework(JSONObject json ,
                               final InsertHomeworkLisenter insertHomeworkLisenter){
        HttpFactory.createOK().postJson2000("https://service.app.example/cert-biz/homeworkanswer/update" ,
                json ,
                new NetWorkCallBack<PublicBean>() {
                    @Override
                    public void onSuccess(PublicBean bean) {
                        if(bean.getCode()==Urls.SUCCESSOCDE){
                            insertHomeworkLisenter.updataSuccess(bean.getMessage());
                        }else{
                            insertHomeworkLisenter.updataError(bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(int code, String errorMessage) {
                        insertHomeworkLisenter.updataError(errorMessage);
                    }

                    @Override
                    public void onFail(String errorMessage) {
                        insertHomeworkLisenter.updataError(errorMessage);
                    }
                });
    }

    /**
     * Sends every file in one uploadMany request, with null as the second argument.
     */
    public void upImg(List<File> files ,final InsertHomeworkLisenter insertHomeworkLisenter){
        HttpFactory.createOK().uploadMany("https://service.app.example/cert-file/upload-many" ,
                null ,
                files ,
                new NetWorkCallBack<UpImageBean>() {
                    @Override
                    public void onSuccess(UpImageBean bean) {
                        if(bean.getCode()==Urls.SUCCESSOCDE){
                            // Hands over the reply's data list rather than its message, so the
                            // caller receives whatever strings the server returned for the
                            // uploaded files.
                            insertHomeworkLisenter.upImgSuccess(bean.getData());
                        }else{
                            insertHomeworkLisenter.upImgError(bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(int code, String errorMessage) {
                        insertHomeworkLisenter.upImgError(errorMessage);
                    }

                    @Override
                    public void onFail(String errorMessage) {
                        insertHomeworkLisenter.upImgError(errorMessage);
                    }
                });
    }

    /**
     * Looks up one answer by id through getToken and passes the whole AnswerDetailBean to
     * getAnswerSuccess, not just a message, so the view gets every field of the reply.
     */
    public void getAnswer(String homeworkAnswerId ,final InsertHomeworkLisenter insertHomeworkLisenter) throws JSONException {
        HashMap<String, String> map = new HashMap<>();
        // The id is stored as given; HashMap accepts a null value, so a null id is not rejected
        // here.
        map.put("homeworkAnswerId" , homeworkAnswerId);
        HttpFactory.createOK().getToken("https://service.app.example/cert-biz/homeworkanswer/info" ,
                map ,
                new NetWorkCallBack<AnswerDetailBean>() {
                    @Override
                    public void onSuccess(AnswerDetailBean bean) {
                        if(bean.getCode()==Urls.SUCCESSOCDE){
                            insertHomeworkLisenter.getAnswerSuccess(bean);
                        }else{
                            insertHomeworkLisenter.getAnswerError(bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(int code, String errorMessage) {
                        insertHomeworkLisenter.getAnswerError(errorMessage);
                    }

                    @Override
                    public void onFail(String errorMessage) {
                        insertHomeworkLisenter.getAnswerError(errorMessage);
                    }
                });
    }
}
