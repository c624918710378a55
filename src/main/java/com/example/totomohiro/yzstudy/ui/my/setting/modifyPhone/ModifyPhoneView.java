/*
 * Lists the result callbacks that a phone-change screen must handle. For each of the four requests
 * there is one success method, which receives the server's PublicBean, and one error method, which
 * receives a message.
 */
package com.example.totomohiro.yzstudy.ui.my.setting.modifyPhone;

import com.example.totomohiro.yzstudy.entity.PublicBean;

public interface ModifyPhoneView {
    void sendCodeOldSuccess(PublicBean bean);
    void sendCodeOldError(String msg);
    void verifyCodeSuccess(PublicBean bean);
    void verifyCodeError(String msg);
    void sendCodeNewSuccess(PublicBean bean);
    void sendCodeNewError(String msg);
    void updateMobileSuccess(PublicBean bean);
    void updateMobileError(String msg);
}
