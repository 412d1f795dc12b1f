/*
 * CountDownTimer that drives a get-code button: each tick disables it and shows the seconds
 * remaining, and onFinish re-enables it. The caller constructs it with a total time and a tick
 * interval, then calls start().
 */
package com.bm.sy.errands.util;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 获取验证码按钮倒计时：计时中不可点击并显示剩余秒数，结束后恢复
 */
public class TimeCountUtil extends CountDownTimer {
    private TextView button;

    public TimeCountUtil(TextView button, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.button = button;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        button.setEnabled(false);
        // Integer division rounds down, so 59,999 ms remaining shows as 59.
        button.setText(millisUntilFinished / 1000 + "秒后重新获取");
    }

    @Override
    public void onFinish() {
        button.setText("重新获取验证码");
        button.setEnabled(true);
    }
}
