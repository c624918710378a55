/*
 * Callbacks through which the homework request reports either the content list or an error
 * message.
 */
package com.example.totomohiro.yzstudy.ui.main.homework;

import com.example.totomohiro.yzstudy.entity.homework.HomeWorkListBean;

import java.util.List;

/** Results of the homework list request. */
public interface HomeworkView {
    void onGetHomeWorkSuccess(List<HomeWorkListBean.DataBean.ContentBean> list);

    void onGetHomeWorkError(String error);

    void onGetAddHomeWorkSuccess(List<HomeWorkListBean.DataBean.ContentBean> list);
}
