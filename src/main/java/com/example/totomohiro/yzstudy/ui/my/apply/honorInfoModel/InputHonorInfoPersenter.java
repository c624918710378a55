/*
 * Sits between the honor screen and the interactor. Its four request methods forward to the
 * interactor with itself as listener, and its eight listener methods pass each result to the view.
 * It keeps no state but the two collaborators given to the constructor, and both are used without
 * null checks.
 */
package com.example.totomohiro.yzstudy.ui.my.apply.honorInfoModel;

import android.content.Context;

import com.example.totomohiro.yzstudy.entity.apply.HonorInfoListBean;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Passes the view's requests to the interactor and every result back to the view unchanged.
 */
public class InputHonorInfoPersenter implements InputHonorInfoInteractor.OnInputHonorInfoListener {
    private InputHonorInfoInteractor inputHonorInfoInteractor;
    private InputHonorInfoView inputHonorInfoView;

    public InputHonorInfoPersenter(InputHonorInfoInteractor inputHonorInfoInteractor, InputHonorInfoView inputHonorInfoView) {
        this.inputHonorInfoInteractor = inputHonorInfoInteractor;
        this.inputHonorInfoView = inputHonorInfoView;
    }

    /**
     * The JSONException from building the request goes up to the caller.
     */
    public void getHonorInfo(Context context, String studentId) throws JSONException {
        inputHonorInfoInteractor.getHonorInfo(context, studentId, this);
    }

    public void saveHonorInfo(Context context, JSONObject jsonObject) {
        // false sends an insert and reports through onSaveSuccess or onSaveError.
        inputHonorInfoInteractor.saveHonorInfo(context, jsonObject, false, this);
    }

    public void upDataHonorInfo(Context context, JSONObject jsonObject) {
        // true sends an update, so the json must carry the honor's id, and reports through
        // onUpdataSuccess or onUpdataError.
        inputHonorInfoInteractor.saveHonorInfo(context, jsonObject, true, this);
    }

    public void delHonorInfo(Context context, Map<String, String> map) {
        inputHonorInfoInteractor.deleteHonorInfo(context, map, this);
    }

    @Override
    public void getHonorInfoSuccess(HonorInfoListBean infoBean) {
        inputHonorInfoView.getHonorInfoSuccess(infoBean);
    }

    @Override
    public void getHonorInfoError(String message) {
        inputHonorInfoView.getHonorInfoError(message);
    }

    @Override
    public void onSaveSuccess(String message) {
        inputHonorInfoView.onSaveSuccess(message);
    }

    @Override
    public void onSaveError(String message) {
        inputHonorInfoView.onSaveError(message);
    }

    @Override
    public void onUpdataSuccess(String message) {
        inputHonorInfoView.onUpdataSuccess(message);
    }

    @Override
    public void onUpdataError(String message) {
        inputHonorInfoView.onUpdataError(message);
    }

    @Override
    public void onDeleteSuccess(String message) {
        inputHonorInfoView.onDeleteSuccess(message);
    }

    @Override
    public void onDeleteError(String message) {
        inputHonorInfoView.onDeleteError(message);
    }
}
