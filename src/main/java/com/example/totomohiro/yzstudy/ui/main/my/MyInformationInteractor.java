/*
 * Issues the network requests for user details, binding, school, major and class lists, the study
 * log, achievement info, the unread count, sign-in status and sign-in. Each result is reported
 * through an OnMyInformationInteractor listener. Each method builds its request on
 * HttpFactory.createOK() with an anonymous NetWorkCallBack. All of them except getInfo compare the
 * reply code with Urls.SUCCESSOCDE before calling the listener. Some methods also touch shared app
 * state: getTeacherInfo, started by isBind, writes a value into the "user" preferences from
 * SP_Utils, and modifyUserInfo calls UserUtils.getUserInfo with App.mBaseActivity after a success.
 * signIn alone takes an Activity, and it shows a progress dialog on it while the request runs.
 */
package com.example.totomohiro.yzstudy.ui.main.my;

import android.app.Activity;
import android.app.Dialog;
import android.util.Log;

import com.example.totomohiro.yzstudy.app.App;
import com.example.totomohiro.yzstudy.config.Urls;
import com.example.totomohiro.yzstudy.entity.MyClassBean;
import com.example.totomohiro.yzstudy.entity.MyMajorBean;
import com.example.totomohiro.yzstudy.entity.MySchoolBean;
import com.example.totomohiro.yzstudy.entity.PublicBean;
import com.example.totomohiro.yzstudy.entity.StudyLogBean;
import com.example.totomohiro.yzstudy.entity.home.BannerBean;
import com.example.totomohiro.yzstudy.entity.study.AchievementInfoBean;
import com.example.totomohiro.yzstudy.entity.study.signin.GetSignInStatusBean;
import com.example.totomohiro.yzstudy.entity.user.BindUserInfoBean;
import com.example.totomohiro.yzstudy.entity.user.GetUserInfrBean;
import com.example.totomohiro.yzstudy.net.HttpFactory;
import com.example.totomohiro.yzstudy.net.callback.NetWorkCallBack;
import com.example.totomohiro.yzstudy.utils.ProgressUtils;
import com.example.totomohiro.yzstudy.utils.SP_Utils;
import com.example.totomohiro.yzstudy.utils.UserUtils;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyInformationInteractor {
    /**
     * Achievement info, message count, sign status, sign-in and isBind have only a success method
     * here; every other operation has a success and an error pair.
     */
    interface OnMyInformationInteractor{
        void getInfoSuccess(GetUserInfrBean bean);
        void getInfoError(String errorMessage);
        void getInfoBindSuccess(BindUserInfoBean bean);
        void getInfoBindError(String errorMessage);
        void getSchoolSuccess(MySchoolBean bean);
        void getSchoolError(String errorMessage);
        void getMajorSuccess(MyMajorBean bean);
        void getMajorError(String errorMessage);
        void getClassSuccess(MyClassBean bean);
        void getClassError(String errorMessage);
        void getStudyLogSuccess(StudyLogBean bean);
        void getStudyLogError(String errorMessage);
        void modifyUserInfoSuccess(PublicBean bean);
        void modifyUserInfoError(String errorMessage);
        void getAchievementInfoSuccess(AchievementInfoBean bean);
        void onGetMessageNumSuccess(PublicBean bean);
        void getSignStatusSuccess(GetSignInStatusBean bean);
        void onSignSuccess(PublicBean bean);
        void isBind(PublicBean bean);
    }

    /**
     * Posts an empty JSON object and, on a success code, hands the whole reply bean to the
     * listener's isBind.
     */
    public void isBind( final OnMyInformationInteractor listener){
        JSONObject object = new JSONObject();
        HttpFactory.createOK().postJson("https://service.app.example/cert-biz/user-student/is-bind" ,
                object ,
                new NetWorkCallBack<PublicBean>() {
                    @Override
                    public void onSuccess(PublicBean bean) {
                        if (bean.getCode() == Urls.SUCCESSOCDE) {
                            bean.getData();
                            listener.isBind(bean);
                        }
                    }

                    @Override
                    public void onError(int code, String errorMessage) {

                    }

                    @Override
                    public void onFail(String errorMessage) {

                    }
                });
        // Called after postJson returns and outside the callback, so the teacher lookup starts
        // whatever the bind reply turns out to be.
        getTeacherInfo();
    }

    /**
     * Passes null as the parameter map. The reply code is not checked here, unlike in every other
     * method, so a reply with any code still arrives as getInfoSuccess.
     */
    public void getInfo(final OnMyInformationInteractor listener){
        HttpFactory.createOK().getToken("https://service.app.example/cert-auth/oapi/user-detail" ,
                null , new NetWorkCallBack<GetUserInfrBean>() {
                    @Override
                    public void onSuccess(GetUserInfrBean bean) {
                        listener.getInfoSuccess(bean);
                    }

                    @Override
                    public void onError(int code, String errorMessage) {
                        listener.getInfoError(errorMessage);
                    }

                    @Override
                    public void onFail(String errorMessage) {
                        listener.getInfoError(errorMessage);
                    }
                });

    }

    /**
     * Passes an empty HashMap where getInfo passes null, and reports non-success codes through
     * getInfoBindError with the server message.
     */
    public void getInfoBind(final OnMyInformationInteractor listener){
        HttpFactory.createOK().getToken("https://service.app.example/cert-biz/student/info",
                new HashMap<String ,String>(), new NetWorkCallBack<BindUserInfoBean>() {
                    @Override
                    public void onSuccess(BindUserInfoBean bean) {
                        if (bean.getCode() == Urls.SUCCESSOCDE) {
                            listener.getInfoBindSuccess(bean);
                        } else {
                            listener.getInfoBindError(bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(int code, String errorMessage) {
                        listener.getInfoBindError(errorMessage);
                    }

                    @Override
                    public void onFail(String errorMessage) {
                        listener.getInfoBindError(errorMessage);
                    }
                });
    }

    /**
     * Posts the caller's JSON as is. On a success code the listener is notified first, and only
     * then is UserUtils.getUserInfo called, so the listener runs before that call starts.
     */
    public void modifyUserInfo(JSONObject json , final OnMyInformationInteractor listener){
        HttpFactory.createOK().postJson("https://service.app.example/cert-auth/oapi/modify-user",
                json ,
                new NetWorkCallBack<PublicBean>() {
                    @Override
                    public void onSuccess(PublicBean bean) {
                        if (bean.getCode() == Urls.SUCCESSOCDE) {
                            listener.modifyUserInfoSuccess(bean);
                            // App.mBaseActivity is read when the reply arrives, not when the
                            // request was made, so it must be set at that moment.
                            UserUtils.getUserInfo(App.mBaseActivity);
                        } else {
                            listener.modifyUserInfoError(bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(int code, String errorMessage) {
                        listener.modifyUserInfoError(errorMessage);
                    }

                    @Override
                    public void onFail(String errorMessage) {
                        listener.modifyUserInfoError(errorMessage);
                    }
                });
    }

    /**
     * Sends an empty JSON body, so no filter goes with the request and the whole list comes back
     * in the bean.
     */
    public void getSchool(final OnMyInformationInteractor listener){
        HttpFactory.createOK().postJson("https://service.app.example/cert-biz/school/list", new JSONObject(),
                new NetWorkCallBack<MySchoolBean>() {
                    @Override
                    public void onSuccess(MySchoolBean bean) {
                        if (bean.getCode() == Urls.SUCCESSOCDE) {
                            listener.getSchoolSuccess(bean);
                        } else {
                            listener.getSchoolError(bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(int code, String errorMessage) {
                        listener.getSchoolError(errorMessage);
                    }

                    @Override
                    public void onFail(String errorMessage) {
                        listener.getSchoolError(errorMessage);
                    }
                });
    }

    /**
     * Same shape as getSchool: empty body, success code to getMajorSuccess, any other outcome to
     * getMajorError with a message.
     */
    public void getMajor(final OnMyInformationInteractor listener){
        HttpFactory.createOK().postJson("https://service.app.example/cert-biz/major/list", new JSONObject(),
                new NetWorkCallBack<MyMajorBean>() {
                    @Override
                    public void onSuccess(MyMajorBean bean) {
                        if (bean.getCode() == Urls.SUCCESSOCDE) {
                            listener.getMajorSuccess(bean);
                        } else {
                            listener.getMajorError(bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(int code, String errorMessage) {
                        listener.getMajorError(errorMessage);
                    }

                    @Override
                    public void onFail(String errorMessage) {
                        listener.getMajorError(errorMessage);
                    }
                });
    }

    public void getMajorName(){
    }

    /**
     * Same shape as getSchool, reporting through getClassSuccess and getClassError.
     */
    public void getClassMy(final OnMyInformationInteractor listener){
        HttpFactory.createOK().postJson("https://service.app.example/cert-biz/classes/list", new JSONObject(),
                new NetWorkCallBack<MyClassBean>() {
                    @Override
                    public void onSuccess(MyClassBean bean) {
                        if (bean.getCode() == Urls.SUCCESSOCDE) {
                            listener.getClassSuccess(bean);
                        } else {
                            listener.getClassError(bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(int code, String errorMessage) {
                        listener.getClassError(errorMessage);
                    }

                    @Override
                    public void onFail(String errorMessage) {
                        listener.getClassError(errorMessage);
                    }
                });
    }
    //获得学习日志
    public void getStudyLog(String beginDate , String endDate,final OnMyInformationInteractor listener)throws JSONException{
        // Both dates go into the body as given, with no format check here; org.json's put with a
        // null value removes the key, so a null date leaves that field out of the request.
        JSONObject json = new JSONObject();
        json.put("beginDate" , beginDate);
        json.put("endDate" ,endDate);
        // Writes both dates to logcat at error level, joined by a comma, on every call.
        Log.e("beginDate",beginDate+","+endDate);
        HttpFactory.createOK().postJson("https://service.app.example/cert-biz/course-video-log/study-log" ,
                json ,
                new NetWorkCallBack<StudyLogBean>() {
                    @Override
                    public void onSuccess(StudyLogBean bean) {
                        if(bean.getCode()==Urls.SUCCESSOCDE){
                            listener.getStudyLogSuccess(bean);
                        }else{
                            listener.getStudyLogError(bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(int code, String errorMessage) {
                        listener.getStudyLogError(errorMessage);
                    }

                    @Override
                    public void onFail(String errorMessage) {
                        listener.getStudyLogError(errorMessage);
                    }
                });
    }
    //获取联系老师信息并保存到本地
    public void getTeacherInfo(){
        JSONObject json = new JSONObject();
        // put declares JSONException, so the call is wrapped here; with a constant key and value
        // the catch only prints the stack trace.
        try {
            json.put("dictType" , "contact_teacher");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpFactory.createOK().postJson("https://service.app.example/cert-biz/dict/list" ,
                json ,
                new NetWorkCallBack<BannerBean>() {
                    @Override
                    public void onSuccess(BannerBean bean) {
                        // Only a success-code reply changes anything; this method has no listener,
                        // so its only effect is the stored value.
                        if(bean.getCode()==Urls.SUCCESSOCDE){
                            List<BannerBean.DataBean.ContentBean> data = bean.getData().getContent();
                            // Stores only the first content entry's value under "teacher"; later
                            // entries are ignored, and each successful call overwrites the value
                            // stored before.
                            SP_Utils.getSp(App.mBaseActivity ,"user").edit().putString("teacher" ,data.get(0).getValue()).apply();
                        }
                    }

                    @Override
                    public void onError(int code, String errorMessage) {

                    }

                    @Override
                    public void onFail(String errorMessage) {

                    }
                });
    }

    /**
     * Posts an empty JSON object; only a success-code reply reaches getAchievementInfoSuccess, and
     * it carries the whole bean.
     */
    public void getAchievementInfo(final OnMyInformationInteractor listener){
        JSONObject json =new JSONObject();
        HttpFactory.createOK().postJson("https://service.app.example/cert-biz/app/achievement/info" ,
                json ,
                new NetWorkCallBack<AchievementInfoBean>() {
                    @Override
                    public void onSuccess(AchievementInfoBean bean) {
                        if(bean.getCode()==Urls.SUCCESSOCDE){
                            listener.getAchievementInfoSuccess(bean);
                        }
                    }

                    @Override
                    public void onError(int code, String errorMessage) {

                    }

                    @Override
                    public void onFail(String errorMessage) {

                    }
                });
    }

    public void getMessageNum(final OnMyInformationInteractor listener) {
        // Null parameter map, as in getInfo; only a success-code reply reaches
        // onGetMessageNumSuccess, and the view receives the whole PublicBean to read the value
        // from.
        HttpFactory.createOK().getToken("https://service.app.example/cert-biz//notice/getUnReadNumber", null, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean bean) {
                if (bean.getCode() == Urls.SUCCESSOCDE) {
                    listener.onGetMessageNumSuccess(bean);
                }
            }

            @Override
            public void onError(int code, String errorMessage) {

            }

            @Override
            public void onFail(String errorMessage) {

            }
        });
    }

    public void getSignInStatus(final OnMyInformationInteractor listener) {

        // Null parameter map; only a success-code reply reaches getSignStatusSuccess, with the
        // whole bean.
        HttpFactory.createOK().getToken("https://service.app.example/cert-biz/sign/info", null, new NetWorkCallBack<GetSignInStatusBean>() {
            @Override
            public void onSuccess(GetSignInStatusBean bean) {
                if (bean.getCode() == Urls.SUCCESSOCDE) {
                    listener.getSignStatusSuccess(bean);
                }
            }

            @Override
            public void onError(int code, String errorMessage) {

            }

            @Override
            public void onFail(String errorMessage) {

            }
        });
    }
    /**
     * Sends the request through postHeader with null as the second argument, and ties a progress
     * dialog on the given activity to it: the dialog is shown before the request, and every
     * callback branch dismisses it, whether or not the code is the success code.
     */
    public void signIn(final OnMyInformationInteractor listener , Activity activity) {
        // showMyProgress returns the dialog, and show is called separately here, before the
        // request is sent.
        final Dialog dialog = ProgressUtils.showMyProgress(activity);
        dialog.show();
        HttpFactory.createOK().postHeader("https://service.app.example/cert-biz/sign/signin", null, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean bean) {
                if (bean.getCode() == Urls.SUCCESSOCDE) {
                    listener.onSignSuccess(bean);
                }
                // Dismissal comes after the listener call, so onSignSuccess runs while the dialog
                // is still on screen.
                dialog.dismiss();
            }

            @Override
            public void onError(int code, String errorMessage) {
                dialog.dismiss();
            }

            @Override
            public void onFail(String errorMessage) {
                dialog.dismiss();
            }
        });
    }
}
