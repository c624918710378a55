/*
 * Fetches the user's major list from the server and hands the parsed MyMajorBean to a listener.
 * getListData posts an empty JSON body. A response whose code equals Urls.SUCCESSOCDE goes to
 * success, and any other code goes to error with the server's code and message. Transport errors
 * and failures only show a toast on App.mBaseActivity and never reach the listener.
 */
package com.example.totomohiro.yzstudy.ui.my.major;

import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.app.App;
import com.example.totomohiro.yzstudy.config.Urls;
import com.example.totomohiro.yzstudy.entity.MyMajorBean;
import com.example.totomohiro.yzstudy.net.HttpFactory;
import com.example.totomohiro.yzstudy.net.callback.NetWorkCallBack;
import com.example.totomohiro.yzstudy.utils.ToastUtil;

import org.json.JSONObject;

public class MajorInteractor {

    interface OnMajorInteractorLisenter{
        void success(MyMajorBean myMajorBean);
        void error(int code,String msg);
    }

    public void getListData(OnMajorInteractorLisenter onMajorInteractorLisenter){
        JSONObject jsonObject = new JSONObject();
        HttpFactory.createOK().postJson2000("https://service.cert.example/cert-biz/major/list", jsonObject, new NetWorkCallBack<MyMajorBean>() {
            @Override
            public void onSuccess(MyMajorBean datas) {
                // The code check runs on the parsed bean, so a request that succeeds at the
                // network level can still end in error with a server-side code.
                if (datas.getCode() == Urls.SUCCESSOCDE){
                    onMajorInteractorLisenter.success(datas);
                }else{
                    onMajorInteractorLisenter.error(datas.getCode(),datas.getMessage());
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
