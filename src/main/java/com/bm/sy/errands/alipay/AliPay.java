/*
 * Runs the Alipay SDK payment for a prepared order string off the main thread, then returns to the
 * UI thread to show the outcome. A successful payment also sends a local broadcast that other
 * screens can listen for.
 */
package com.bm.sy.errands.alipay;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;

import com.alipay.sdk.app.PayTask;
import com.bm.sy.errands.util.ToastUtils;

import java.util.Map;

/**
 * 支付宝支付：orderInfo 为服务端签好的订单串；resultStatus 为 9000 即支付成功，发出 Pay_Success 广播
 */
public class AliPay {
    private Activity activity;

    public AliPay(Activity activity) {
        this.activity = activity;
    }

    public void alipay(final String orderInfo) {
        // payV2 waits for the payment to finish, so it runs on a new thread rather than the main
        // thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
                // The toast and broadcast go through runOnUiThread; any status other than "9000",
                // including a missing one, counts as not completed.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if ("9000".equals(result.get("resultStatus"))) {
                            ToastUtils.show(activity, "支付成功");
                            LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("Pay_Success"));
                        } else {
                            ToastUtils.show(activity, "支付未完成");
                        }
                    }
                });
            }
        }).start();
    }
}
