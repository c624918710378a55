/*
 * Sends the two requests behind the certificates screen. getListData posts an empty JSON body to
 * fetch the class list, and setClass posts a classId and studentId pair to mark one class as the
 * default. Both compare the response code with Urls.SUCCESSOCDE. A match goes to the listener's
 * success or onSetClassSuccess, and any other code goes to error. Transport errors and failures
 * show a toast on App.mBaseActivity and never reach the listener.
 */
package com.example.totomohiro.yzstudy.ui.my.myclass;

import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.app.App;
import com.example.totomohiro.yzstudy.config.Urls;
import com.example.totomohiro.yzstudy.entity.MyClassBean;
import com.example.totomohiro.yzstudy.entity.PublicBean;
import com.example.totomohiro.yzstudy.net.HttpFactory;
import com.example.totomohiro.yzstudy.net.callback.NetWorkCallBack;
import com.example.totomohiro.yzstudy.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class ClassesInteractor {

    /**
     * One listener serves both requests. List results arrive through success, default-change
     * results arrive through onSetClassSuccess, and error is shared by both.
     */
    interface OnClassesInteractorLisenter{
        void success(MyClassBean myClassBean);
        void onSetClassSuccess(PublicBean bean);
        void error(int code, String msg);
    }

    public void getListData(OnClassesInteractorLisenter onClassesInteractorLisenter) {
        JSONObject jsonObject = new JSONObject();
        HttpFactory.createOK().postJson2000("https://service.cert.example/cert-biz/classes/list", jsonObject, new NetWorkCallBack<MyClassBean>() {
            @Override
            public void onSuccess(MyClassBean datas) {
                if (datas.getCode() == Urls.SUCCESSOCDE) {
                    onClassesInteractorLisenter.success(datas);
                } else {
                    onClassesInteractorLisenter.error(datas.getCode(), datas.getMessage());
                }
            }

            @Override
            public void onError(int code, String message) {
                ToastUtil.showMessage(App.mBaseActivity, App.mBaseActivity.getString(R.string.netWorkError));
            }

            @Override
            public void onFail(String errMsg) {
                ToastUtil.showMessage(App.mBaseActivity, App.mBaseActivity.getString(R.string.netWorkFail));
            }
        });
    }

    public void setClass(String classId, String studentId,OnClassesInteractorLisenter onClassesInteractorLisenter) {
        // Both ids go out as strings in a map sent through postHeader rather than as a JSON body,
        // so callers convert numeric ids first, as MyClassActivity does.
        Map<String,String> map = new HashMap<>();
        map.put("classId",classId);
        map.put("studentId",studentId);
        HttpFactory.createOK().postHeader("https://service.cert.example/cert-biz/class-student/setDefault", map, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean datas) {
                // The success result carries only a PublicBean status and no class list, so
                // showing the new default needs a fresh getListData call.
                if (datas.getCode() == Urls.SUCCESSOCDE) {
                    onClassesInteractorLisenter.onSetClassSuccess(datas);
                } else {
                    onClassesInteractorLisenter.error(datas.getCode(), datas.getMessage());
                }
            }

            @Override
            public void onError(int code, String message) {
                ToastUtil.showMessage(App.mBaseActivity, App.mBaseActivity.getString(R.string.netWorkError));
            }

            @Override
            public void onFail(String errMsg) {
                ToastUtil.showMessage(App.mBaseActivity, App.mBaseActivity.getString(R.string.netWorkFail));
            }
        });
    }
}
