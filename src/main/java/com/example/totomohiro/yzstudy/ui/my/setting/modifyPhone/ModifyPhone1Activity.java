/*
 * First step of changing the bound phone number: it shows the stored number with its middle digits
 * masked and, on the button, opens ModifyPhone2Activity and closes itself. The back arrow just
 * closes the screen.
 */
package com.example.totomohiro.yzstudy.ui.my.setting.modifyPhone;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.base.BaseActivity;
import com.example.totomohiro.yzstudy.utils.IntentUtil;
import com.example.totomohiro.yzstudy.utils.SP_Utils;

public class ModifyPhone1Activity extends BaseActivity {


	@BindView(R.id.returnPublic)
	ImageView returnPublic;
	@BindView(R.id.titlePublic)
	TextView titlePublic;
	@BindView(R.id.mobileText)
	TextView mobileText;
	@BindView(R.id.modifyBtn)
	Button modifyBtn;


	@Override
	protected int getLayoutId() {
		return R.layout.activity_modify_phone1;
	}

	@Override
	protected void initView() {

	}

	@Override
	protected void initData() {
		// The number comes from the "phone" key of the "phone" preferences, with an empty string
		// if none is stored.
		String phone = SP_Utils.getSp(this, "phone").getString("phone", "");
		StringBuffer phoneBuffer = new StringBuffer(phone);
		// Indices 3 to 6 become "****", so "13800001111" shows as "138****1111". A value of under
		// three characters, such as the empty one before any number is stored, is shown as it is.
		if (phone.length() >= 3) {
			// replace clamps the end to the length, so a five-character value "12345" becomes
			// "123****".
			phoneBuffer.replace(3, 7, "****");
		}
		mobileText.setText(phoneBuffer.toString());
		titlePublic.setText("绑定手机号");

	}


	@OnClick({R.id.returnPublic, R.id.modifyBtn})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.returnPublic:
				finish();
				break;
			case R.id.modifyBtn:
				IntentUtil.showIntent(this, ModifyPhone2Activity.class);
				// Finishing after starting the next step keeps this screen out of the back stack.
				finish();
				break;
		}
	}
}
