/*
 * Shows a city express order for confirmation, lets the user add an optional tip and a coupon,
 * then submits the order and takes payment. The order comes in as an ExpressLocalEntity intent
 * extra; setData fills the screen and the fee fields, and every fee change goes through
 * setDiagnosisFee to recompute the total shown in tvPayMoney. Submitting posts the order and
 * current fees, then opens a PaymentDialog whose choice leads to a WeChat, Alipay or balance
 * payment request for the returned payment number. Choosing a coupon happens in another activity
 * and comes back through onActivityResult.
 */
package com.bm.sy.errands.activity;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bm.sy.errands.R;
import com.bm.sy.errands.alipay.AliPay;
import com.bm.sy.errands.base.BaseActivity;
import com.bm.sy.errands.base.BaseBean;
import com.bm.sy.errands.bean.AliPayBean;
import com.bm.sy.errands.bean.CouponBean;
import com.bm.sy.errands.bean.TicketSubmitBean;
import com.bm.sy.errands.bean.WeChatPayBean;
import com.bm.sy.errands.constant.Constant;
import com.bm.sy.errands.dialog.PaymentDialog;
import com.bm.sy.errands.entity.ExpressLocalEntity;
import com.bm.sy.errands.http.HttpCallBack;
import com.bm.sy.errands.http.PostCall;
import com.bm.sy.errands.http.PostCalls;
import com.bm.sy.errands.util.CJ;
import com.bm.sy.errands.util.Md5Until;
import com.bm.sy.errands.util.ToastUtils;
import com.bm.sy.errands.util.VerifyUtil;
import com.bm.sy.errands.web.ExplainWebViewActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import java.math.BigDecimal;
import java.util.HashMap;

import okhttp3.Call;

public class CityExpressSubmitActivity extends BaseActivity {

