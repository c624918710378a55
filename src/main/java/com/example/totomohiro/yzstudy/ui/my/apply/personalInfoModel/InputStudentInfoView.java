/*
 * Each student-info request reports back through a success method carrying its parsed bean. The
 * record fetch, save, update, channel code and major list also have an error method that takes a
 * message, while the education, country, working-life and area lists have success methods only.
 */
package com.example.totomohiro.yzstudy.ui.my.apply.personalInfoModel;

import com.example.totomohiro.yzstudy.entity.apply.StudentInfoBean;
import com.example.totomohiro.yzstudy.entity.city.CityBean;
import com.example.totomohiro.yzstudy.entity.home.BannerBean;
import com.example.totomohiro.yzstudy.entity.home.BannerBean2;

/**
 * Callbacks of the student's basic info: the record itself, its save and update, and the option
 * lists its forms pick from.
 */
public interface InputStudentInfoView {
    void getStudentInfoSuccess(StudentInfoBean bean);

    void getStudentInfoError(String message);

    void onSaveSuccess(String message);

    void onSaveError(String message);

    void onUpdataSuccess(String message);

    void onUpdataError(String message);

    void getChannelCodeSuccess(BannerBean2 bean);

    void getChannelCodeError(String message);

    void getMajorListSuccess(BannerBean bean);

    void getMajorListError(String message);

    void getEducationSuccess(BannerBean bean);

    void getCountrySuccess(BannerBean bean);

    void getWorkingLifeSuccess(BannerBean bean);

    /**
     * The province, city and county lists share CityBean, so each level's list arrives through its
     * own method.
     */
    void getProvinceSuccess(CityBean bean);

    void getCitySuccess(CityBean bean);

    void getCountySuccess(CityBean bean);
}
