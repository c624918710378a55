/*
 * Sits between RemoveAccountView and RemoveAccountInteractor. The two request methods hand their
 * arguments on, with this presenter as the listener. The three callbacks forward their results
 * unchanged to the view.
 */
package com.example.totomohiro.yzstudy.ui.my.setting.remove;

import com.example.totomohiro.yzstudy.entity.PublicBean;

public class RemoveAccountPresenter implements RemoveAccountInteractor.OnRemoveAccountListener {
    private RemoveAccountInteractor removeAccountInteractor;
    private RemoveAccountView removeAccountView;

    public RemoveAccountPresenter(RemoveAccountInteractor removeAccountInteractor, RemoveAccountView removeAccountView) {
        this.removeAccountInteractor = removeAccountInteractor;
        this.removeAccountView = removeAccountView;
    }

    /**
     * 发送验证码
     */
    public void sendCode(String mobile){
        removeAccountInteractor.sendCode(mobile,this);
    }

    /**
     * 注销账号
     */
    public void removeAccount(String account,String mobileCode){
        // account is the value the screen took from the mobile field, and mobileCode is the code
        // the user typed.
        removeAccountInteractor.removeAccount(account,mobileCode,this);
    }

    @Override
    public void onSendCodeSuccess(PublicBean bean) {
        removeAccountView.onSendCodeSuccess(bean);
    }

    @Override
    public void onRemoveSuccess(PublicBean bean) {
        removeAccountView.onRemoveSuccess(bean);
    }

    @Override
    public void onError(String msg) {
        removeAccountView.onError(msg);
    }
}
