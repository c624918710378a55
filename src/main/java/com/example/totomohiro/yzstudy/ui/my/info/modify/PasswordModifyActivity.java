/*
 * Reads the old password and the new one entered twice, then hands them to PasswoedModifyPersenter
 * with this activity as both context and view. Whatever comes back through onSuccess or onError is
 * shown as a toast.
 */
package com.example.totomohiro.yzstudy.ui.my.info.modify;

import android.widget.EditText;
import android.widget.TextView;

import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.base.BaseActivity;
import com.example.totomohiro.yzstudy.entity.PublicBean;
import com.example.totomohiro.yzstudy.ui.my.info.modify.pwd.PasswoedModifyInteractor;
import com.example.totomohiro.yzstudy.ui.my.info.modify.pwd.PasswoedModifyPersenter;
import com.example.totomohiro.yzstudy.ui.my.info.modify.pwd.PasswoedModifyView;
import com.example.totomohiro.yzstudy.utils.ToastUtil;

import org.json.JSONException;

/**
 * Changes the signed-in user's password: the old one and the new one twice. The interactor closes
 * this screen once the server accepts the change.
 */
public class PasswordModifyActivity extends BaseActivity implements PasswoedModifyView {
    private EditText oldPwdEdit;
    private EditText pwdEdit;
    private EditText pwd1Edit;
    private PasswoedModifyPersenter passwoedModifyPersenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_password_modify;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.titlePublic)).setText("修改密码");
        oldPwdEdit = findViewById(R.id.oldPwdEdit);
        pwdEdit = findViewById(R.id.pwdEdit);
        pwd1Edit = findViewById(R.id.pwd1Edit);
        // The presenter gets a fresh interactor and this activity as its view, so results land in
        // the two callbacks below.
        passwoedModifyPersenter = new PasswoedModifyPersenter(new PasswoedModifyInteractor(), this);
        findViewById(R.id.returnPublic).setOnClickListener(v -> finish());
        findViewById(R.id.submitBtn).setOnClickListener(v -> {
            try {
                // Each tap sends a new request with the current field values, trimmed of leading
                // and trailing spaces.
                passwoedModifyPersenter.upPwd(this, oldPwdEdit.getText().toString().trim(),
                        pwdEdit.getText().toString().trim(), pwd1Edit.getText().toString().trim());
            } catch (JSONException e) {
                // A JSONException from building the request is only printed, and the user sees no
                // message.
                e.printStackTrace();
            }
        });
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onSuccess(PublicBean publicBean) {
        // Shows the message the server returned with the accepted change.
        ToastUtil.showMessage(this, publicBean.getMessage());
    }

    @Override
    public void onError(String message) {
        ToastUtil.showMessage(this, message);
    }
}
