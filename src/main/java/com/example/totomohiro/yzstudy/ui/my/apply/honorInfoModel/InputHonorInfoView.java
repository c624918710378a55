package com.example.totomohiro.yzstudy.ui.my.apply.honorInfoModel;

import com.example.totomohiro.yzstudy.entity.apply.HonorInfoListBean;

/**
 * Callbacks of the honor list and form; the presenter passes each result on unchanged.
 */
public interface InputHonorInfoView {
    void getHonorInfoSuccess(HonorInfoListBean infoBean);

    void getHonorInfoError(String message);

    void onSaveSuccess(String message);

    void onSaveError(String message);

    void onUpdataSuccess(String message);

    void onUpdataError(String message);

    void onDeleteSuccess(String message);

    void onDeleteError(String message);
}
