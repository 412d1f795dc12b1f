/*
 * Shows an order confirmation screen from an OtherIntentEntity passed by start, and fetches a
 * customer-service phone number from a system setting. initLogic shows the title bar, hides the
 * pay button, fills the text views through setData, then requests the setting. On success the
 * number is stored in phone and shown in tvNoticeService. Clicks close the screen, open
 * explanation web pages, or open the dialer with phone.
 */
package com.bm.sy.errands.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bm.sy.errands.R;
import com.bm.sy.errands.base.BaseActivity;
import com.bm.sy.errands.bean.SystemSettingBean;
import com.bm.sy.errands.entity.OtherIntentEntity;
import com.bm.sy.errands.http.PostCall;
import com.bm.sy.errands.http.PostCalls;
import com.bm.sy.errands.web.ExplainWebViewActivity;

import java.io.Serializable;
import java.util.HashMap;

import okhttp3.Call;

public class OtherConfirmActivity extends BaseActivity {

    private static final String TAG = "【OtherConfirmActivity】";
    @BindView(R.id.iv_back)    ImageView ivBack;
    @BindView(R.id.tv_title_name)   TextView tvTitleName;
    @BindView(R.id.tv_time)    TextView tvTime;    @BindView(R.id.tv_name)    TextView tvName;
    @BindView(R.id.tv_phone)    TextView tvPhone;
    @BindView(R.id.tv_location)    TextView tvLocation;
    @BindView(R.id.tv_you_hui)    TextView tvYouHui;
    @BindView(R.id.tv_service_info)    TextView tvServiceInfo;
    @BindView(R.id.tv_service_money)    TextView tvServiceMoney;
    @BindView(R.id.iv_help)    ImageView ivHelp;
    @BindView(R.id.tv_money_info)    TextView tvMoneyInfo;
    @BindView(R.id.tv_pay_money)    TextView tvPayMoney;
    @BindView(R.id.tv_remark)    TextView tvRemark;
    @BindView(R.id.tv_coupon)    TextView tvCoupon;
    @BindView(R.id.tv_go_pay)    TextView tvGoPay;
    @BindView(R.id.tv_notice_service)    TextView tvNoticeService;
    /**
     * This stays null until the setting request succeeds.
     */
    private String phone;

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.ac_other_confirm);
        ButterKnife.bind(this);
    }

    public static void start(Activity context,Object obj) {
        Intent starter = new Intent(context, OtherConfirmActivity.class);
        // obj is cast to Serializable here and read back as OtherIntentEntity in initLogic, so
        // callers must pass that type.
        starter.putExtra("intent_bean", (Serializable) obj);
        context.startActivity(starter);
    }

    @Override
    protected void initLogic() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitleName.setVisibility(View.VISIBLE);
        tvTitleName.setText("提交订单");
        tvGoPay.setVisibility(View.GONE);
        OtherIntentEntity data = (OtherIntentEntity) getIntent().getSerializableExtra("intent_bean");
        // setData skips all fields when the extra is absent, leaving the layout's default text.
        setData(data);
        getSystemSetting();
    }


    private void getSystemSetting() {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", "116");
        PostCalls.post().setContext(this)
                .setParams(params)
                .setUnShowToast()
                .setUrl("http://app.courier.example:8093/errands/api/system/getSystemSetting.do")
                .build().execute(new PostCall.RequestResult<SystemSettingBean>() {

            @Override
            public void successfull(String _data, int id, SystemSettingBean _bean) {
                // The service number is read from the setting's svalue.
                phone = _bean.getData().getSvalue();
                // With an empty value the notice keeps its layout text. A failed request does the
                // same, because defeated does nothing.
                if (!TextUtils.isEmpty(phone)){
                    tvNoticeService.setText("客服"+phone+"拨打咨询");
                }
            }

            @Override
            public void defeated(Call _call, Exception _e, int _id) {
            }
        }, SystemSettingBean.class);
    }

    private void setData(OtherIntentEntity data) {
        if (data != null){
            tvTime.setText(data.getTime());
            tvName.setText(data.getName());
            tvPhone.setText(data.getPhone());
            tvLocation.setText(data.getAddress());
            tvServiceInfo.setText(data.getContent());
            tvRemark.setText(data.getRemark());
            // The pay amount is fixed placeholder text, not a value taken from the entity.
            tvPayMoney.setText("暂无价钱");
        }

    }

    @OnClick({R.id.iv_back, R.id.iv_help, R.id.tv_you_hui, R.id.tv_money_info, R.id.tv_coupon, R.id.tv_notice_service})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_help:
                ExplainWebViewActivity.start(this,"应付酬劳","005");
                break;
            case R.id.tv_money_info:
                ExplainWebViewActivity.start(this,"价格说明","012");
                break;
            case R.id.tv_notice_service:
                // A null phone becomes an empty string, so the dialer opens with no number.
                // ACTION_DIAL only pre-fills the dialer and does not place the call.
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + (phone == null ? "" : phone)));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            default:
                break;
        }
    }


}
