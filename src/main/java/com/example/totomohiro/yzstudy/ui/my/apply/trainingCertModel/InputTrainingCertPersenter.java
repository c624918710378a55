/*
 * Presenter between the form screen and the network layer. Each request method hands its arguments
 * to the interactor with the presenter itself as the listener. Each listener callback then
 * forwards its argument unchanged to the view method of the same name. It holds only the two
 * references given to its constructor and keeps the view for its whole lifetime.
 */
package com.example.totomohiro.yzstudy.ui.my.apply.trainingCertModel;

import com.example.totomohiro.yzstudy.entity.apply.TrainingCertListBean;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class InputTrainingCertPersenter implements InputTrainingCertInteractor.OnInputTrainingCertListener {

    private InputTrainingCertInteractor inputTrainingCertInteractor;
    private InputTrainingCertView inputTrainingCertView;

    public InputTrainingCertPersenter(InputTrainingCertInteractor inputTrainingCertInteractor, InputTrainingCertView inputTrainingCertView) {
        this.inputTrainingCertInteractor = inputTrainingCertInteractor;
        this.inputTrainingCertView = inputTrainingCertView;
    }

    /**
     * A JSONException thrown while building the list request reaches the caller.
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
     * The map is passed through as given, with no checks.
     */
    public void deleteTrainingCert(Map map) {

        inputTrainingCertInteractor.deleteTrainingCert(map,this);

    }

    @Override
    public void onGetTrainingCertListSuccess(TrainingCertListBean trainingCertListBean) {
        inputTrainingCertView.onGetTrainingCertListSuccess(trainingCertListBean);
    }

    @Override
    public void onGetTrainingCertListError(String message) {
        inputTrainingCertView.onGetTrainingCertListError(message);
    }

    @Override
    public void onSaveSuccess(String message) {
        inputTrainingCertView.onSaveSuccess(message);

    }

    @Override
    public void onSaveError(String message) {
        inputTrainingCertView.onSaveError(message);
    }

    @Override
    public void onUpdataSuccess(String message) {
        inputTrainingCertView.onUpdataSuccess(message);
    }

    @Override
    public void onUpdataError(String message) {
        inputTrainingCertView.onUpdataError(message);
    }

    @Override
    public void onDeleteSuccess(String message) {
        inputTrainingCertView.onDeleteSuccess(message);

    }

    @Override
    public void onDeleteError(String message) {

        inputTrainingCertView.onDeleteError(message);
    }
}
