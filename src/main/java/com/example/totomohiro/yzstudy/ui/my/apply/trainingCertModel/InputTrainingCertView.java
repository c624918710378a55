/*
 * Callbacks the presenter uses to deliver results to the screen. There is a success and an error
 * method for each of list, save, update and delete, and the error methods receive a message to
 * display.
 */
package com.example.totomohiro.yzstudy.ui.my.apply.trainingCertModel;

import com.example.totomohiro.yzstudy.entity.apply.TrainingCertListBean;

public interface InputTrainingCertView {
    void onGetTrainingCertListSuccess(TrainingCertListBean trainingCertListBean);

    void onGetTrainingCertListError(String message);

    void onSaveSuccess(String message);

    void onSaveError(String message);

    void onUpdataSuccess(String message);

    void onUpdataError(String message);
    void onDeleteSuccess(String message);

    void onDeleteError(String message);

}
