/*
 * Callbacks the language-info screen implements to receive results from
 * InputLanguageInfoPersenter, one method per outcome of each request: record list, save, update,
 * delete and three option lists.
 */
package com.example.totomohiro.yzstudy.ui.my.apply.lanInfoModel;

import com.example.totomohiro.yzstudy.entity.apply.IndustryListBean;
import com.example.totomohiro.yzstudy.entity.apply.LanguageInfoListBean;

public interface InputLanguageInfoView {
    void getLanguageInfoSuccess(LanguageInfoListBean languageInfoListBean);
    void getLanguageInfoError(String msg);
    void onSaveSuccess(String msg);
    void onSaveError(String msg);
    void onUpdataSuccess(String msg);
    void onUpdataError(String msg);
    /**
     * The three option lists share one bean type and are told apart only by which method is
     * called.
     */
    void onLanCategorySuccess(IndustryListBean industryListBean);
    void onForeignTestTypSuccess(IndustryListBean industryListBean);
    void onLevelSuccess(IndustryListBean industryListBean);
    void onDeleteSuccess(String msg);
    void onDeleteError(String msg);
}
