/*
 * Lets the user enter a recharge amount, pick WeChat or Alipay, and pay. Tapping the pay button
 * posts the trimmed amount and the user id to the recharge endpoint, which returns a payment
 * serial number. That number is then posted to the WeChat or Alipay prepay endpoint chosen by
 * isWXPay, and the reply is handed to the matching payment call. A local broadcast receiver
 * registered in initLogic closes the screen when a Pay_Success broadcast arrives, and onDestroy
 * unregisters it.
 */
package com.bm.sy.errands.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bm.sy.errands.R;
import com.bm.sy.errands.alipay.AliPay;
import com.bm.sy.errands.base.BaseActivity;
import com.bm.sy.errands.bean.AliPayBean;
import com.bm.sy.errands.bean.PayBean;
import com.bm.sy.errands.bean.WeChatPayBean;
import com.bm.sy.errands.constant.Constant;
import com.bm.sy.errands.http.PostCall;
import com.bm.sy.errands.http.PostCalls;
import com.bm.sy.errands.util.ToastUtils;
import com.bm.sy.errands.util.VerifyUtil;
import com.bm.sy.errands.web.ExplainWebViewActivity;

import java.util.HashMap;

import okhttp3.Call;

public class RechargeActivity extends BaseActivity {

    private static final String TAG = "【RechargeActivity】";
    @BindView(R.id.tv_go_pay)
    TextView tvGoPay;
    @BindView(R.id.id_ali)
    ImageView idAli;
    @BindView(R.id.ll_ali)
    LinearLayout llAli;
    @BindView(R.id.iv_wx)
    ImageView ivWx;
    @BindView(R.id.ll_wx)
    LinearLayout llWx;
    @BindView(R.id.et_number)
    EditText etNumber;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.iv_help)
    ImageView ivHelp;
    /**
     * The chosen channel, read only when the recharge request succeeds: true sends the payment
     * serial to the WeChat prepay request, false sends it to Alipay. It starts true, so WeChat is
     * used unless the Alipay row is tapped; the two row handlers keep it in step with the
     * checkmark images.
     */
    private boolean isWXPay =true;

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.ac_recharge);
        ButterKnife.bind(this);
    }

    public static void start(Activity context) {
        Intent starter = new Intent(context, RechargeActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void initLogic() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitleName.setVisibility(View.VISIBLE);
        tvTitleName.setText("充值");
        VerifyUtil.judgeEdit(etNumber);
        // Registering during setup means a success broadcast that arrives while this screen is
        // open finishes it; onDestroy removes the registration again.
        registBrodCast();
        initWXPay();
    }

    @OnClick({R.id.iv_back, R.id.ll_ali, R.id.ll_wx, R.id.tv_go_pay,R.id.iv_help})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_ali:
                isWXPay = false;
                ivWx.setImageResource(R.drawable.choose_off_doc);
                idAli.setImageResource(R.drawable.choose_doc);
                break;
            case R.id.ll_wx:
                ivWx.setImageResource(R.drawable.choose_doc);
                idAli.setImageResource(R.drawable.choose_off_doc);
                isWXPay =true;
                break;
            case R.id.tv_go_pay:
                recharge();
                break;
            case R.id.iv_help:
                ExplainWebViewActivity.start(this,"充值送优惠券","006");
                break;
        }
    }

    /**
     * Only an empty or all-space amount is rejected here; the trimmed text goes to the server
     * unchanged, so an input of " 50 " is sent as "50".
     */
    private void recharge() {
        if (TextUtils.isEmpty(etNumber.getText().toString().trim())){
            ToastUtils.show("请输入金额");
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("totalAmount", etNumber.getText().toString().trim());
        params.put("userId", Constant.getUserId());
        PostCalls
                .post()
                .setUnShowToast()
                .setContext(this)
                .setParams(params)
                .setUrl("http://app.service-host.example:8093/errands/api/order/submit/recharge.do")
                .build()
                .execute(new PostCall.RequestResult<PayBean>() {
                    @Override
                    public void successfull(String response, int id, final PayBean bean) {
                        // The channel is read when the response arrives, not when the button was
                        // tapped, so switching rows while the request is in flight changes which
                        // prepay request follows.
                        if (isWXPay){
                            otherPay(bean.getData().getPaymentSn());

                        }else {
                            otherAliPay(bean.getData().getPaymentSn());
                        }

                    }

                    @Override
                    public void defeated(Call call, Exception e, int id) {

                    }
                }, PayBean.class);
    }

    /**
     * Second step for Alipay: exchanges the payment serial from recharge for the data that
     * AliPay.alipay needs, then launches that payment with this activity as its context.
     */
    private void otherAliPay(String code) {
        HashMap<String, String> params = new HashMap<>();
        params.put("paymentSn", code);
        PostCalls
                .post()
                .setUnShowToast()
                .setContext(this)
                .setParams(params)
                .setUrl("http://app.service-host.example:8093/errands/api/order/zfbPrepay/member.do")
                .build()
                .execute(new PostCall.RequestResult<AliPayBean>() {
                    @Override
                    public void successfull(String response, int id, AliPayBean bean) {
                        AliPay aliPay = new AliPay(RechargeActivity.this);
                        aliPay.alipay(bean.getData());
                    }

                    @Override
                    public void defeated(Call call, Exception e, int id) {

                    }
                }, AliPayBean.class);
    }

    /**
     * Second step for WeChat: the same exchange against the WeChat prepay endpoint; the whole
     * response bean goes to weChatPay, which this class inherits rather than defines.
     */
    private void otherPay(String code) {
        HashMap<String, String> params = new HashMap<>();
        params.put("paymentSn", code);
        PostCalls
                .post()
                .setUnShowToast()
                .setContext(this)
                .setParams(params)
                .setUrl("http://app.service-host.example:8093/errands/api/order/weChatPrepay/member.do")
                .build()
                .execute(new PostCall.RequestResult<WeChatPayBean>() {
                    @Override
                    public void successfull(String response, int id, WeChatPayBean bean) {
                        weChatPay(bean);
                    }

                    @Override
                    public void defeated(Call call, Exception e, int id) {

                    }
                }, WeChatPayBean.class);
    }
    LocalBroadcastManager localBroadcastManager;

    BroadcastReceiver broadcastReceiver;

    /**
     * Listens on the app-local broadcast manager, so only a Pay_Success sent through
     * LocalBroadcastManager inside this process reaches it; the receiver confirms the recharge
     * with a toast and closes the screen.
     */
    private void registBrodCast() {

        //1.获取实例
        localBroadcastManager = LocalBroadcastManager.getInstance(this);

        //2.设置过滤器
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("Pay_Success");

        //3.实例化广播接收器：支付成功后提示并关闭页面
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                ToastUtils.show("充值成功");
                finish();

            }
        };

        //4.注册BroadcastReceiver
        localBroadcastManager.registerReceiver(broadcastReceiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The null checks cover a screen destroyed before registBrodCast ran, when there is
        // nothing to unregister; a receiver left registered would keep a reference to this
        // finished activity.
        if (localBroadcastManager != null && broadcastReceiver != null) {
            localBroadcastManager.unregisterReceiver(broadcastReceiver);
        }
    }
}
