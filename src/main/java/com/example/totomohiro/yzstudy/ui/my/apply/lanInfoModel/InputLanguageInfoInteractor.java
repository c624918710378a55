/*
 * Sends the language-information requests of the apply section through HttpFactory and reports
 * each result to an OnInputLanguageInfoListener. Each method builds a JSON body or takes one from
 * the caller, then posts it to a fixed endpoint. In the callback, a response code equal to
 * Urls.SUCCESSOCDE counts as success, any other code passes on the server's message, and transport
 * errors mostly pass on the localized netWorkError text. The three option lists come from one
 * dictionary endpoint and differ only in dictType. Results come only through the callbacks; the
 * methods return nothing.
 */
package com.example.totomohiro.yzstudy.ui.my.apply.lanInfoModel;

import android.content.Context;
import android.util.Log;

import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.config.Urls;
import com.example.totomohiro.yzstudy.entity.PublicBean;
import com.example.totomohiro.yzstudy.entity.apply.IndustryListBean;
import com.example.totomohiro.yzstudy.entity.apply.LanguageInfoListBean;
import com.example.totomohiro.yzstudy.net.HttpFactory;
import com.example.totomohiro.yzstudy.net.callback.NetWorkCallBack;
import com.example.totomohiro.yzstudy.utils.ToastUtil;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class InputLanguageInfoInteractor {

    /**
     * 语言信息回调
     */
    interface OnInputLanguageInfoListener {
        /**
         * Implemented by the presenter. Record list, save, update and delete each have a success
         * and an error method, while the three list callbacks have no error counterpart.
         */
        void getLanguageInfoSuccess(LanguageInfoListBean languageInfoListBean);
        void getLanguageInfoError(String msg);
        void onSaveSuccess(String msg);
        void onSaveError(String msg);
        void onUpdataSuccess(String msg);
        void onUpdataError(String msg);
        void onLanCategorySuccess(IndustryListBean industryListBean);
        void onForeignTestTypSuccess(IndustryListBean industryListBean);
        void onLevelSuccess(IndustryListBean industryListBean);
        void onDeleteSuccess(String msg);
        void onDeleteError(String msg);
    }
    /**
     * JSONException can come only from building the body, before any request is sent.
     */
    void getLanguageInfo(final Context context, String studentId, final OnInputLanguageInfoListener onInputLanguageInfoListener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("studentId",studentId);
        // Page 1 with a page size of 10000 asks for the student's records in a single page; both
        // values are sent as strings.
        jsonObject.put("pageSize","10000");
        jsonObject.put("pageNum","1");
        HttpFactory.createOK().postJson("https://service.example/cert-biz/student-lan/list", jsonObject, new NetWorkCallBack<LanguageInfoListBean>() {
            @Override
            public void onSuccess(LanguageInfoListBean bean) {
                // The request itself went through here; the body's code decides between success
                // and error, and an error passes the server's message on unchanged.
                if (bean.getCode()==Urls.SUCCESSOCDE) {
                    onInputLanguageInfoListener.getLanguageInfoSuccess(bean);
                } else {
                    onInputLanguageInfoListener.getLanguageInfoError(bean.getMessage());
                }
            }
            @Override
            public void onError(int code, String msg) {
                // Both transport failures report the same localized text; the error code and raw
                // message are dropped.
                onInputLanguageInfoListener.getLanguageInfoError(context.getString(R.string.netWorkError));
            }
            @Override
            public void onFail(String msg) {
                onInputLanguageInfoListener.getLanguageInfoError(context.getString(R.string.netWorkError));
            }
        });
    }
    //保存
    void saveLanguageInfo(final Context context, JSONObject jsonObject, final OnInputLanguageInfoListener onInputLanguageInfoListener) {
        Log.e("jsonObject",jsonObject.toString());
        // Posts the caller's body to the insert endpoint; upDataLanguageInfo below differs only in
        // its endpoint.
        HttpFactory.createOK().postJson2000("https://service.example/cert-biz/student-lan/insert", jsonObject, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean bean) {
                if (bean.getCode()==Urls.SUCCESSOCDE) {
                    onInputLanguageInfoListener.onUpdataSuccess("保存成功");
                } else {
                    onInputLanguageInfoListener.onSaveError(bean.getMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                onInputLanguageInfoListener.onSaveError(context.getString(R.string.netWorkError));

            }

            @Override
            public void onFail(String msg) {
                onInputLanguageInfoListener.onSaveError(context.getString(R.string.netWorkError));
            }
        });
    }
    //修改
    void upDataLanguageInfo(final Context context, JSONObject jsonObject, final OnInputLanguageInfoListener onInputLanguageInfoListener) {
        Log.e("jsonObject",jsonObject.toString());

        // Posts to the update endpoint with the same response handling as saveLanguageInfo.
        HttpFactory.createOK().postJson2000("https://service.example/cert-biz/student-lan/update", jsonObject, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean bean) {
                if (bean.getCode()==Urls.SUCCESSOCDE) {
                    onInputLanguageInfoListener.onUpdataSuccess("保存成功");
                } else {
                    onInputLanguageInfoListener.onSaveError(bean.getMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                onInputLanguageInfoListener.onSaveError(context.getString(R.string.netWorkError));

            }

            @Override
            public void onFail(String msg) {
                onInputLanguageInfoListener.onSaveError(context.getString(R.string.netWorkError));
            }
        });
    }


    //获取外语类别列表
    void getLanCategoryList(final Context context, final OnInputLanguageInfoListener onInputLanguageInfoListener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // The dictionary endpoint returns the entries of the type named here; page 1 with pageSize
        // 1000 fetches them in one page.
        jsonObject.put("dictType", "ForeignLSort");
        jsonObject.put("pageNum", "1");
        jsonObject.put("pageSize", "1000");
        HttpFactory.createOK().postNotHeaderJson("https://service.example/cert-biz/dict/list", jsonObject, new NetWorkCallBack<IndustryListBean>() {
            @Override
            public void onSuccess(IndustryListBean bean) {

                // There is no code check here, so any parsed response reaches the listener;
                // failures only show a toast and make no listener call.
                onInputLanguageInfoListener.onLanCategorySuccess(bean);
            }

            @Override
            public void onError(int code, String msg) {
                ToastUtil.showMessage(context, context.getString(R.string.netWorkError));
            }

            @Override
            public void onFail(String msg) {
                ToastUtil.showMessage(context, context.getString(R.string.netWorkError));
            }
        });
    }
    //考试种类
    void getForeignTestList(final Context context, final OnInputLanguageInfoListener onInputLanguageInfoListener) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // Same dictionary request as getLanCategoryList, with a different dictType.
        jsonObject.put("dictType", "foreign_test_type");
        jsonObject.put("pageNum", "1");
        jsonObject.put("pageSize", "1000");
        HttpFactory.createOK().postNotHeaderJson("https://service.example/cert-biz/dict/list", jsonObject, new NetWorkCallBack<IndustryListBean>() {
            @Override
            public void onSuccess(IndustryListBean bean) {

                onInputLanguageInfoListener.onForeignTestTypSuccess(bean);
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }
    //获取语言等级
    void getLevelList(final Context context, final OnInputLanguageInfoListener onInputLanguageInfoListener) throws JSONException {

        JSONObject jsonObject = new JSONObject();
        // Same dictionary request again; only the dictType differs.
        jsonObject.put("dictType", "language_Level");
        jsonObject.put("pageNum", "1");
        jsonObject.put("pageSize", "1000");
        HttpFactory.createOK().postNotHeaderJson("https://service.example/cert-biz/dict/list", jsonObject, new NetWorkCallBack<IndustryListBean>() {
            @Override
            public void onSuccess(IndustryListBean bean) {

                onInputLanguageInfoListener.onLevelSuccess(bean);
            }

            @Override
            public void onError(int code, String msg) {

            }

            @Override
            public void onFail(String msg) {

            }
        });
    }

    //删除语言信息
    public void deleteLanguageInfo(final Context context, final Map<String, String> map, final OnInputLanguageInfoListener onInputLanguageInfoListener){
        // The map is posted as given; the caller chooses which keys identify the record.
        HttpFactory.createOK().postHeader("https://service.example/cert-biz/student-lan/del", map, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean bean) {
                if (bean.getCode()==Urls.SUCCESSOCDE) {
                    // On success, the server's own message is passed on instead of a fixed text.
                    onInputLanguageInfoListener.onDeleteSuccess(bean.getMessage());
                } else {
                    onInputLanguageInfoListener.onDeleteError(bean.getMessage());
                }
            }

            @Override
            public void onError(int code, String msg) {
                onInputLanguageInfoListener.onDeleteError(context.getString(R.string.netWorkError));
            }

            @Override
            public void onFail(String msg) {
                // Unlike the other failure paths, onFail passes the raw failure message instead of
                // netWorkError.
                onInputLanguageInfoListener.onDeleteError(msg);
            }
        });
    }

}
