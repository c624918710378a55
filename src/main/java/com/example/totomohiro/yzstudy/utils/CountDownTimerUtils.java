/*
 * Turns a TextView into a resend-code countdown. Each tick makes it unclickable and shows the
 * label with the remaining whole seconds in faded grey. When the timer ends, the resend text comes
 * back in black and the view is clickable again. The caller starts it with CountDownTimer.start().
 */
package com.example.totomohiro.yzstudy.utils;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

public class CountDownTimerUtils extends CountDownTimer {
    private TextView mTextView;//显示的内容
    /**
     * @param textview          显示的textview
     * @param millisInFuture    从开始调用start到倒计时完成并onFinish()方法被调用时的毫秒数，即为总时间 xxxxxx毫秒
     * @param countDownInterval 接收onTick(long)回调的间隔时间 例如 1000毫秒
     */
    public CountDownTimerUtils(TextView textview, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        mTextView = textview;
    }

    @Override
    public void onTick(long millisUntilFinished) {

        mTextView.setClickable(false);
        // Integer division drops the fraction: 59400 ms left shows 59.
        mTextView.setText(  "重新获取" +millisUntilFinished / 1000);
        mTextView.setTextColor(0x66bbbbbb);
        SpannableString spannableString = new SpannableString(mTextView.getText().toString());
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(0x66bbbbbb);
        //要让改变颜色的范围
        spannableString.setSpan(colorSpan,0,2,Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mTextView.setText(spannableString);

    }

    @Override
    public void onFinish() {
        mTextView.setText("重新获取验证码");
        // Clicks are accepted again only once the countdown has finished.
        mTextView.setClickable(true);
        mTextView.setTextColor(Color.BLACK);

    }
}
