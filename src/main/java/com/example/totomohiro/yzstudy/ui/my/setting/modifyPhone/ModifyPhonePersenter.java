/*
 * Connects ModifyPhoneView to ModifyPhoneInteractor. Each request method passes the JSON on, with
 * this presenter as the listener. Each listener callback is then forwarded unchanged to the view
 * method of the same name. The presenter keeps no state besides the two collaborators given to the
 * constructor, and it adds no checks or threading of its own.
 */
package com.example.totomohiro.yzstudy.ui.my.setting.modifyPhone;

import com.example.totomohiro.yzstudy.entity.PublicBean;

import org.json.JSONObject;

public class ModifyPhonePersenter implements ModifyPhoneInteractor.OnModifyPhoneListener {
    private ModifyPhoneInteractor modifyPhoneInteractor;
    private ModifyPhoneView modifyPhoneView;

    public ModifyPhonePersenter(ModifyPhoneInteractor modifyPhoneInteractor, ModifyPhoneView modifyPhoneView) {
        this.modifyPhoneInteractor = modifyPhoneInteractor;
        this.modifyPhoneView = modifyPhoneView;
    }

    public void sendCodeOld(JSONObject jsonData){
        // Passing this makes the interactor's result come back through the callbacks below, which
        // then reach the view.
        modifyPhoneInteractor.sendCodeOld(jsonData,this);
    }

    public void verifyCode(JSONObject jsonData){
        modifyPhoneInteractor.verifyCode(jsonData,this);
    }
    public void sendCodeNew(JSONObject jsonData){
        modifyPhoneInteractor.sendCodeNew(jsonData,this);
    }
    public void upDateMobile(JSONObject jsonData){
        modifyPhoneInteractor.upDateMobile(jsonData,this);
    }

    /**
     * Forwarded as is; the view decides how to present bean or msg in this and every callback
     * below.
     */
    @Override
    public void sendCodeOldSuccess(PublicBean bean) {
        modifyPhoneView.sendCodeOldSuccess(bean);
    }
    @Override
    public void sendCodeOldError(String msg) {
        modifyPhoneView.sendCodeOldError(msg);
    }
    @Override
    public void verifyCodeSuccess(PublicBean bean) {
        modifyPhoneView.verifyCodeSuccess(bean);
    }
    @Override
    public void verifyCodeError(String msg) {
        modifyPhoneView.verifyCodeError(msg);
    }
    @Override
    public void sendCodeNewSuccess(PublicBean bean) {
        modifyPhoneView.sendCodeNewSuccess(bean);
    }
    @Override
    public void sendCodeNewError(String msg) {
        modifyPhoneView.sendCodeNewError(msg);
    }
    @Override
    public void updateMobileSuccess(PublicBean bean) {
        modifyPhoneView.updateMobileSuccess(bean);
    }
    @Override
    public void updateMobileError(String msg) {
        modifyPhoneView.updateMobileError(msg);
    }
}
