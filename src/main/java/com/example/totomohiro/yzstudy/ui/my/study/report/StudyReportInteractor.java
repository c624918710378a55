/*
 * Sends the two report requests as JSON POSTs through HttpFactory and turns each reply into a
 * listener call. A reply whose code equals Urls.SUCCESSOCDE goes to the success method with the
 * parsed bean; any other code sends its message to the error method. Transport errors and failures
 * also end in the error method.
 */
package com.example.totomohiro.yzstudy.ui.my.study.report;

import com.example.totomohiro.yzstudy.config.Urls;
import com.example.totomohiro.yzstudy.entity.study.studyData.LearnDaysBean;
import com.example.totomohiro.yzstudy.entity.study.studyData.LearnReportBean;
import com.example.totomohiro.yzstudy.net.HttpFactory;
import com.example.totomohiro.yzstudy.net.callback.NetWorkCallBack;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 学习报告
 */
public class StudyReportInteractor {
    /**
     * The body carries only the semester label; the result arrives later through the listener, not
     * as a return value.
     */
    public void getLearnReport(String daySemester, final OnStudyReportListener onStudyReportListener) {
        String url = "https://api.example/cert-biz/app/learnReport";
        JSONObject jsonObject = new JSONObject();
        // A failed put is only printed, and the request is still sent with whatever the body
        // holds.
        try {
            jsonObject.put("semester", daySemester);
        } catch (
                JSONException e) {
            e.printStackTrace();
        }
        HttpFactory.createOK().postJson(url, jsonObject, new NetWorkCallBack<LearnReportBean>() {
            @Override
            public void onSuccess(LearnReportBean learnReportBean) {
                if (learnReportBean.getCode() == Urls.SUCCESSOCDE) {
                    onStudyReportListener.onGetLearnReportSuccess(learnReportBean);
                } else {
                    onStudyReportListener.onGetLearnReportError(learnReportBean.getMessage());
                }
            }

            // onError and onFail both reach the same error callback, and the numeric code is not
            // passed on.
            @Override
            public void onError(int code, String error) {
                onStudyReportListener.onGetLearnReportError(error);
            }

            @Override
            public void onFail(String errorMsg) {
                onStudyReportListener.onGetLearnReportError(errorMsg);
            }
        });
    }

    /**
     * Posts an empty JSON object, since this request takes no parameters from the app.
     */
    public void getLearnDays(final OnStudyReportListener onStudyReportListener) {
        String url = "https://api.example/cert-biz/app/learnReport/getSemester";
        JSONObject jsonObject = new JSONObject();
        HttpFactory.createOK().postJson(url, jsonObject, new NetWorkCallBack<LearnDaysBean>() {
            @Override
            public void onSuccess(LearnDaysBean learnDaysBean) {
                if (learnDaysBean.getCode() == Urls.SUCCESSOCDE) {
                    onStudyReportListener.onGetLearnDaysSuccess(learnDaysBean);
                } else {
                    onStudyReportListener.onGetLearnDaysError(learnDaysBean.getMessage());
                }
            }

            @Override
            public void onError(int code, String error) {
                onStudyReportListener.onGetLearnDaysError(error);
            }

            @Override
            public void onFail(String errorMsg) {
                onStudyReportListener.onGetLearnDaysError(errorMsg);
            }
        });
    }

    /**
     * Implemented by StudyReportPresenter, with one success and one error method per request.
     */
    interface OnStudyReportListener {

        void onGetLearnReportSuccess(LearnReportBean learnReportBean);

        void onGetLearnReportError(String errorText);

        void onGetLearnDaysSuccess(LearnDaysBean learnDaysBean);

        void onGetLearnDaysError(String errorText);

    }
}
