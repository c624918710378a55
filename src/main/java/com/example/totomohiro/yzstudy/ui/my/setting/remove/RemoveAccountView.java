/*
 * Defines the three results an account-removal screen must handle: a code was sent, the account
 * was removed, or an error message from either request.
 */
package com.example.totomohiro.yzstudy.ui.my.setting.remove;

import com.example.totomohiro.yzstudy.entity.PublicBean;

/**
 * 注销账号的接口
 */
public interface RemoveAccountView {
    void onSendCodeSuccess(PublicBean bean);
    void onRemoveSuccess(PublicBean bean);
    void onError(String msg);
}
