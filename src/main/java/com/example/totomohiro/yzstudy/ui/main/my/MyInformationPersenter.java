/*
 * Connects MyInformationView to MyInformationInteractor. Each request method forwards to the
 * interactor with this presenter as the listener. Each listener override forwards its argument
 * unchanged to the view method of the same name. Two requests carry extra input: getStudyLog takes
 * a date range, and signIn takes the Activity used for its progress dialog. Apart from the two
 * collaborators set in the constructor, no state is kept and nothing is cached between calls.
 */
package com.example.totomohiro.yzstudy.ui.main.my;

import android.app.Activity;

import com.example.totomohiro.yzstudy.entity.MyClassBean;
import com.example.totomohiro.yzstudy.entity.MyMajorBean;
import com.example.totomohiro.yzstudy.entity.MySchoolBean;
import com.example.totomohiro.yzstudy.entity.PublicBean;
import com.example.totomohiro.yzstudy.entity.StudyLogBean;
import com.example.totomohiro.yzstudy.entity.study.AchievementInfoBean;
import com.example.totomohiro.yzstudy.entity.study.signin.GetSignInStatusBean;
import com.example.totomohiro.yzstudy.entity.user.BindUserInfoBean;
import com.example.totomohiro.yzstudy.entity.user.GetUserInfrBean;

import org.json.JSONException;
import org.json.JSONObject;

public class MyInformationPersenter implements MyInformationInteractor.OnMyInformationInteractor {
    private MyInformationView myInformationView;
    private MyInformationInteractor myInformationInteractor;

    /**
     * The order is view first, then interactor, the reverse of InsertHomeworkPersenter's
     * constructor; the types differ, so passing them swapped fails to compile.
     */
    public MyInformationPersenter(MyInformationView myInformationView , MyInformationInteractor myInformationInteractor){
        this.myInformationView = myInformationView;
        this.myInformationInteractor = myInformationInteractor;
    }

    public void isBind(){
        // Besides the bind reply that arrives through isBind(PublicBean), the interactor also
        // starts its teacher lookup, which stores a preference and calls nothing back on this
        // presenter.
        myInformationInteractor.isBind(this);
    }
    //得到用户信息
    public void getInfo(){
        myInformationInteractor.getInfo(this);
    }
    //编辑用户信息
    public void modifyUserInfo(JSONObject json){
        // After a success the interactor also calls UserUtils.getUserInfo, after this presenter
        // has been notified.
        myInformationInteractor.modifyUserInfo(json ,this);
    }
    //获取用户绑定信息
    public void getInfoBind(){
        myInformationInteractor.getInfoBind(this);
    }

    public void getMajorName(){
        myInformationInteractor.getMajorName();
    }
    //获取学校
    public void getSchool(){
        myInformationInteractor.getSchool(this);
    }
    //获得专业
    public void getMajor(){
        myInformationInteractor.getMajor(this);
    }
    //获得当前班级信息
    public void  getClassMy(){
        myInformationInteractor.getClassMy(this);
    }
    //学习日志
    public void getStudyLog(String beginDate,String endDate)throws JSONException{
        // The JSONException comes from building the request body in the interactor and is passed
        // on to the caller.
        myInformationInteractor.getStudyLog(beginDate,endDate ,this);
    }
    //获取成就信息
    public void getAchievementInfo(){
       myInformationInteractor.getAchievementInfo(this);
    }
    //获得签到状态
    public void getSignInStatus() {
        myInformationInteractor.getSignInStatus(this);
    }
    //签到
    public void signIn(Activity activity) {
        // The activity is used only to host the progress dialog, which the interactor dismisses in
        // every callback branch.
        myInformationInteractor.signIn(this , activity);
    }

    @Override
    public void isBind(PublicBean bean) {
        // The view receives the full reply bean rather than a boolean.
        myInformationView.isBind(bean);
    }

    /**
     * There is no error callback for this request; only a success-code reply produces
     * onGetMessageNumSuccess.
     */
    public void getMessageNum() {
        myInformationInteractor.getMessageNum(this);
    }

    @Override
    public void getInfoBindSuccess(BindUserInfoBean bean) {
        myInformationView.getInfoBindSuccess(bean);
    }

    @Override
    public void getInfoSuccess(GetUserInfrBean bean) {
        // The bean may carry any reply code, because the interactor forwards getInfo replies
        // without checking the code.
        myInformationView.getInfoSuccess(bean);
    }

    @Override
    public void getInfoError(String errorMessage) {
        myInformationView.getInfoError(errorMessage);
    }

    @Override
    public void getInfoBindError(String errorMessage) {
        myInformationView.getInfoBindError(errorMessage);
    }

    @Override
    public void getSchoolSuccess(MySchoolBean bean) {
        myInformationView.getSchoolSuccess(bean);
    }

    @Override
    public void getMajorSuccess(MyMajorBean bean) {
        myInformationView.getMajorSuccess(bean);
    }

    @Override
    public void getClassSuccess(MyClassBean bean) {
        myInformationView.getClassSuccess(bean);
    }

    @Override
    public void getStudyLogSuccess(StudyLogBean bean) {
        myInformationView.getStudyLogSuccess(bean);
    }

    @Override
    public void getStudyLogError(String errorMessage) {
        myInformationView.getStudyLogError(errorMessage);
    }

    @Override
    public void getClassError(String errorMessage) {
        myInformationView.getClassError(errorMessage);
    }

    @Override
    public void getMajorError(String errorMessage) {
        myInformationView.getMajorError(errorMessage);
    }

    @Override
    public void getSchoolError(String errorMessage) {
        myInformationView.getSchoolError(errorMessage);
    }

    @Override
    public void modifyUserInfoSuccess(PublicBean bean) {
        myInformationView.modifyUserInfoSuccess(bean);
    }

    @Override
    public void modifyUserInfoError(String errorMessage) {
        myInformationView.modifyUserInfoError(errorMessage);
    }

    @Override
    public void getAchievementInfoSuccess(AchievementInfoBean bean) {
        // Reached only on a success code; the achievement request has no error path to the view.
        myInformationView.getAchievementInfoSuccess(bean);
    }

    @Override
    public void onGetMessageNumSuccess(PublicBean bean) {
        myInformationView.onGetMessageNumSuccess(bean);
    }

    @Override
    public void getSignStatusSuccess(GetSignInStatusBean bean) {
        // Reached only on a success code, with the whole sign-status bean.
        myInformationView.getSignStatusSuccess(bean);
    }

    @Override
    public void onSignSuccess(PublicBean bean) {
        // Runs before the interactor dismisses the sign-in progress dialog, so the dialog is still
        // showing when the view reacts.
        myInformationView.onSignSuccess(bean);
    }
}
