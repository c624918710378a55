package com.example.totomohiro.yzstudy.ui.my.apply.trainingCertModel;

import com.example.totomohiro.yzstudy.entity.apply.TrainingCertListBean;

/**
 * Callbacks for list, save, update and delete results. Each carries a message string, or the
 * fetched list on list success.
 */
public interface InputTrainingCertView {
    void onGetTrainingCertListSuccess(TrainingCertListBean trainingCertListBean);

    void onGetTrainingCertListError(String s);

    void onSaveSuccess(String s);

    void onSaveError(String s);

    void onUpdataSuccess(String s);

    void onUpdataError(String s);
    void onDeleteSuccess(String s);

    void onDeleteError(String s);

}
