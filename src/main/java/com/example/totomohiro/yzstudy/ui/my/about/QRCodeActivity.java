/*
 * Shows a QR code layout with a back arrow that closes the screen, a tinted status bar and a blank
 * title; its two view fields are filled by QRCodeActivity_ViewBinding.
 */
package com.example.totomohiro.yzstudy.ui.my.about;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.example.totomohiro.yzstudy.R;
import com.example.totomohiro.yzstudy.base.BaseActivity;
import com.example.totomohiro.yzstudy.utils.BarUtils;

public class QRCodeActivity extends BaseActivity {

    @BindView(R.id.returnPublic)
    ImageView returnPublic;
    @BindView(R.id.titlePublic)
    TextView titlePublic;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qrcode;
    }

    @Override
    protected void initData() {
        // The back arrow's listener is set here by hand rather than through the binding, and it
        // only finishes the activity.
        returnPublic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initView() {
        BarUtils.modifyBarColor(this, 0x55000000);
        titlePublic.setText("");
    }

}
