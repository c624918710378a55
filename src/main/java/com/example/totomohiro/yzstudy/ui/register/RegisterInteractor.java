/*
 * Handles sign-up and password recovery against the server by posting JSON bodies through
 * HttpFactory.createOK().postNotHeaderJson and reading the code in each reply. register checks the
 * username and an 11-character mobile locally, verifies the SMS code, then checks the password and
 * posts the account, reporting outcomes through OnRegisterListener. sendCode and sendCodeBack
 * request a registration or recovery SMS and report only through toasts. retrievePwd verifies the
 * code, then posts the new password and finishes the given activity on success. A reply counts as
 * success only when its code equals Urls.SUCCESSOCDE, and every toast goes through
 * App.mBaseActivity.
 */
package com.example.totomohiro.yzstudy.ui.register;

import android.app.Activity;
import android.text.TextUtils;

import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.app.App;
import com.example.totomohiro.yzstudy.config.Urls;
import com.example.totomohiro.yzstudy.entity.PublicBean;
import com.example.totomohiro.yzstudy.entity.RegisterBean;
import com.example.totomohiro.yzstudy.net.HttpFactory;
import com.example.totomohiro.yzstudy.net.callback.NetWorkCallBack;
import com.example.totomohiro.yzstudy.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterInteractor {


    /**
     * Outcome callbacks used by register: one for each local check that fails, onError for server
     * or network failures, and onSuccess once the account is created.
     */
    interface OnRegisterListener {
        void onUserError();

        void onPasswordError();

        void onPhoneError();

        void onError(String message);

        void onSuccess();
    }

    /**
     * Local checks run in this order and stop at the first failure: an empty userName gives
     * onUserError, and a mobile whose length is not 11 gives onPhoneError, both without any
     * request. Example: a non-empty name with a 10-character mobile ends in onPhoneError.
     */
    public void register(String userName, String mobile, String password, String mobileCode, OnRegisterListener onRegisterListener) throws JSONException {
        if (!TextUtils.isEmpty(userName)) {
            if (mobile.length() == 11) {

                // Verify the SMS code first, then submit the registration
                JSONObject params = new JSONObject();
                params.put("mobile", mobile);
                params.put("mobileCode", mobileCode);
                // First request: the code is verified before anything else, so an empty password
                // is only noticed after this reply comes back successful.
                HttpFactory.createOK().postNotHeaderJson("https://api.example/cert-auth/sms/verify-code", params, new NetWorkCallBack<RegisterBean>() {
                    @Override
                    public void onSuccess(RegisterBean registerBean) {

                        // A reply with any other code is shown as a toast of its message.
                        if (registerBean.getCode() == Urls.SUCCESSOCDE) {
                            if (!TextUtils.isEmpty(password)) {
                                JSONObject register = new JSONObject();
                                try {
                                    register.put("username", userName);
                                    register.put("password", password);
                                    register.put("mobile", mobile);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                // Second request creates the account from username, password and
                                // mobile; only its reply code decides between onSuccess and
                                // onError with the server message.
                                HttpFactory.createOK().postNotHeaderJson("https://api.example/cert-auth/register", register, new NetWorkCallBack<RegisterBean>() {
                                    @Override
                                    public void onSuccess(RegisterBean registerBean) {
                                        if (registerBean.getCode() == Urls.SUCCESSOCDE) {
                                            onRegisterListener.onSuccess();

                                        } else {
                                            onRegisterListener.onError(registerBean.getMessage());
                                        }
                                    }

                                    // Both onError and onFail hand their message to the listener's
                                    // onError, so the caller sees a single error path.
                                    @Override
                                    public void onError(int errorCode, String errorMsg) {
                                        onRegisterListener.onError(errorMsg);
                                    }

                                    @Override
                                    public void onFail(String failMsg) {
                                        onRegisterListener.onError(failMsg);
                                    }
                                });


                            } else {
                                onRegisterListener.onPasswordError();
                            }

                        } else {
                            ToastUtil.showMessage(App.mBaseActivity, registerBean.getMessage());
                        }

                    }

                    // As with the second request, failures of the verification call reach the
                    // listener through onError.
                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        onRegisterListener.onError(errorMsg);
                    }

                    @Override
                    public void onFail(String failMsg) {
                        onRegisterListener.onError(failMsg);
                    }
                });

            } else {
                onRegisterListener.onPhoneError();
            }
        } else {
            onRegisterListener.onUserError();
        }

    }

    /**
     * Nothing happens for an empty mobile, and a length other than 11 shows phonenotRegister
     * without a request. Example: a 12-character number gives that toast.
     */
    public void sendCode(String mobile) throws JSONException {

        if (!TextUtils.isEmpty(mobile)) {
            if (mobile.length() != 11) {
                ToastUtil.showMessage(App.mBaseActivity, App.mBaseActivity.getString(R.string.phonenotRegister));
            } else {
                JSONObject param = new JSONObject();
                try {
                    param.put("mobile", mobile);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // The reply's message is shown whatever its code. Network errors and failures show
                // the fixed netWorkError and netWorkFail strings instead of any server text.
                HttpFactory.createOK().postNotHeaderJson("https://api.example/cert-auth/sms/send-register-code", param, new NetWorkCallBack<PublicBean>() {
                    @Override
                    public void onSuccess(PublicBean bean) {
                        ToastUtil.showMessage(App.mBaseActivity, bean.getMessage());
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        ToastUtil.showMessage(App.mBaseActivity, App.mBaseActivity.getString(R.string.netWorkError));
                    }

                    @Override
                    public void onFail(String failMsg) {
                        ToastUtil.showMessage(App.mBaseActivity, App.mBaseActivity.getString(R.string.netWorkFail));
                    }
                });

            }
        }
    }

    /**
     * Same checks and toasts as sendCode, but posts to the find-password code endpoint instead of
     * the registration one.
     */
    public void sendCodeBack(String mobile) throws JSONException {

        if (!TextUtils.isEmpty(mobile)) {
            if (mobile.length() != 11) {
                ToastUtil.showMessage(App.mBaseActivity, App.mBaseActivity.getString(R.string.phonenotRegister));
            } else {
                JSONObject param = new JSONObject();
                try {
                    param.put("mobile", mobile);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                HttpFactory.createOK().postNotHeaderJson("https://api.example/cert-auth/sms/send-find-password-code", param, new NetWorkCallBack<PublicBean>() {
                    @Override
                    public void onSuccess(PublicBean bean) {
                        ToastUtil.showMessage(App.mBaseActivity, bean.getMessage());
                    }

                    @Override
                    public void onError(int errorCode, String errorMsg) {
                        ToastUtil.showMessage(App.mBaseActivity, App.mBaseActivity.getString(R.string.netWorkError));
                    }

                    @Override
                    public void onFail(String failMsg) {
                        ToastUtil.showMessage(App.mBaseActivity, App.mBaseActivity.getString(R.string.netWorkFail));
                    }
                });

            }
        }
    }

    /**
     * Runs only when phone, code and password are all non-empty; otherwise it returns without a
     * request or a message.
     */
    public void retrievePwd(Activity activity, String phone, String code, String password, OnRegisterListener listener) throws JSONException {
        if (!TextUtils.isEmpty(phone) && !TextUtils.isEmpty(code) && !TextUtils.isEmpty(password)) {
            // Verify the SMS code first, then set the new password
            JSONObject params = new JSONObject();
            params.put("mobile", phone);
            params.put("mobileCode", code);
            // Step one sends mobile and code; only a success code leads on to the password update.
            HttpFactory.createOK().postNotHeaderJson("https://api.example/cert-auth/boss/forgetPwd", params, new NetWorkCallBack<PublicBean>() {
                @Override
                public void onSuccess(PublicBean publicBean) {
                    if (publicBean.getCode() == Urls.SUCCESSOCDE) {


                        // The same password is sent under both password and password1, so the two
                        // values always match.
                        JSONObject params = new JSONObject();
                        try {
                            params.put("mobile", phone);
                            params.put("password", password);
                            params.put("password1", password);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                        HttpFactory.createOK().postNotHeaderJson("https://api.example/cert-auth/boss/updatePwd", params, new NetWorkCallBack<PublicBean>() {
                            @Override
                            public void onSuccess(PublicBean bean) {

                                if (bean.getCode() == Urls.SUCCESSOCDE) {
                                    ToastUtil.showMessage(App.mBaseActivity, bean.getMessage());
                                    // The passed activity closes only when the update reply
                                    // carries the success code; any other code leaves it open with
                                    // the server message shown.
                                    activity.finish();
                                } else {
                                    ToastUtil.showMessage(App.mBaseActivity, bean.getMessage());
                                }

                            }

                            @Override
                            public void onError(int errorCode, String errorMsg) {
                                ToastUtil.showMessage(App.mBaseActivity, App.mBaseActivity.getString(R.string.netWorkError));
                            }

                            @Override
                            public void onFail(String failMsg) {
                                ToastUtil.showMessage(App.mBaseActivity, App.mBaseActivity.getString(R.string.netWorkFail));
                            }
                        });

                    } else {
                        // A failed verification stops here, and the new password is never sent.
                        ToastUtil.showMessage(App.mBaseActivity, publicBean.getMessage());
                    }
                }

                @Override
                public void onError(int errorCode, String errorMsg) {
                    ToastUtil.showMessage(App.mBaseActivity, App.mBaseActivity.getString(R.string.netWorkError));
                }

                @Override
                public void onFail(String failMsg) {
                    ToastUtil.showMessage(App.mBaseActivity, App.mBaseActivity.getString(R.string.netWorkFail));
                }
            });
        }
    }
}