    private static final String TAG = "【CityExpressSubmitActivity】";

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_vip)
    TextView tvVip;
    @BindView(R.id.cb_vip)
    CheckBox cbVip;
    @BindView(R.id.rb_5)
    RadioButton rb5;
    @BindView(R.id.rb_10)
    RadioButton rb10;
    @BindView(R.id.rb_15)
    RadioButton rb15;
    @BindView(R.id.rb_20)
    RadioButton rb20;
    @BindView(R.id.rb_60)
    RadioButton rb60;
    @BindView(R.id.rb_90)
    RadioButton rb90;
    @BindView(R.id.rb_150)
    RadioButton rb150;
    @BindView(R.id.rb_200)
    RadioButton rb200;
    @BindView(R.id.rg_money)
    RadioGroup rgMoney;
    @BindView(R.id.tv_add_monty)
    TextView tvAddMonty;
    @BindView(R.id.ji_name)
    TextView jiName;
    @BindView(R.id.ji_phone)
    TextView jiPhone;
    @BindView(R.id.ji_address)
    TextView jiAddress;
    @BindView(R.id.shou_name_a)
    TextView shouNameA;
    @BindView(R.id.shou_phone_a)
    TextView shouPhoneA;
    @BindView(R.id.shou_address_a)
    TextView shouAddressA;
    @BindView(R.id.shou_name_b)
    TextView shouNameB;
    @BindView(R.id.shou_phone_b)
    TextView shouPhoneB;
    @BindView(R.id.shou_address_b)
    TextView shouAddressB;
    @BindView(R.id.shou_name_c)
    TextView shouNameC;
    @BindView(R.id.shou_phone_c)
    TextView shouPhoneC;
    @BindView(R.id.shou_address_c)
    TextView shouAddressC;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_goods_weight)
    TextView tvGoodsWeight;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.tv_you_hui)
    TextView tvYouHui;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.tv_service_money)
    TextView tvServiceMoney;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.tv_go_pay)
    TextView tvGoPay;
    @BindView(R.id.tv_money_info)
    TextView tvMoneyInfo;
    @BindView(R.id.address_b)
    LinearLayout addressB;
    @BindView(R.id.address_a)
    LinearLayout addressA;
    @BindView(R.id.address_c)
    LinearLayout addressC;
    /**
     * Fee parts kept as BigDecimal so sums stay exact; all start at 0.00 and are combined only in
     * setDiagnosisFee. overFee and nightFee are set once in setData, addFee by the tip buttons,
     * couponFee by the coupon flow.
     */
    private BigDecimal serviceFee = new BigDecimal("0.00");
    private BigDecimal addFee = new BigDecimal("0.00");
    private BigDecimal overFee = new BigDecimal("0.00");
    private BigDecimal nightFee = new BigDecimal("0.00");
    private BigDecimal couponFee = new BigDecimal("0.00");
    /**
     * Derived value, written only by setDiagnosisFee; it is what commit sends as totalFee.
     */
    private BigDecimal totalAmount= new BigDecimal("0.00");


    /**
     * Order data read from the intent in initLogic; commit and setData depend on it being
     * non-null.
     */
    ExpressLocalEntity bean;
    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.ac_city_exparss_submit);
        ButterKnife.bind(this);
        initWXPay();

        // Each of the eight tip buttons gets a quarter of the screen width less 52dp. For example,
        // 1080px at density 3 gives 1080 - 156 = 924, and 924 / 4 = 231px per button. The cast
        // applies before the division, so this is integer division.
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int screenWith = dm.widthPixels;
        float ll_layout = screenWith - 52 * dm.density;
        // 每个金额按钮占可用宽度的四分之一
        height = (int) ll_layout / 4;
        setWeightWhith();
    }

    /**
     * The coupon entry clears the current coupon first. That recomputes totalAmount with couponFee
     * at zero, so the coupon screen receives the total before any discount.
     */
    @OnClick({R.id.iv_back, R.id.tv_go_pay,R.id.tv_you_hui,R.id.tv_money_info})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_go_pay:
                if (judge()) {    //判断支付金额是否为空
                    commit();
                }
                break;
            case R.id.tv_money_info:
                ExplainWebViewActivity.start(this, "价格说明","009");

                break;
            case R.id.tv_you_hui:
                setCouponZero();
                ChooseCouponActivity.start(this,totalAmount.subtract(couponFee).toString());
                break;
        }
    }

    /**
     * Builds the submit request from the intent entity plus the current fee state. The tip and
     * total therefore reflect whatever button and coupon are selected at the moment of tapping.
     */
    private void commit() {
        HashMap<String, String> params = new HashMap<String, String>();

        /**
         * memberId	用户id
         * token	token
         * sendAddress	发货地址
         * sendLongitude	发货地址经度
         * sendLatitude	发货地址纬度
         * userId	用户id
         * mobile	寄件人号码
         * getAddress1	收货地址1
         * getLongitude1	收货地址1经度
         * getLatitude1	收货地址1纬度
         * getName1	收货人姓名
         * getMobile1	收货人电话号码
         * goodsName	物品名称
         * goodsWeight	物品重量
         * getGoodsDate	要求取件时间
         * isVip	是否会员
         * distance1	距离
         * description	描述
         * sendName	寄件人姓名
         * sendMobile	寄件人号码
         */
        params.put("memberId", Constant.getUserId());
        params.put("token", "123");
        params.put("sendAddress",bean.getSendAddress());
        params.put("sendLongitude",bean.getSendLongitude());
        params.put("sendLatitude",bean.getSendLatitude());
        params.put("userId",Constant.getUserId());
        params.put("mobile",bean.getMobile());
        params.put("getAddress1",bean.getGetAddress1());
        params.put("getLongitude1",bean.getGetLongitude1());
        params.put("getLatitude1",bean.getGetLatitude1());
        params.put("getName1",bean.getGetName1());
        params.put("getMobile1",bean.getGetMobile1());
        params.put("goodsName",bean.getGoodsName());
        params.put("goodsWeight",bean.getWeight());
        // setData shows a pickup time of "0" as the immediate-pickup label; this maps the label
        // back to "0" for the server. Any other value is sent as it stands.
        if (bean.getGetGoodsDate().equals("立即取件")){
            params.put("getGoodsDate","0");
        }else {
            params.put("getGoodsDate",bean.getGetGoodsDate());
        }
        params.put("isVip",bean.getIsVip());
        params.put("distance1",bean.getDistance1());
        params.put("description",bean.getDescription());
        params.put("sendName",bean.getName());
        params.put("sendMobile",bean.getMobile());
        // couponBean is null when no coupon is chosen, and then no couponId parameter is sent at
        // all.
        if(couponBean!=null){
            params.put("couponId",couponBean.getId());
        }

        params.put("addFee",addFee.toString());
        params.put("totalFee",totalAmount.toString());
        params.put("address",bean.getAddress());



        PostCalls.post().setContext(CityExpressSubmitActivity.this).setParams(params).setUnShowToast()
                .setUrl("http://app.errands.example:8093/errands/api/order/city/submit.do")
                .build()
                .execute(new PostCall.RequestResult<TicketSubmitBean>() {
                             @Override
                             public void successfull(String response, int id, TicketSubmitBean bean) {
                                 ToastUtils.show(CityExpressSubmitActivity.this, "提交成功");
                                 PaymentDialog dialog =  new PaymentDialog(CityExpressSubmitActivity.this,bean.getData().getPayFee(),bean.getData().getPaymentSn());
                                 dialog.setSureListener(new PaymentDialog.SureListener() {
                                     @Override
                                     public void onSure(String s,String pwd) {
                                         // For WeChat and Alipay the dialog closes as soon as the
                                         // prepay request is sent. For balance payment the dialog
                                         // is handed to yePay so it stays open until the server
                                         // accepts the password.
                                         switch (s) {
                                             case "wx":
                                                 otherWXPay(bean.getData().getPaymentSn());
                                                 dialog.dismiss();
                                                 break;
                                             case "ali":
                                                 otherAliPay(bean.getData().getPaymentSn());
                                                 dialog.dismiss();
                                                 break;
                                             case "ye":
                                                 yePay(bean.getData().getPaymentSn(),pwd,dialog);
                                                 break;
                                         }
                                     }

                                     @Override
                                     public void onCancel() {
                                         dialog.dismiss();
                                     }
                                 });
                                 dialog.show();
                                 // Any dismissal, whether cancel, an external payment or a
                                 // successful balance payment, leads to MainActivity through this
                                 // listener.
                                 dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                     @Override
                                     public void onDismiss(DialogInterface dialog) {
                                         MainActivity.start(CityExpressSubmitActivity.this);
                                     }
                                 });
                             }

                             @Override
                             public void defeated(Call call, Exception e, int id) {

                             }
                         }
                        , TicketSubmitBean.class);
    }

    /**
     * Fetches Alipay order data for the payment number and passes the response's data to AliPay to
     * start the payment.
     */
    private void otherAliPay(String code) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("paymentSn", code);
        PostCalls.post()
                .setUnShowToast()
                .setContext(this)
                .setParams(params)
                .setUrl("http://app.errands.example:8093/errands/api/order/zfbPrepay/member.do")
                .build().execute(new PostCall.RequestResult<AliPayBean>() {
            @Override
            public void successfull(String response, int id, AliPayBean bean) {
                AliPay aliPay = new AliPay(CityExpressSubmitActivity.this);
                aliPay.alipay(bean.getData());
            }

            @Override
            public void defeated(Call call, Exception e, int id) {
            }
        }, AliPayBean.class);
    }

    /**
     * Fetches WeChat prepay parameters for the payment number and hands the whole response to the
     * inherited weChatPay.
     */
    private void otherWXPay(String code) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("paymentSn", code);
        PostCalls.post()
                .setUnShowToast()
                .setContext(this)
                .setParams(params)
                .setUrl("http://app.errands.example:8093/errands/api/order/weChatPrepay/member.do")
                .build().execute(new PostCall.RequestResult<WeChatPayBean>() {
            @Override
            public void successfull(String response, int id, WeChatPayBean bean) {
                weChatPay(bean);
            }

            @Override
            public void defeated(Call call, Exception e, int id) {
            }
        }, WeChatPayBean.class);
    }

    /**
     * Pays from the account balance. The password is sent as an MD5 digest from Md5Until, not as
     * plain text.
     */
    private void yePay(String orderId, String pwd, Dialog dialog) {
        OkHttpUtils
                .post()
                .url("http://app.errands.example:8093/errands/api/order/small/change/pay.do")
                .addParams("paymentSn", orderId)
                .addParams("payPass", Md5Until.getInstance().getMD5(pwd))
                .build()
                .execute(new HttpCallBack<BaseBean>(BaseBean.class, false, this) {
                    @Override
                    public void onResponse(BaseBean response, int id) {
                        // On a rejected payment the server message is shown and the dialog stays
                        // open, so the user can try again. Only success dismisses it.
                        if (response.isSuccess()) {
                            ToastUtils.show(CityExpressSubmitActivity.this, "支付成功");
                            MainActivity.start(CityExpressSubmitActivity.this);
                            dialog.dismiss();
                        } else {
                            ToastUtils.show(CityExpressSubmitActivity.this, response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                    }
                });

    }

    /**
     * Only checks that the payable amount text is non-blank after trimming. It does not check the
     * amount's value.
     */
    private boolean judge() {
        boolean judge = true;

        if (TextUtils.isEmpty(tvPayMoney.getText().toString().trim())) {
            ToastUtils.show(this, "数据异常");
            judge = false;
        }

        return judge;
    }

    /**
     * Pixel width for each tip button, computed in initContentView before setWeightWhith reads it.
     */
    int height = 0;

    private void setWeightWhith() {
        // The single LayoutParams object taken from rb5 gets the new width and is then set on all
        // eight buttons.
        ViewGroup.LayoutParams imageParams = rb5.getLayoutParams();
        imageParams.width = height;
        rb5.setLayoutParams(imageParams);
        rb10.setLayoutParams(imageParams);
        rb15.setLayoutParams(imageParams);
        rb20.setLayoutParams(imageParams);
        rb60.setLayoutParams(imageParams);
        rb90.setLayoutParams(imageParams);
        rb150.setLayoutParams(imageParams);
        rb200.setLayoutParams(imageParams);

    }

    @Override
    protected void initLogic() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitleName.setVisibility(View.VISIBLE);
        tvTitleName.setText("提交订单");
        // If the extra is missing, the screen shows an error and finishes. The else branch keeps
        // setData and the listeners from running against a null bean.
        bean = (ExpressLocalEntity) getIntent().getSerializableExtra("intentBean");
        if(bean==null){
            ToastUtils.show(this,"数据异常");
            finish();
        }else {
            setData();
            // CompoundButton holds one checked-change listener, so the listener set just below is
            // the one that runs.
            cbVip.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        rgMoney.setVisibility(View.VISIBLE);
                    } else {
                        rgMoney.setVisibility(View.GONE);
                    }

                }
            });

            cbVip.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Unchecking the tip option hides the buttons, resets the tip to 0.00 and
                    // drops any coupon. The coupon was chosen against a total that included the
                    // tip.
                    if (isChecked) {
                        rgMoney.setVisibility(View.VISIBLE);

                    } else {
                        rgMoney.setVisibility(View.GONE);
                        setAddFee("0.00");
                        setCouponZero();
                        rgMoney.check(0);
                    }
                }
            });

            // Each tip button sets a fixed amount and then clears the coupon, since the coupon was
            // picked for the old total. The amounts are set here and do not follow the button
            // names: rb15 adds 20.00 and rb20 adds 35.00.
            rb5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        setAddFee("5.00");
                        setCouponZero();
                    }
                }
            });

            rb10.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        setAddFee("10.00");
                        setCouponZero();
                    }
                }
            });

            rb15.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        setAddFee("20.00");
                        setCouponZero();
                    }
                }
            });

            rb20.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        setAddFee("35.00");
                        setCouponZero();
                    }
                }
            });

            rb60.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        setAddFee("60.00");
                        setCouponZero();
                    }
                }
            });
            rb90.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        setAddFee("90.00");
                        setCouponZero();
                    }
                }
            });

            rb150.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        setAddFee("150.00");
                        setCouponZero();
                    }
                }
            });

            rb200.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        setAddFee("200.00");
                        setCouponZero();
                    }
                }
            });


        }
    }

    /**
     * Stores the tip, shows it with a yuan suffix and recomputes the total. A string that is not a
     * number would make the BigDecimal constructor throw.
     */
    private void setAddFee(String addFee) {
        this.addFee = new BigDecimal(addFee);
        tvAddMonty.setText(addFee+"元");
        setDiagnosisFee();
    }
    /**
     * Clears the chosen coupon and its amount, restores the coupon prompt text, and recomputes the
     * total through setCouponFee.
     */
    private void setCouponZero(){
        couponBean=null;
        setCouponFee("0.00");
        tvYouHui.setText("使用优惠券");
    }
    /**
     * Shows the coupon as a negative amount formatted by VerifyUtil and recomputes the total.
     */
    private void setCouponFee(String couponfee){
        couponFee = new BigDecimal(couponfee);
        tvCoupon.setText("-"+VerifyUtil.fmtMicrometer(couponfee)+"元");
        setDiagnosisFee();
    }

    /**
     * Sets the base service fee from the order entity, shows it, and recomputes the total.
     */
    private void setServiceFee(String serviceFee){
        this.serviceFee= new BigDecimal(serviceFee);
        tvServiceMoney.setText(VerifyUtil.fmtMicrometer(serviceFee)+"元");
        setDiagnosisFee();
    }

    /**
     * Recomputes the total from all five fee parts and renders it. For example, service 15.00 +
     * night 5.00 + surcharge 3.00 + tip 10.00 - coupon 8.00 = 25.00. Nothing here stops a coupon
     * larger than the rest from making the total negative.
     */
    private void setDiagnosisFee() {
        // 合计 = 服务费 + 夜间服务费 + 溢价 + 加价 - 优惠券
        totalAmount = serviceFee.add(nightFee).add(overFee).add(addFee).subtract(couponFee);
        String amount = VerifyUtil.fmtMicrometer(totalAmount.toString());
        // Splits the formatted amount at the first dot; the first part keeps the dot. For example,
        // "25.00" becomes "25." and "00". With no dot, indexOf returns -1, so the first part is
        // empty and the second holds the whole string.
        String firstAmount = amount.substring(0, amount.indexOf(".")+1);
        String lastAmount = amount.substring(amount.indexOf(".")+1);
        CJ.cHC("￥", firstAmount, lastAmount, 12, 12, R.color.yellow_text_color, R.color.yellow_text_color, tvPayMoney, CityExpressSubmitActivity.this);

    }

    private void setData(){
        // The tvVip view is shown only when the order's isVip value is exactly "0".
        if(bean.getIsVip().equals("0")) {
            tvVip.setVisibility(View.VISIBLE);
        }else{
            tvVip.setVisibility(View.GONE);
        }
        jiName.setText(bean.getName());
        jiPhone.setText(bean.getMobile());
        jiAddress.setText(bean.getSendAddress());
        shouNameA.setText(bean.getGetName1());
        shouPhoneA.setText(bean.getGetMobile1());
        shouAddressA.setText(bean.getGetAddress1());
        tvGoodsName.setText(bean.getGoodsName());
        tvRemark.setText(bean.getDescription());
        tvGoodsWeight.setText(bean.getGoodsWeight());
        if(bean.getGetGoodsDate().equals("0")){
            tvTime.setText("立即取件");
        }else{
            tvTime.setText(bean.getGetGoodsDate());
        }

        // Four cases decide which surcharges apply: both non-zero, both zero, only the night fee,
        // or only the over fee. A zero fee leaves its field at the initial 0.00. Double.valueOf
        // throws if either value is null or not numeric.
        if(Double.valueOf(bean.getOutMoney()) != 0&&Double.valueOf(bean.getNightprice()) != 0){
            tvNotice.setVisibility(View.VISIBLE);
            overFee = new BigDecimal(bean.getOutMoney());
            nightFee = new BigDecimal(bean.getNightprice());
            tvNotice.setText(bean.getOutMoneyText()+"溢价"+bean.getOutMoney()+"元,夜间服务费"+bean.getNightprice()+"元");
        }else if(Double.valueOf(bean.getOutMoney()) == 0&&Double.valueOf(bean.getNightprice()) == 0){
            tvNotice.setVisibility(View.GONE);
        }else if(Double.valueOf(bean.getOutMoney()) == 0){
            tvNotice.setVisibility(View.VISIBLE);
            tvNotice.setText("夜间服务费"+bean.getNightprice()+"元");
            nightFee = new BigDecimal(bean.getNightprice());
        }else {
            tvNotice.setVisibility(View.VISIBLE);
            tvNotice.setText(bean.getOutMoneyText()+"溢价"+bean.getOutMoney()+"元");
            overFee=new BigDecimal(bean.getOutMoney());
        }
        // setServiceFee already recomputes the total, so the following setDiagnosisFee repeats the
        // same calculation with the same inputs.
        setServiceFee(bean.getServiceMoney());
        setDiagnosisFee();

    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result with request code 52 and result code 520 counts as a coupon choice. The
        // non-short-circuit & still evaluates both comparisons. On that path data must carry a
        // CouponBean.DataBean.ListBean under "data", or getAmount fails on null.
        if (requestCode == 52 & resultCode == 520) {
            couponBean = (CouponBean.DataBean.ListBean) data.getSerializableExtra("data");
            setCouponFee(couponBean.getAmount());
            // Set after setCouponFee so the button shows the chosen amount instead of the prompt.
            tvYouHui.setText(VerifyUtil.fmtMicrometer(couponBean.getAmount())+"元");
        }
    }

    /**
     * The currently applied coupon, or null when none is selected. It is cleared by setCouponZero
     * and sent as couponId by commit.
     */
    CouponBean.DataBean.ListBean couponBean;
}
