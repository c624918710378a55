/*
 * Lists the results MyInformationPersenter can deliver to the screen. Most requests have a success
 * and an error method. isBind, achievement info, message count, sign status and sign-in have only
 * one method each, so an implementer gets no callback when those requests fail.
 */
package com.example.totomohiro.yzstudy.ui.main.my;

import com.example.totomohiro.yzstudy.entity.MyClassBean;
import com.example.totomohiro.yzstudy.entity.MyMajorBean;
import com.example.totomohiro.yzstudy.entity.MySchoolBean;
import com.example.totomohiro.yzstudy.entity.PublicBean;
import com.example.totomohiro.yzstudy.entity.StudyLogBean;
import com.example.totomohiro.yzstudy.entity.study.AchievementInfoBean;
import com.example.totomohiro.yzstudy.entity.study.signin.GetSignInStatusBean;
import com.example.totomohiro.yzstudy.entity.user.BindUserInfoBean;
import com.example.totomohiro.yzstudy.entity.user.GetUserInfrBean;

public interface MyInformationView {
    /**
     * Receives the full reply bean, not a decoded flag, and only when its code was the success
     * code.
     */
    void isBind(PublicBean bean);
    /**
     * May receive a reply whose code is not the success code, because getInfo replies are
     * forwarded without checking the code.
     */
    void getInfoSuccess(GetUserInfrBean bean);
    void getInfoError(String errorMessage);
    void getInfoBindSuccess(BindUserInfoBean bean);
    void getSchoolSuccess(MySchoolBean bean);
    void getMajorSuccess(MyMajorBean bean);
    void getClassSuccess(MyClassBean bean);
    void getStudyLogSuccess(StudyLogBean bean);
    void getStudyLogError(String errorMessage);
    void getInfoBindError(String errorMessage);
    void getSchoolError(String errorMessage);
    void getMajorError(String errorMessage);
    void getClassError(String errorMessage);
    /**
     * Called before UserUtils.getUserInfo runs for the same reply.
     */
    void modifyUserInfoSuccess(PublicBean bean);
    void modifyUserInfoError(String errorMessage);
    void getAchievementInfoSuccess(AchievementInfoBean bean);
    void onGetMessageNumSuccess(PublicBean bean);
    void getSignStatusSuccess(GetSignInStatusBean bean);
    void onSignSuccess(PublicBean bean);
}
