/*
 * Presenter for the work-history screen: it sends each request to InputWorkInfoInteractor and
 * hands each result to InputWorkInfoView with the same argument. It passes itself as the listener
 * on every interactor call, so results come back through the OnInputWorkInfoListener methods
 * below. It keeps no state beyond the two collaborators given to the constructor, and both must be
 * non-null before any request or callback runs.
 */
package com.example.totomohiro.yzstudy.ui.my.apply.workInfoModel;

import android.content.Context;

import com.example.totomohiro.yzstudy.entity.apply.IndustryListBean;
import com.example.totomohiro.yzstudy.entity.apply.StudentWorkListBean;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class InputWorkInfoPersenter implements InputWorkInfoInteractor.OnInputWorkInfoListener {
    private InputWorkInfoInteractor inputWorkInfoInteractor;
    private InputWorkInfoView inputWorkInfoView;

    public InputWorkInfoPersenter(InputWorkInfoInteractor inputWorkInfoInteractor, InputWorkInfoView inputWorkInfoView) {
        this.inputWorkInfoInteractor = inputWorkInfoInteractor;
        this.inputWorkInfoView = inputWorkInfoView;
    }


    /**
     * Sends two requests one after the other: the student's work record, then the industry list.
     * The view gets the record result and onIndustrySuccess separately, and nothing here puts
     * those callbacks in order. A JSONException from the industry request is printed and
     * swallowed. One from the work-record request goes up to the caller.
     */
    public void getWorkInfo(Context context, String studentId) throws JSONException {
        inputWorkInfoInteractor.getWorkInfo(context, studentId, this);
        try {
            inputWorkInfoInteractor.getIndustryList(context, this);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }


    /**
     * Requests only the industry list, without loading a work record; the result comes back
     * through onIndustrySuccess.
     */
    public void getInputWorkInfo(Context context) throws JSONException {
        inputWorkInfoInteractor.getIndustryList(context,this);
    }


    //保存工作履历
    public void onSaveWork(Context context, JSONObject jsonObject) {
        inputWorkInfoInteractor.saveWorkInfo(context,jsonObject,this);
    }

    //修改工作履历
    public void onUpDataWork(Context context, JSONObject jsonObject) {
        inputWorkInfoInteractor.upDataWorkInfo(context,jsonObject,this);
    }

    //删除工作履历
    public void onDelWork(Context context,Map<String, String> map) {
        inputWorkInfoInteractor.deleteWorkInfo(context,map,this);
    }


    /**
     * Each callback below passes its argument to the view method of the same name, so any message
     * text the user sees comes from the interactor.
     */
    @Override
    public void getWorkInfoSuccess(StudentWorkListBean studentWorkList) {
        inputWorkInfoView.getWorkInfoSuccess(studentWorkList);
    }

    @Override
    public void getWorkInfoError(String message) {
        inputWorkInfoView.getWorkInfoError(message);
    }

    @Override
    public void onSaveSuccess(String message) {
        inputWorkInfoView.onSaveSuccess(message);
    }

    @Override
    public void onSaveError(String message) {
            inputWorkInfoView.onSaveError(message);
    }

    @Override
    public void onUpdataSuccess(String message) {
        inputWorkInfoView.onUpdataSuccess(message);
    }

    @Override
    public void onUpdataError(String message) {
        inputWorkInfoView.onUpdataError(message);
    }

    @Override
    public void onIndustrySuccess(IndustryListBean industryListBean) {
        inputWorkInfoView.onIndustrySuccess(industryListBean);
    }

    @Override
    public void onDeleteSuccess(String message) {
        inputWorkInfoView.onDeleteSuccess(message);
    }

    @Override
    public void onDeleteError(String message) {
        inputWorkInfoView.onDeleteError(message);
    }
}
