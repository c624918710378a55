/*
 * Last step of changing the number: the user enters a new number and the code sent to it. sendCode
 * checks that the number from newMobileEdit has 11 characters, starts a 60-second countdown and
 * asks the presenter to send a code to it. modifyBtn adds the new number and code to a request
 * that already holds the stored number as "account" and calls upDateMobile. On success the screen
 * shows the message and goes back home through IntentUtil.backHome.
 */
package com.example.totomohiro.yzstudy.ui.my.setting.modifyPhone;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.base.BaseActivity;
import com.example.totomohiro.yzstudy.entity.PublicBean;
import com.example.totomohiro.yzstudy.utils.CountDownTimerUtils;
import com.example.totomohiro.yzstudy.utils.IntentUtil;
import com.example.totomohiro.yzstudy.utils.SP_Utils;
import com.example.totomohiro.yzstudy.utils.ToastUtil;
import com.example.totomohiro.yzstudy.view.NumberFormatEditText;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 更换手机号--填写新手机号
 */
public class ModifyPhone3Activity extends BaseActivity implements ModifyPhoneView {

	@BindView(R.id.returnPublic)
	ImageView returnPublic;
	@BindView(R.id.titlePublic)
	TextView titlePublic;
	@BindView(R.id.newMobileEdit)
	NumberFormatEditText newMobileEdit;
	@BindView(R.id.codeEdit)
	EditText codeEdit;
	@BindView(R.id.sendCode)
	TextView sendCode;
	@BindView(R.id.modifyBtn)
	Button modifyBtn;
	private ModifyPhonePersenter modifyPhonePersenter;
	/**
	 * Built once in initData with "account"; each modify click overwrites "mobile" and
	 * "mobileCode" in this same object, so a retry sends the latest values.
	 */
	private JSONObject jsonObject;
	private CountDownTimerUtils countDownTimerUtils;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_modify_phone3;
	}

	@Override
	protected void initView() {
		titlePublic.setText("更换手机号");
		modifyPhonePersenter = new ModifyPhonePersenter(new ModifyPhoneInteractor(), this);
	}

	@Override
	protected void initData() {
		String phone = SP_Utils.getSp(this, "phone").getString("phone", "");
		jsonObject = new JSONObject();
		try {
			jsonObject.put("account", phone);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}


	/**
	 * The old-number callbacks stay empty; this screen calls only sendCodeNew and upDateMobile.
	 */
	@Override
	public void sendCodeOldSuccess(PublicBean bean) {

	}

	@Override
	public void sendCodeOldError(String error) {

	}

	@Override
	public void verifyCodeSuccess(PublicBean bean) {

	}

	@Override
	public void verifyCodeError(String error) {

	}

	@Override
	public void sendCodeNewSuccess(PublicBean bean) {
		ToastUtil.showMessage(this, bean.getMessage());
	}

	@Override
	public void sendCodeNewError(String error) {
		ToastUtil.showMessage(this, error);
	}

	@Override
	public void updateMobileSuccess(PublicBean bean) {
		ToastUtil.showMessage(this, bean.getMessage());
		// After a successful change the user is sent home instead of back through the earlier
		// steps.
		IntentUtil.backHome(this);
	}

	@Override
	public void updateMobileError(String error) {
		ToastUtil.showMessage(this, error);

	}

	@OnClick({R.id.returnPublic, R.id.sendCode, R.id.modifyBtn})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.returnPublic:
				finish();//返回按钮的监听事件
				break;
			case R.id.sendCode:
				// An empty number gives the phonenull toast, a length other than 11 gives the
				// wrong-number toast, and only an 11-character value starts the countdown and the
				// request.
				String phone = newMobileEdit.getRealNumber();
				if (!TextUtils.isEmpty(phone)) {
					if (phone.length() == 11) {
						try {
							//发送新手机验证码
							countDownTimerUtils = new CountDownTimerUtils(sendCode, 60000, 1000);
							countDownTimerUtils.start();
							JSONObject jsonMobile = new JSONObject();
							jsonMobile.put("mobile", phone);
							modifyPhonePersenter.sendCodeNew(jsonMobile);
						} catch (JSONException e) {
							e.printStackTrace();
						}

					} else {
						ToastUtil.showMessage(this, "请输入正确的手机号");
					}
				} else {
					ToastUtil.showMessage(this, getString(R.string.phonenull));
				}
				break;
			case R.id.modifyBtn:
				// Unlike sendCode, this path sends the number and code as read, without the length
				// check.
				String newMobile = newMobileEdit.getRealNumber();
				String newCode = codeEdit.getText().toString().trim();
				try {
					jsonObject.put("mobile", newMobile);
					jsonObject.put("mobileCode", newCode);
				} catch (JSONException e) {
					e.printStackTrace();
				}
				//更换新手机号
				modifyPhonePersenter.upDateMobile(jsonObject);
				break;
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The countdown holds sendCode; it ends with the screen.
		if (countDownTimerUtils != null) {
			countDownTimerUtils.cancel();
		}
	}

}
