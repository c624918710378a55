/*
 * Forwards each call to InputStudentInfoInteractor along with the view set in the constructor,
 * keeping no other state and receiving no results itself. Creating and editing the record both end
 * in the interactor's saveStudentInfo, told apart only by its boolean. The three dictionary lists
 * all go to getDict, told apart by an interactor constant.
 */
package com.example.totomohiro.yzstudy.ui.my.apply.personalInfoModel;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Passes the view's requests to the interactor, which answers the view directly.
 */
public class InputStudentPersenter {
    private InputStudentInfoInteractor inputStudentInfoInteractor;
    private InputStudentInfoView inputStudentInfoView;

    public InputStudentPersenter(InputStudentInfoInteractor inputStudentInfoInteractor, InputStudentInfoView inputStudentInfoView) {
        this.inputStudentInfoInteractor = inputStudentInfoInteractor;
        this.inputStudentInfoView = inputStudentInfoView;
    }

    public void getStudentInfo(Context context) {
        inputStudentInfoInteractor.getStudentInfo(context, inputStudentInfoView);
    }

    //新增学员基础信息
    public void saveStudentInfo(Context context, JSONObject jsonObject) {
        // Sends false, where updataStudentInfo sends true with the same arguments.
        inputStudentInfoInteractor.saveStudentInfo(context, jsonObject, false, inputStudentInfoView);
    }

    //修改学员基础信息
    public void updataStudentInfo(Context context, JSONObject jsonObject) {
        inputStudentInfoInteractor.saveStudentInfo(context, jsonObject, true, inputStudentInfoView);
    }

    public void getMajorList() throws JSONException {
        inputStudentInfoInteractor.getMajorList(inputStudentInfoView);
    }

    public void getEducation(Context context) throws JSONException {
        inputStudentInfoInteractor.getDict(InputStudentInfoInteractor.EDUCATION, inputStudentInfoView);
    }

    public void getWorkingLife(Context context) throws JSONException {
        inputStudentInfoInteractor.getDict(InputStudentInfoInteractor.WORKING_LIFE, inputStudentInfoView);
    }

    public void getCountry(Context context) throws JSONException {
        inputStudentInfoInteractor.getDict(InputStudentInfoInteractor.COUNTRY, inputStudentInfoView);
    }

    public void getChannelCode(Context context) {
        inputStudentInfoInteractor.getChannelCode(context, inputStudentInfoView);
    }

    public void getProvince() throws JSONException {
        // The area methods differ only in the numbers given to getArea: 0 and 0 here, provinceId
        // and 1 for cities, cityId and 2 for counties, so cities need a chosen province id and
        // counties a chosen city id.
        inputStudentInfoInteractor.getArea(0, 0, inputStudentInfoView);
    }

    public void getCity(int provinceId) throws JSONException {
        inputStudentInfoInteractor.getArea(provinceId, 1, inputStudentInfoView);
    }

    public void getCounty(int cityId) throws JSONException {
        inputStudentInfoInteractor.getArea(cityId, 2, inputStudentInfoView);
    }
}
