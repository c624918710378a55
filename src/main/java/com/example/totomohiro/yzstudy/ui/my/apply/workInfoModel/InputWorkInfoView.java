/*
 * Callbacks the work-history screen implements to receive results from InputWorkInfoPersenter: a
 * success and error pair each for loading, saving, updating and deleting a work record, plus the
 * industry list.
 */
package com.example.totomohiro.yzstudy.ui.my.apply.workInfoModel;

import com.example.totomohiro.yzstudy.entity.apply.IndustryListBean;
import com.example.totomohiro.yzstudy.entity.apply.StudentWorkListBean;

public interface InputWorkInfoView {
    //获取一条学员工作记录
    void getWorkInfoSuccess(StudentWorkListBean studentWorkList);

    //获取一条学员工作记录
    void getWorkInfoError(String message);

    void onSaveSuccess(String message);


    void onSaveError(String message);

    void onUpdataSuccess(String message);

    void onUpdataError(String message);


    void onIndustrySuccess(IndustryListBean industryListBean);


    //删除学员学历信息
    void onDeleteSuccess(String message);
    void onDeleteError(String message);
}
