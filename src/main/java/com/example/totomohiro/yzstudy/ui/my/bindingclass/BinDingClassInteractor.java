/*
 * Static helpers for class binding: each posts a JSON request and acts on the result in its own
 * callback, with no shared state. isBindClass checks the account's bind status, stores isBind "1"
 * when bound and otherwise opens BinDingClassActivity. bindClass checks an SMS code first and
 * posts the bind with student number, mobile and ID card only if that check succeeds, then
 * finishes the calling activity on success. getStudentInfo looks up a student by mobile, ID card
 * and number and, when one is found, sends a verification code to the mobile on record.
 */
package com.example.totomohiro.yzstudy.ui.my.bindingclass;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.config.Urls;
import com.example.totomohiro.yzstudy.entity.PublicBean;
import com.example.totomohiro.yzstudy.entity.RegisterBean;
import com.example.totomohiro.yzstudy.entity.user.BindUserInfoBean;
import com.example.totomohiro.yzstudy.net.HttpFactory;
import com.example.totomohiro.yzstudy.net.callback.NetWorkCallBack;
import com.example.totomohiro.yzstudy.utils.IntentUtil;
import com.example.totomohiro.yzstudy.utils.PhoneUtils;
import com.example.totomohiro.yzstudy.utils.SP_Utils;
import com.example.totomohiro.yzstudy.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class BinDingClassInteractor {
    public static void isBindClass(final Activity context){
        JSONObject jsonObject = new JSONObject();
        // The request body is an empty JSON object.
        HttpFactory.createOK().postJson("https://service.cert.example/cert-biz/user-student/is-bind", jsonObject, new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(final PublicBean bean) {
                // Non-success codes, onError and onFail do nothing, so the stored isBind value is
                // left unchanged.
                if (bean.getCode()==Urls.SUCCESSOCDE) {
                    Log.e("bind","ok");
                    // The data field is compared with the string "1"; a null data field would
                    // throw here.
                    if (bean.getData().equals("1")) {
                        SharedPreferences.Editor user = SP_Utils.getSp(context, "user").edit();
                        user.putString("isBind", "1");
                        user.apply();
                    }else {
                        Log.e("bind","no");
                       // Opens the bind screen without finishing the calling activity.
                       IntentUtil.showIntent(context,BinDingClassActivity.class);
                    }
                }
            }


            @Override
            public void onError(int errorCode, String message) {
            }

            @Override
            public void onFail(String message) {
            }
        });
    }

    /**
     * Sends two requests in a chain: the SMS-code check goes through postNotHeaderJson, and the
     * bind is posted only if that check returns the success code.
     */
    public static void bindClass(final Activity context, final String mobile, final String idCard, final String studentNo, String mobileCode) throws JSONException{
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("mobile",mobile);
        jsonObject.put("mobileCode",mobileCode);

        HttpFactory.createOK().postNotHeaderJson("https://service.cert.example/cert-auth/sms/verify-code", jsonObject, new NetWorkCallBack<RegisterBean>() {
            @Override
            public void onSuccess(RegisterBean registerBean) {
               if (registerBean.getCode()==Urls.SUCCESSOCDE) {
                   // This new body hides the outer one. It carries studentNo, mobile and ID card
                   // but not the SMS code.
                   JSONObject jsonObject = new JSONObject();
                   try {
                       jsonObject.put("studentNo",studentNo);
                       jsonObject.put("mobile",mobile);
                       jsonObject.put("idCard",idCard);

                   } catch (JSONException e) {
                       e.printStackTrace();
                   }
                   HttpFactory.createOK().postJson("https://service.cert.example/cert-biz/user-student/bind", jsonObject, new NetWorkCallBack<PublicBean>() {
                       @Override
                       public void onSuccess(PublicBean publicBean) {
                           // The server message is shown for every bind response, success or not;
                           // only success writes isBind and finishes the calling activity.
                           ToastUtil.showMessage(context,publicBean.getMessage());
                           if (publicBean.getCode()==Urls.SUCCESSOCDE) {   //绑定班级成功
                               SharedPreferences.Editor user = SP_Utils.getSp(context, "user").edit();
                               user.putString("isBind","1");
                               user.apply();


                               context.finish();
                           }
                       }

                       @Override
                       public void onError(int errorCode, String message) {
                           ToastUtil.showMessage(context,context.getString(R.string.netWorkError));

                       }

                       @Override
                       public void onFail(String message) {
                           ToastUtil.showMessage(context,context.getString(R.string.netWorkFail));
                       }
                   });
               } else {
                   // A rejected code shows the server's message, and no bind request is sent.
                   ToastUtil.showMessage(context,registerBean.getMessage());
               }
            }


            @Override
            public void onError(int errorCode, String message) {
                ToastUtil.showMessage(context,context.getString(R.string.netWorkError));
            }

            @Override
            public void onFail(String message) {
                ToastUtil.showMessage(context,context.getString(R.string.netWorkFail));
            }
        });
    }

    /**
     * Lookup only: the phone argument goes into the query, but the code is sent to the mobile in
     * the response, not to that argument.
     */
    public static void getStudentInfo(final Context context, String phone, String bindCode, String studentNo) throws JSONException{
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("mobile",phone);
        jsonObject.put("idCard",bindCode);
        jsonObject.put("studentNo",studentNo);

        HttpFactory.createOK().postJson("https://service.cert.example/cert-biz/student/info-pram", jsonObject, new NetWorkCallBack<BindUserInfoBean>() {
            @Override
            public void onSuccess(final BindUserInfoBean bindStudentInfoBean) {
                if (bindStudentInfoBean.getCode() == Urls.SUCCESSOCDE) {
                    // 查询到学员信息,向学员手机号发送验证码

                    String phone = bindStudentInfoBean.getData().getMobile();
                    // For example, if the record found has a different mobile from the one typed,
                    // the SMS goes to the stored number.
                    PhoneUtils.sendCode(context,phone);

                } else {
                    ToastUtil.showMessage(context,bindStudentInfoBean.getMessage());
                }
            }


            @Override
            public void onError(int errorCode, String message) {
                ToastUtil.showMessage(context,context.getString(R.string.netWorkError));
            }

            // onFail shows the same network-error string as onError here.
            @Override
            public void onFail(String message) {
                ToastUtil.showMessage(context,context.getString(R.string.netWorkError));
            }
        });


    }
}
