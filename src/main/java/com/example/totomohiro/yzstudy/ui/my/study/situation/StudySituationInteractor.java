/*
 * Fetches the five sets of study-situation data from the backend and reports each result through a
 * listener. Four of the requests send a JSON body holding only the caller's "type"; the time-data
 * request sends an empty body. For each request, the three network outcomes (success, error, fail)
 * collapse into one success/error pair on OnStudySituationListener. A response counts as a success
 * only when its code equals Urls.SUCCESSOCDE. The class keeps no fields, so one instance can run
 * several requests at once. Each result goes only to the listener passed with that call.
 */
package com.example.totomohiro.yzstudy.ui.my.study.situation;

import com.example.totomohiro.yzstudy.config.Urls;
import com.example.totomohiro.yzstudy.entity.study.studyData.LearnSituationTimeDataBean;
import com.example.totomohiro.yzstudy.entity.study.studyData.LearnStituationBean;
import com.example.totomohiro.yzstudy.net.HttpFactory;
import com.example.totomohiro.yzstudy.net.callback.NetWorkCallBack;

import org.json.JSONException;
import org.json.JSONObject;

public class StudySituationInteractor {
    /**
     * Callback contract with one success/error pair per request method. Each network callback
     * becomes exactly one call of the matching pair, never both. The presenter is the
     * implementation shown here.
     */
    interface OnStudySituationListener {
        void getLearnSituationTimeDataSuccess(LearnSituationTimeDataBean learnSituationTimeDataBean);

        void getLearnSituationTimeDataError(String msg);

        void getWatchTimeAanalysisSuccess(LearnStituationBean learnStituationBean);

        void getWatchTimeAanalysisError(String msg);

        void getLearnDaysAanalysisSuccess(LearnStituationBean learnStituationBean);

        void getLearnDaysAanalysisError(String msg);

        void getWatchLiveTimesAanalysisSuccess(LearnStituationBean learnStituationBean);

        void getWatchLiveTimesAanalysisError(String msg);

        void getFinishNumAanalysisSuccess(LearnStituationBean learnStituationBean);

        void getFinishNumAanalysisError(String msg);
    }

