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

    public void isBind( final OnMyInformationInteractor mOnPersonalInformationInteractor){
        JSONObject object = new JSONObject();
        HttpFactory.createOK().postJson("https://service.app.example/cert-biz/user-student/is-bind" ,
                object ,
                new NetWorkCallBack<PublicBean>() {
                    @Override
                    public void onSuccess(PublicBean bean) {
                        if (bean.getCode() == Urls.SUCCESSOCDE) {
                            bean.getData();
                            mOnPersonalInformationInteractor.isBind(bean);
                        }
                    }

                    @Override
                    public void onError(int code, String errorMessage) {

                    }

                    @Override
                    public void onFail(String errorMessage) {

                    }
                });
        getTeacherInfo();
    }

    public void getInfo(final OnMyInformationInteractor Lisenter){
        HttpFactory.createOK().getToken("https://service.app.example/cert-auth/oapi/user-detail" ,
                null , new NetWorkCallBack<GetUserInfrBean>() {
                    @Override
                    public void onSuccess(GetUserInfrBean bean) {
                        Lisenter.getInfoSuccess(bean);
                    }

                    @Override
                    public void onError(int code, String errorMessage) {
                        Lisenter.getInfoError(errorMessage);
                    }

                    @Override
                    public void onFail(String errorMessage) {
                        Lisenter.getInfoError(errorMessage);
                    }
                });

    }

    public void getInfoBind(final OnMyInformationInteractor Lisenter){
        HttpFactory.createOK().getToken("https://service.app.example/cert-biz/student/info",
                new HashMap<String ,String>(), new NetWorkCallBack<BindUserInfoBean>() {
                    @Override
                    public void onSuccess(BindUserInfoBean bean) {
                        if (bean.getCode() == Urls.SUCCESSOCDE) {
                            Lisenter.getInfoBindSuccess(bean);
                        } else {
                            Lisenter.getInfoBindError(bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(int code, String errorMessage) {
                        Lisenter.getInfoBindError(errorMessage);
                    }

                    @Override
                    public void onFail(String errorMessage) {
                        Lisenter.getInfoBindError(errorMessage);
                    }
                });
    }

    public void modifyUserInfo(JSONObject json , final OnMyInformationInteractor Lisenter){
        HttpFactory.createOK().postJson("https://service.app.example/cert-auth/oapi/modify-user",
                json ,
                new NetWorkCallBack<PublicBean>() {
                    @Override
                    public void onSuccess(PublicBean bean) {
                        if (bean.getCode() == Urls.SUCCESSOCDE) {
                            Lisenter.modifyUserInfoSuccess(bean);
                            UserUtils.getUserInfo(App.mBaseActivity);
                        } else {
                            Lisenter.modifyUserInfoError(bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(int code, String errorMessage) {
                        Lisenter.modifyUserInfoError(errorMessage);
                    }

                    @Override
                    public void onFail(String errorMessage) {
                        Lisenter.modifyUserInfoError(errorMessage);
                    }
                });
    }

    public void getSchool(final OnMyInformationInteractor Lisenter){
        HttpFactory.createOK().postJson("https://service.app.example/cert-biz/school/list", new JSONObject(),
                new NetWorkCallBack<MySchoolBean>() {
                    @Override
                    public void onSuccess(MySchoolBean bean) {
                        if (bean.getCode() == Urls.SUCCESSOCDE) {
                            Lisenter.getSchoolSuccess(bean);
                        } else {
                            Lisenter.getSchoolError(bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(int code, String errorMessage) {
                        Lisenter.getSchoolError(errorMessage);
                    }

                    @Override
                    public void onFail(String errorMessage) {
                        Lisenter.getSchoolError(errorMessage);
                    }
                });
    }

    public void getMajor(final OnMyInformationInteractor Lisenter){
        HttpFactory.createOK().postJson("https://service.app.example/cert-biz/major/list", new JSONObject(),
                new NetWorkCallBack<MyMajorBean>() {
                    @Override
                    public void onSuccess(MyMajorBean bean) {
                        if (bean.getCode() == Urls.SUCCESSOCDE) {
                            Lisenter.getMajorSuccess(bean);
                        } else {
                            Lisenter.getMajorError(bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(int code, String errorMessage) {
                        Lisenter.getMajorError(errorMessage);
                    }

                    @Override
                    public void onFail(String errorMessage) {
                        Lisenter.getMajorError(errorMessage);
                    }
                });
    }

    public void getMajorName(){
    }

    public void getClassMy(final OnMyInformationInteractor Lisenter){
        HttpFactory.createOK().postJson("https://service.app.example/cert-biz/classes/list", new JSONObject(),
                new NetWorkCallBack<MyClassBean>() {
                    @Override
                    public void onSuccess(MyClassBean bean) {
                        if (bean.getCode() == Urls.SUCCESSOCDE) {
                            Lisenter.getClassSuccess(bean);
                        } else {
                            Lisenter.getClassError(bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(int code, String errorMessage) {
                        Lisenter.getClassError(errorMessage);
                    }

                    @Override
                    public void onFail(String errorMessage) {
                        Lisenter.getClassError(errorMessage);
                    }
                });
    }
    //获得学习日志
    public void getStudyLog(String beginDate , String endDate,final OnMyInformationInteractor Lisenter)throws JSONException{
        JSONObject json = new JSONObject();
        json.put("beginDate" , beginDate);
        json.put("endDate" ,endDate);
        Log.e("beginDate",beginDate+","+endDate);
        HttpFactory.createOK().postJson("https://service.app.example/cert-biz/course-video-log/study-log" ,
                json ,
                new NetWorkCallBack<StudyLogBean>() {
                    @Override
                    public void onSuccess(StudyLogBean bean) {
                        if(bean.getCode()==Urls.SUCCESSOCDE){
                            Lisenter.getStudyLogSuccess(bean);
                        }else{
                            Lisenter.getStudyLogError(bean.getMessage());
                        }
                    }

                    @Override
                    public void onError(int code, String errorMessage) {
                        Lisenter.getStudyLogError(errorMessage);
                    }

                    @Override
                    public void onFail(String errorMessage) {
                        Lisenter.getStudyLogError(errorMessage);
                    }
                });
    }
    //获取联系老师信息并保存到本地
    public void getTeacherInfo(){
        JSONObject json = new JSONObject();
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
                        if(bean.getCode()==Urls.SUCCESSOCDE){
                            List<BannerBean.DataBean.ContentBean> data = bean.getData().getContent();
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

    public void getAchievementInfoSuccess(final OnMyInformationInteractor Lisenter){
        JSONObject json =new JSONObject();
        HttpFactory.createOK().postJson("https://service.app.example/cert-biz/app/achievement/info" ,
                json ,
                new NetWorkCallBack<AchievementInfoBean>() {
                    @Override
                    public void onSuccess(AchievementInfoBean bean) {
                        if(bean.getCode()==Urls.SUCCESSOCDE){
                            Lisenter.getAchievementInfoSuccess(bean);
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

    public void getMessageNum(final OnMyInformationInteractor onPersonalrListener) {
        HttpFactory.createOK().getToken("https://service.app.example/cert-biz//notice/getUnReadNumber", null, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean bean) {
                if (bean.getCode() == Urls.SUCCESSOCDE) {
                    onPersonalrListener.onGetMessageNumSuccess(bean);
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

    public void getSignInStatus(final OnMyInformationInteractor onPersonalrListener) {

        HttpFactory.createOK().getToken("https://service.app.example/cert-biz/sign/info", null, new NetWorkCallBack<GetSignInStatusBean>() {
            @Override
            public void onSuccess(GetSignInStatusBean bean) {
                if (bean.getCode() == Urls.SUCCESSOCDE) {
                    onPersonalrListener.getSignStatusSuccess(bean);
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
    public void signIn(final OnMyInformationInteractor mListener , Activity activity) {
        final Dialog dialog = ProgressUtils.showMyProgress(activity);
        dialog.show();
        HttpFactory.createOK().postHeader("https://service.app.example/cert-biz/sign/signin", null, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean bean) {
                if (bean.getCode() == Urls.SUCCESSOCDE) {
                    mListener.onSignSuccess(bean);
                }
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
