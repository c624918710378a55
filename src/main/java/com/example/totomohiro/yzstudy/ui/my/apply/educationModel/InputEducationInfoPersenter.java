/*
 * Sits between the education screen and InputEducationInfoInteractor. Each public request method
 * passes its arguments to the interactor with this presenter as the listener. Each listener method
 * then forwards its result unchanged to the InputEducationInfoView given at construction. The
 * presenter adds no checks or state of its own, so the view is called on whatever thread the
 * interactor's callbacks run on.
 */
package com.example.totomohiro.yzstudy.ui.my.apply.educationModel;

import android.content.Context;

import com.example.totomohiro.yzstudy.entity.apply.EducationInfoBean;
import com.example.totomohiro.yzstudy.entity.home.BannerBean;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class InputEducationInfoPersenter implements InputEducationInfoInteractor.OnInputEducationInfoListener {
    /**
     * Both collaborators are set once in the constructor and never replaced.
     */
    private InputEducationInfoInteractor inputEducationInfoInteractor;
    private InputEducationInfoView inputEducationInfoView;

    public InputEducationInfoPersenter(InputEducationInfoInteractor inputEducationInfoInteractor, InputEducationInfoView inputEducationInfoView) {
        this.inputEducationInfoInteractor = inputEducationInfoInteractor;
        this.inputEducationInfoView = inputEducationInfoView;
    }

    /**
     * 获取学历信息
     *
     * @param studentId
     * @throws JSONException
     */
    public void getEducationInfo(Context mContext, String studentId) throws JSONException {
        // A JSONException raised while the interactor builds the request body passes straight
        // through to the caller.
        inputEducationInfoInteractor.getEducationInfo(mContext, studentId, this);
    }

    /**
     * save education
     *
     * @param mContext
     * @param jsonObject
     */
    public void saveEducation(final Context mContext, JSONObject jsonObject) {
        inputEducationInfoInteractor.saveEducation(mContext, jsonObject, this);
    }


    /**
     * 更新学历
     *
     * @param mContext
     * @param jsonObject
     */
    public void upDataEducation(final Context mContext, JSONObject jsonObject) {
        // The JSON body is passed on as built by the caller; the presenter does not add or check
        // any keys.
        inputEducationInfoInteractor.upDataEducation(mContext, jsonObject, this);
    }

    /**
     * GetEducationList
     *
     * @throws JSONException
     */
    public void getEducationList() throws JSONException {
        // Loads the education-type dictionary, whose result reaches the view only through
        // getEducationSuccess, since failures there are toasted by the interactor.
        inputEducationInfoInteractor.getEducationData(this);
    }

    /**
     * 删除
     *
     * @param mContext
     * @param map
     * @throws JSONException
     */
    public void delEducation(final Context mContext, Map<String, String> map) throws JSONException {
        // The map is handed over untouched.
        inputEducationInfoInteractor.deleteEducation(mContext, map, this);
    }

    @Override
    public void getEducationInfoSuccess(EducationInfoBean infoBean) {
        inputEducationInfoView.getEducationInfoSuccess(infoBean);
    }

    @Override
    public void getEducationInfoError(String message) {
        inputEducationInfoView.getEducationInfoError(message);
    }

    @Override
    public void getEducationSuccess(BannerBean bannerBean) {
        inputEducationInfoView.getEducationSuccess(bannerBean);
    }

    @Override
    public void onSaveSuccess(String message) {
        inputEducationInfoView.onSaveSuccess(message);
    }

    @Override
    public void onSaveError(String message) {
        inputEducationInfoView.onSaveError(message);
    }

    @Override
    public void onUpdataSuccess(String message) {
        inputEducationInfoView.onUpdataSuccess(message);
    }

    @Override
    public void onUpdataError(String message) {
        inputEducationInfoView.onUpdataError(message);
    }

    @Override
    public void onDeleteSuccess(String message) {
        // Delete success carries the server's message, unlike save and update, which carry fixed
        // text.
        inputEducationInfoView.onDeleteSuccess(message);

    }

    @Override
    public void onDeleteError(String message) {
        inputEducationInfoView.onDeleteError(message);
    }
}
