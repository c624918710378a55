/*
 * Receives the result of a password change: the server response on success, or a message.
 */
package com.example.totomohiro.yzstudy.ui.my.info.modify.pwd;

import com.example.totomohiro.yzstudy.entity.PublicBean;

public interface PasswoedModifyView {
    void onSuccess(PublicBean publicBean);

    void onError(String message);
}
