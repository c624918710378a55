/*
 * Wraps the HTTP calls behind the education part of a student application: fetching the
 * education-type dictionary, listing one student's education records, and inserting, updating and
 * deleting a record. Each method builds or receives a request body, posts it through
 * HttpFactory.createOK(), and turns the callback into one call on OnInputEducationInfoListener. A
 * reply whose code equals Urls.SUCCESSOCDE counts as success. Other codes and network errors go to
 * the matching error method, except in the dictionary fetch, which shows a toast on
 * App.mBaseActivity instead. The class keeps no state between calls, so each request stands alone.
 */
package com.example.totomohiro.yzstudy.ui.my.apply.educationModel;

import android.content.Context;
import android.util.Log;

import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.app.App;
import com.example.totomohiro.yzstudy.config.Urls;
import com.example.totomohiro.yzstudy.entity.PublicBean;
import com.example.totomohiro.yzstudy.entity.apply.EducationInfoBean;
import com.example.totomohiro.yzstudy.entity.home.BannerBean;
import com.example.totomohiro.yzstudy.net.HttpFactory;
import com.example.totomohiro.yzstudy.net.callback.NetWorkCallBack;
import com.example.totomohiro.yzstudy.utils.ToastUtil;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Has no fields; every call creates its own body and callback, so one instance can serve several
 * requests.
 */
public class InputEducationInfoInteractor {

