/*
 * Callbacks through which the education screen receives results: the education-type dictionary,
 * one student's record list, and success or error messages for saving, updating and deleting a
 * record.
 */
package com.example.totomohiro.yzstudy.ui.my.apply.educationModel;

import com.example.totomohiro.yzstudy.entity.apply.EducationInfoBean;
import com.example.totomohiro.yzstudy.entity.home.BannerBean;

public interface InputEducationInfoView {
    void getEducationSuccess(BannerBean bannerBean);

    void getEducationInfoSuccess(EducationInfoBean infoBean);

    void getEducationInfoError(String message);

    void onSaveSuccess(String message);

    void onSaveError(String message);

    void onUpdataSuccess(String message);

    void onUpdataError(String message);

    void onDeleteSuccess(String message);

    void onDeleteError(String message);
}