    /**
     * Posts an empty JSON object and expects a LearnSituationTimeDataBean back. It goes through
     * postJson2000, while the four analysis requests below use postJson.
     */
    public void getLearnSituationTimeData(final OnStudySituationListener onStudySituationListener) {
        JSONObject jsonObject = new JSONObject();
        HttpFactory.createOK()
                .postJson2000("https://service.cert.edu-portal.example/cert-biz/app/learnSituation/timeData", jsonObject, new NetWorkCallBack<LearnSituationTimeDataBean>() {
                    @Override
                    public void onSuccess(LearnSituationTimeDataBean learnSituationTimeDataBean) {
                        // An HTTP-level success can still be a failure: a body whose code equals
                        // Urls.SUCCESSOCDE goes to the success callback, and any other code sends
                        // the server's message to the error callback instead.
                        if (learnSituationTimeDataBean.getCode() == Urls.SUCCESSOCDE) {
                            onStudySituationListener.getLearnSituationTimeDataSuccess(learnSituationTimeDataBean);
                        } else {
                            onStudySituationListener.getLearnSituationTimeDataError(learnSituationTimeDataBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        onStudySituationListener.getLearnSituationTimeDataError(msg);
                    }

                    @Override
                    public void onFail(String msg) {
                        onStudySituationListener.getLearnSituationTimeDataError(msg);
                    }
                });
    }

    /**
     * Sends {"type": type} and reports through the watch-time pair. With org.json, putting a null
     * value removes the key, so a null type posts an empty object.
     */
    public void getWatchTimeAanalysis(String type, final OnStudySituationListener onStudySituationListener) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpFactory.createOK()
                .postJson("https://service.cert.edu-portal.example/cert-biz/app/watchTimeAanalysis", jsonObject, new NetWorkCallBack<LearnStituationBean>() {
                    @Override
                    public void onSuccess(LearnStituationBean learnStituationBean) {
                        // Same code check as the time-data request, but the bean here is
                        // LearnStituationBean, the type the three requests below also use.
                        if (learnStituationBean.getCode() == Urls.SUCCESSOCDE) {
                            onStudySituationListener.getWatchTimeAanalysisSuccess(learnStituationBean);
                        } else {
                            onStudySituationListener.getWatchTimeAanalysisError(learnStituationBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        onStudySituationListener.getWatchTimeAanalysisError(msg);
                    }

                    @Override
                    public void onFail(String msg) {
                        onStudySituationListener.getWatchTimeAanalysisError(msg);
                    }
                });
    }

    /**
     * Same request shape as getWatchTimeAanalysis, aimed at the learn-days endpoint and reported
     * through the learn-days pair.
     */
    public void getLearnDaysAanalysis(String type, final OnStudySituationListener onStudySituationListener) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpFactory.createOK()
                .postJson("https://service.cert.edu-portal.example/cert-biz/app/learnDaysAanalysis", jsonObject, new NetWorkCallBack<LearnStituationBean>() {
                    @Override
                    public void onSuccess(LearnStituationBean learnStituationBean) {
                        if (learnStituationBean.getCode() == Urls.SUCCESSOCDE) {
                            onStudySituationListener.getLearnDaysAanalysisSuccess(learnStituationBean);
                        } else {
                            onStudySituationListener.getLearnDaysAanalysisError(learnStituationBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        onStudySituationListener.getLearnDaysAanalysisError(msg);
                    }

                    @Override
                    public void onFail(String msg) {
                        onStudySituationListener.getLearnDaysAanalysisError(msg);
                    }
                });
    }

    /**
     * Same request shape again, aimed at the live-watch-count endpoint and reported through the
     * watch-live-times pair.
     */
    public void getWatchLiveTimesAanalysis(String type, final OnStudySituationListener onStudySituationListener) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpFactory.createOK()
                .postJson("https://service.cert.edu-portal.example/cert-biz/app/watchLiveTimesAanalysis", jsonObject, new NetWorkCallBack<LearnStituationBean>() {
                    @Override
                    public void onSuccess(LearnStituationBean learnStituationBean) {
                        if (learnStituationBean.getCode() == Urls.SUCCESSOCDE) {
                            onStudySituationListener.getWatchLiveTimesAanalysisSuccess(learnStituationBean);
                        } else {
                            onStudySituationListener.getWatchLiveTimesAanalysisError(learnStituationBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        onStudySituationListener.getWatchLiveTimesAanalysisError(msg);
                    }

                    @Override
                    public void onFail(String msg) {
                        onStudySituationListener.getWatchLiveTimesAanalysisError(msg);
                    }
                });
    }

    /**
     * Last request of the same shape, aimed at the finish-count endpoint and reported through the
     * finish-num pair.
     */
    public void getFinishNumAanalysis(String type, final OnStudySituationListener onStudySituationListener) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpFactory.createOK()
                .postJson("https://service.cert.edu-portal.example/cert-biz/app/finishNumAanalysis", jsonObject, new NetWorkCallBack<LearnStituationBean>() {
                    @Override
                    public void onSuccess(LearnStituationBean learnStituationBean) {
                        // A body with a non-success code passes getMessage() to the error
                        // callback, which may be null if the server sent no message.
                        if (learnStituationBean.getCode() == Urls.SUCCESSOCDE) {
                            onStudySituationListener.getFinishNumAanalysisSuccess(learnStituationBean);
                        } else {
                            onStudySituationListener.getFinishNumAanalysisError(learnStituationBean.getMessage());
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        onStudySituationListener.getFinishNumAanalysisError(msg);
                    }

                    @Override
                    public void onFail(String msg) {
                        onStudySituationListener.getFinishNumAanalysisError(msg);
                    }
                });
    }
}