    /**
     * 获取学历类型
     *
     * @throws JSONException
     */
    public void getEducationData(final OnInputEducationInfoListener onInputEducationInfoListener) throws JSONException {
        // Page 1 with a page size of 1000 asks for the whole dictionary in a single page; both
        // numbers are sent as strings.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("dictType", "education_type");
        jsonObject.put("pageNum", "1");
        jsonObject.put("pageSize", "1000");
        // Only this request uses postNotHeaderJson, and its reply is read as a BannerBean, which
        // is passed on to the listener unchanged.
        HttpFactory.createOK().postNotHeaderJson("https://service.cert.example/cert-biz/dict/list", jsonObject, new NetWorkCallBack<BannerBean>() {
            @Override
            public void onSuccess(BannerBean bannerBean) {
                if (bannerBean.getCode() == Urls.SUCCESSOCDE) {
                    onInputEducationInfoListener.getEducationSuccess(bannerBean);
                } else {
                    // A server-side failure never reaches the listener; the user only sees the
                    // server message as a toast, and the caller gets no callback at all.
                    ToastUtil.showMessage(App.mBaseActivity, bannerBean.getMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                // onError and onFail show the same network-error text, and the received code and
                // message are dropped.
                ToastUtil.showMessage(App.mBaseActivity, App.mBaseActivity.getString(R.string.netWorkError));
            }

            @Override
            public void onFail(String msg) {
                ToastUtil.showMessage(App.mBaseActivity, App.mBaseActivity.getString(R.string.netWorkError));
            }
        });
    }


    /**
     * 获取学历信息
     *
     * @param studentId
     * @param onInputEducationInfoListener
     */
    public void getEducationInfo(final Context mContext, String studentId, final OnInputEducationInfoListener onInputEducationInfoListener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // A null studentId leaves the key out, because JSONObject.put with a null value removes
        // the mapping; a page size of 10000 fetches up to that many records at once.
        jsonObject.put("studentId", studentId);
        jsonObject.put("pageSize", "10000");
        jsonObject.put("pageNum", "1");
        HttpFactory.createOK().postJson("https://service.cert.example/cert-biz/student-education/list", jsonObject, new NetWorkCallBack<EducationInfoBean>() {
            @Override
            public void onSuccess(EducationInfoBean infoBean) {
                if (infoBean.getCode() == Urls.SUCCESSOCDE) {
                    onInputEducationInfoListener.getEducationInfoSuccess(infoBean);
                } else {
                    // Unlike getEducationData, a server failure is handed to the listener with the
                    // server's own message rather than toasted here.
                    onInputEducationInfoListener.getEducationInfoError(infoBean.getMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                // mContext is used only to look up the network-error string, which replaces the
                // received message in both onError and onFail.
                onInputEducationInfoListener.getEducationInfoError(mContext.getString(R.string.netWorkError));
            }

            @Override
            public void onFail(String msg) {
                onInputEducationInfoListener.getEducationInfoError(mContext.getString(R.string.netWorkError));
            }
        });
    }

    /**
     * 保存学历
     *
     * @param mContext
     * @param jsonObject
     */
    public void saveEducation(final Context mContext, JSONObject jsonObject, final OnInputEducationInfoListener onInputEducationInfoListener) {
        // Writes the whole request body to the log at error level under the tag jsonObject before
        // sending it.
        Log.e("jsonObject", jsonObject.toString());
        // The caller builds the body. Insert and update both go through postJson2000 and differ
        // only in endpoint and in which listener methods they call.
        HttpFactory.createOK().postJson2000("https://service.cert.example/cert-biz/student-education/insert", jsonObject, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean publicBean) {
                if (publicBean.getCode() == Urls.SUCCESSOCDE) {
                    // The success text is fixed and does not come from the server reply.
                    onInputEducationInfoListener.onSaveSuccess("保存成功");
                } else {
                    onInputEducationInfoListener.onSaveError(publicBean.getMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                // Both transport failures report the localized network-error string through
                // onSaveError.
                onInputEducationInfoListener.onSaveError(mContext.getString(R.string.netWorkError));
            }

            @Override
            public void onFail(String msg) {
                onInputEducationInfoListener.onSaveError(mContext.getString(R.string.netWorkError));
            }
        });
    }

    /**
     * 更新学历
     *
     * @param mContext
     * @param jsonObject
     */
    public void upDataEducation(final Context mContext, JSONObject jsonObject, final OnInputEducationInfoListener onInputEducationInfoListener) {
        Log.e("jsonObject", jsonObject.toString());
        HttpFactory.createOK().postJson2000("https://service.cert.example/cert-biz/student-education/update", jsonObject, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean publicBean) {
                if (publicBean.getCode() == Urls.SUCCESSOCDE) {
                    // Reports the same fixed text as saveEducation, but through the onUpdata
                    // callbacks.
                    onInputEducationInfoListener.onUpdataSuccess("保存成功");
                } else {
                    onInputEducationInfoListener.onUpdataError(publicBean.getMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                onInputEducationInfoListener.onUpdataError(mContext.getString(R.string.netWorkError));
            }

            @Override
            public void onFail(String msg) {
                onInputEducationInfoListener.onUpdataError(mContext.getString(R.string.netWorkError));
            }
        });
    }

    /**
     * 删除学历
     *
     * @param mContext
     * @param map
     * @param onInputEducationInfoListener
     */
    public void deleteEducation(final Context mContext, Map<String, String> map, final OnInputEducationInfoListener onInputEducationInfoListener) {
        // Sends the caller's map through postHeader instead of a JSON body; this method does not
        // choose the map's keys.
        HttpFactory.createOK().postHeader("https://service.cert.example/cert-biz/student-education/del", map, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean publicBean) {
                if (publicBean.getCode() == Urls.SUCCESSOCDE) {
                    // Unlike save and update, success passes the server's message on.
                    onInputEducationInfoListener.onDeleteSuccess(publicBean.getMessage());
                } else {
                    onInputEducationInfoListener.onDeleteError(publicBean.getMessage());
                }
            }


            @Override
            public void onError(int code, String msg) {
                onInputEducationInfoListener.onDeleteError(mContext.getString(R.string.netWorkError));
            }

            @Override
            public void onFail(String msg) {
                // onFail forwards the raw msg here, while onError replaces it with the
                // network-error string.
                onInputEducationInfoListener.onDeleteError(msg);
            }
        });
    }


    /**
     * Callback contract that InputEducationInfoPersenter implements. Each response branch above
     * calls exactly one of these methods, and getEducationData only ever calls
     * getEducationSuccess.
     */
    interface OnInputEducationInfoListener {
        void getEducationSuccess(BannerBean bannerBean);

        void getEducationInfoSuccess(EducationInfoBean infoBean);

        void getEducationInfoError(String message);

        void onSaveSuccess(String message);

        void onSaveError(String message);

        void onUpdataSuccess(String message);

        void onUpdataError(String message);

        void onDeleteSuccess(String message);

        void onDeleteError(String message);

    }
}
