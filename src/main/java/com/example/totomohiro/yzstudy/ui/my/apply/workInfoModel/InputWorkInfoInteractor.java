/*
 * Builds each work-record request body, sends it through HttpFactory and turns the reply into one
 * call on the listener passed in, so results never come back as return values. Fetching, saving,
 * updating and deleting each report a non-success code, a server error or a network failure
 * through the matching error method, the last with the app's netWorkFail string. The industry list
 * reports success only. Save and update run through one private method, told apart by URL and by
 * which listener pair they call.
 */
package com.example.totomohiro.yzstudy.ui.my.apply.workInfoModel;

import android.content.Context;

import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.config.Urls;
import com.example.totomohiro.yzstudy.entity.PublicBean;
import com.example.totomohiro.yzstudy.entity.apply.IndustryListBean;
import com.example.totomohiro.yzstudy.entity.apply.StudentWorkListBean;
import com.example.totomohiro.yzstudy.net.HttpFactory;
import com.example.totomohiro.yzstudy.net.callback.NetWorkCallBack;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Requests of the student's work record. A reply counts as a success only with code 1000.
 */
public class InputWorkInfoInteractor {

    /**
     * The caller implements this, and each network callback below calls at most one of its
     * methods.
     */
    interface OnInputWorkInfoListener {
        void getWorkInfoSuccess(StudentWorkListBean studentWorkList);

        void getWorkInfoError(String message);

        void onSaveSuccess(String message);

        void onSaveError(String message);

        void onUpdataSuccess(String message);

        void onUpdataError(String message);

        void onIndustrySuccess(IndustryListBean industryListBean);

        void onDeleteSuccess(String message);

        void onDeleteError(String message);
    }

    /**
     * The work records of the student.
     */
    void getWorkInfo(final Context context, String studentId, final OnInputWorkInfoListener listener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("studentId", studentId);
        // One page of 10000 rows fetches the whole list in one reply, and the paging values are
        // sent as strings.
        jsonObject.put("pageSize", "10000");
        jsonObject.put("pageNum", "1");
        HttpFactory.createOK().postJson(Urls.GET_STUDENT_WORK_LIST, jsonObject, new NetWorkCallBack<StudentWorkListBean>() {
            @Override
            public void onSuccess(StudentWorkListBean bean) {
                if (bean.getCode() == Urls.SUCCESSOCDE) {
                    listener.getWorkInfoSuccess(bean);
                } else {
                    listener.getWorkInfoError(bean.getMessage());
                }
            }

            @Override
            public void onError(int code, String message) {
                listener.getWorkInfoError(message);
            }

            @Override
            public void onFail(String message) {
                // A network failure replaces the transport's message with the localized
                // netWorkFail string.
                listener.getWorkInfoError(context.getString(R.string.netWorkFail));
            }
        });
    }

    //获取行业列表
    void getIndustryList(Context context, final OnInputWorkInfoListener listener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("dictType", "industry");
        jsonObject.put("pageNum", "1");
        jsonObject.put("pageSize", "1000");
        // Posted with postNotHeaderJson, unlike the other requests here; the dictionary type
        // industry with a page of 1000 asks for every entry.
        HttpFactory.createOK().postNotHeaderJson(Urls.BANNER, jsonObject, new NetWorkCallBack<IndustryListBean>() {
            @Override
            public void onSuccess(IndustryListBean bean) {
                if (bean.getCode() == Urls.SUCCESSOCDE) {
                    listener.onIndustrySuccess(bean);
                }
            }

            // Server errors here, like the network failures below and the non-success codes above,
            // reach no listener method, so the caller hears nothing for them.
            @Override
            public void onError(int code, String message) {

            }

            @Override
            public void onFail(String message) {

            }
        });
    }

    void saveWorkInfo(Context context, JSONObject jsonObject, OnInputWorkInfoListener listener) {
        save(context, Urls.INSERT_STUDENT_WORK, jsonObject, false, listener);
    }

    void upDataWorkInfo(Context context, JSONObject jsonObject, OnInputWorkInfoListener listener) {
        save(context, Urls.UPDATA_STUDENT_WORK, jsonObject, true, listener);
    }

    /**
     * update picks onUpdata* over onSave*; it never changes the URL or the body, which the two
     * callers above supply.
     */
    private void save(final Context context, String url, JSONObject jsonObject, final boolean update, final OnInputWorkInfoListener listener) {
        HttpFactory.createOK().postJson2000(url, jsonObject, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean bean) {
                // A non-success code is routed into this callback's own onError, so server
                // rejections and transport errors end in the same place. For example, a reply with
                // code 500 and update true reaches onUpdataError with the server's message.
                if (bean.getCode() != Urls.SUCCESSOCDE) {
                    onError(bean.getCode(), bean.getMessage());
                } else if (update) {
                    // Success reports the fixed text 保存成功 rather than the server's message.
                    listener.onUpdataSuccess("保存成功");
                } else {
                    listener.onSaveSuccess("保存成功");
                }
            }

            @Override
            public void onError(int code, String message) {
                if (update) {
                    listener.onUpdataError(message);
                } else {
                    listener.onSaveError(message);
                }
            }

            @Override
            public void onFail(String message) {
                // The 0 code is ignored by onError, so a failure reaches onSaveError or
                // onUpdataError with the netWorkFail string.
                onError(0, context.getString(R.string.netWorkFail));
            }
        });
    }

    //删除工作履历
    void deleteWorkInfo(final Context context, Map<String, String> map, final OnInputWorkInfoListener listener) {
        // The map goes to postHeader2000 unchanged, and both outcomes pass the server's message
        // on.
        HttpFactory.createOK().postHeader2000(Urls.DEL_STUDENT_WORK, map, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean bean) {
                if (bean.getCode() == Urls.SUCCESSOCDE) {
                    listener.onDeleteSuccess(bean.getMessage());
                } else {
                    listener.onDeleteError(bean.getMessage());
                }
            }

            @Override
            public void onError(int code, String message) {
                listener.onDeleteError(message);
            }

            @Override
            public void onFail(String message) {
                listener.onDeleteError(context.getString(R.string.netWorkFail));
            }
        });
    }
}
