/*
 * Shows the member's wallet balance and opens the coupon, recharge, withdrawal and money-detail
 * screens. initData fetches the balance over HTTP when the screen's logic starts. It fetches it
 * again whenever a local "Pay_Success" broadcast arrives. The withdrawal screen's returned
 * "balance" extra overwrites the shown amount directly under request code 520. The broadcast
 * receiver is registered during content setup and unregistered in onDestroy.
 */
package com.bm.sy.errands.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bm.sy.errands.R;
import com.bm.sy.errands.base.BaseActivity;
import com.bm.sy.errands.bean.AccountBean;
import com.bm.sy.errands.constant.Constant;
import com.bm.sy.errands.http.PostCall;
import com.bm.sy.errands.http.PostCalls;
import com.bm.sy.errands.util.VerifyUtil;

import java.util.HashMap;

import okhttp3.Call;

/**
 * function：我的钱包
 */

public class MyWalletActivity extends BaseActivity {

    private static final String TAG = "【" + MyWalletActivity.class.getSimpleName() + "】";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_yue)
    TextView tvYue;
    @BindView(R.id.ll_youh)
    LinearLayout llYouh;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    @BindView(R.id.ll_chongz)
    LinearLayout llChongz;
    @BindView(R.id.ll_tix)
    LinearLayout llTix;
    @BindView(R.id.ll_shouz)
    LinearLayout llShouz;
    /**
     * Both are kept as fields so that onDestroy can unregister the same receiver instance that
     * registBrodCast registered.
     */
    LocalBroadcastManager localBroadcastManager;
    BroadcastReceiver broadcastReceiver;

    /**
     * Plain launch with no extras; no result is expected back from this screen.
     */
    public static void start(Activity context) {
        Intent starter = new Intent(context, MyWalletActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.ac_my_wallet);
        ButterKnife.bind(this);
        registBrodCast();
    }

    @Override
    protected void initLogic() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitleName.setVisibility(View.VISIBLE);
        tvTitleName.setText("我的钱包");
        initData();
    }

    @OnClick({R.id.iv_back, R.id.ll_youh, R.id.ll_chongz, R.id.ll_tix, R.id.ll_shouz})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_youh:
                CouponActivity.start(MyWalletActivity.this);
                break;
            case R.id.ll_chongz:
                RechargeActivity.start(MyWalletActivity.this);
                break;
            case R.id.ll_tix:
                // 520 is the request code; onActivityResult only updates the amount when it sees
                // this same number, so both places must change together.
                DrawingActivity.start(MyWalletActivity.this, 520);
                break;
            case R.id.ll_shouz:
                MoneyDetailActivity.start(MyWalletActivity.this);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Needs both RESULT_OK and request 520; any other result, such as a cancelled withdrawal,
        // leaves the shown amount untouched.
        if (RESULT_OK == resultCode && 520 == requestCode) {
            String balance = data.getStringExtra("balance");
            tv_amount.setText(VerifyUtil.fmtMicrometer(balance));
        }
    }

    /**
     * Posts memberId and a fixed token, with error toasts suppressed. On success, the response's
     * totalMoney is formatted by VerifyUtil.fmtMicrometer into tv_amount. On failure the previous
     * text stays, because defeated does nothing.
     */
    private void initData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("memberId", Constant.getUserId());
        params.put("token", "123");
        PostCalls.post().setContext(this)
                .setParams(params)
                .setUnShowToast()
                .setUrl("http://api.example:8093/errands/api/memberAccount/getMemberAccount.do")
                .build().execute(new PostCall.RequestResult<AccountBean>() {
            @Override
            public void successfull(String response, int id, AccountBean bean) {
                tv_amount.setText(VerifyUtil.fmtMicrometer(bean.getData().getTotalMoney()));
            }

            @Override
            public void defeated(Call call, Exception e, int id) {

            }
        }, AccountBean.class);
    }

    private void registBrodCast() {
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("Pay_Success");
        broadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Re-requests the balance from the server instead of using the broadcast's
                // contents, so the figure always comes from the account endpoint.
                initData();
            }
        };
        localBroadcastManager.registerReceiver(broadcastReceiver, intentFilter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Guards against onDestroy running when registBrodCast never completed, in which case
        // there is nothing to unregister.
        if (null != localBroadcastManager && null != broadcastReceiver) {
            localBroadcastManager.unregisterReceiver(broadcastReceiver);
        }
    }
}
