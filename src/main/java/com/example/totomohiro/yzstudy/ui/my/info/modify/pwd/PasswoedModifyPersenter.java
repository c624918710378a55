/*
 * Forwards a password change to the interactor with itself as the listener. It hands each result
 * unchanged to the view, and also writes a log line on success.
 */
package com.example.totomohiro.yzstudy.ui.my.info.modify.pwd;

import android.app.Activity;
import android.util.Log;

import com.example.totomohiro.yzstudy.entity.PublicBean;

import org.json.JSONException;

public class PasswoedModifyPersenter implements PasswoedModifyInteractor.OnPasswoedModifyListener{
    private PasswoedModifyInteractor passwoedModifyInteractor;
    private PasswoedModifyView passwoedModifyView;

    public PasswoedModifyPersenter(PasswoedModifyInteractor passwoedModifyInteractor,
                         PasswoedModifyView passwoedModifyView) {
        this.passwoedModifyInteractor = passwoedModifyInteractor;
        this.passwoedModifyView = passwoedModifyView;
    }

    /**
     * A JSONException from the interactor's body building passes straight up to the caller.
     */
    public void upPwd(Activity activity,String oldPwd,String pwd,String pwd1) throws JSONException {
        passwoedModifyInteractor.modifyPwd(activity,oldPwd,pwd,pwd1,this);
    }

    @Override
    public void onSuccess(PublicBean publicBean) {
        // The view is notified before the log line. By this point the interactor has already
        // finished the activity.
        passwoedModifyView.onSuccess(publicBean);
        Log.e("modifyPwd","修改成功");
    }

    @Override
    public void onError(String message) {
        passwoedModifyView.onError(message);
    }


}
