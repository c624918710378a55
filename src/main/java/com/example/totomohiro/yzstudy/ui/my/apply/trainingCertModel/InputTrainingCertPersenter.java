package com.example.totomohiro.yzstudy.ui.my.apply.trainingCertModel;

import com.example.totomohiro.yzstudy.entity.apply.TrainingCertListBean;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Passes requests from the view to the interactor and relays every listener callback to the
 * matching view method, with no added logic.
 */
public class InputTrainingCertPersenter implements InputTrainingCertInteractor.OnInputTrainingCertListener {

    private InputTrainingCertInteractor inputTrainingCertInteractor;
    private InputTrainingCertView inputTrainingCertView;

    /**
     * The view is set once here and never cleared, so it receives every callback that arrives.
     */
    public InputTrainingCertPersenter(InputTrainingCertInteractor inputTrainingCertInteractor, InputTrainingCertView inputTrainingCertView) {
        this.inputTrainingCertInteractor = inputTrainingCertInteractor;
        this.inputTrainingCertView = inputTrainingCertView;
    }

    /**
     * A JSONException from building the request body propagates to the caller.
     */
    public void getTrainingCertList(String studentId) throws JSONException {
        inputTrainingCertInteractor.getTrainingCertList(studentId,this);
    }

    public void saveTrainingCert(JSONObject jsonObject) {
        inputTrainingCertInteractor.saveTrainingCert(jsonObject,this);
    }


    public void upDataTrainingCert(JSONObject jsonObject) {
        inputTrainingCertInteractor.upDataTrainingCert(jsonObject,this);
    }

    /**
     * The map is passed through unchanged to the interactor.
     */
    public void deleteTrainingCert(Map map) {

        inputTrainingCertInteractor.deleteTrainingCert(map,this);

    }

    @Override
    public void onGetTrainingCertListSuccess(TrainingCertListBean trainingCertListBean) {
        inputTrainingCertView.onGetTrainingCertListSuccess(trainingCertListBean);
    }

    @Override
    public void onGetTrainingCertListError(String s) {
        inputTrainingCertView.onGetTrainingCertListError(s);
    }

    @Override
    public void onSaveSuccess(String s) {
        inputTrainingCertView.onSaveSuccess(s);

    }

    @Override
    public void onSaveError(String s) {
        inputTrainingCertView.onSaveError(s);
    }

    @Override
    public void onUpdataSuccess(String s) {
        inputTrainingCertView.onUpdataSuccess(s);
    }

    @Override
    public void onUpdataError(String s) {
        inputTrainingCertView.onUpdataError(s);
    }

    @Override
    public void onDeleteSuccess(String s) {
        inputTrainingCertView.onDeleteSuccess(s);

    }

    @Override
    public void onDeleteError(String s) {

        inputTrainingCertView.onDeleteError(s);
    }
}
