/*
 * Shows a city express order passed in as an ExpressLocalEntity, adds up its fees, submits it to
 * the server and then takes payment. initLogic reads the entity and calls setData, which fills the
 * views and sets the service, over and night fees. The VIP checkbox and eight radio buttons set
 * the add-on fee, and a chosen coupon comes back through onActivityResult. Every fee setter ends
 * in setDiagnosisFee, so the fee fields and the shown total stay in step. Tapping pay submits the
 * order and opens a PaymentDialog that routes to WeChat, Alipay or balance payment; closing that
 * dialog opens MainActivity.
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
import com.bm.sy.errands.entity.PeopleLocaEntity;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

public class VipCityExpressSubmitActivity extends BaseActivity {
    private static final String TAG = "【VipCityExpressSubmitActivity】";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_vip)
    TextView tvVip;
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
    @BindView(R.id.address_a)
    LinearLayout addressA;
    @BindView(R.id.shou_name_b)
    TextView shouNameB;
    @BindView(R.id.shou_phone_b)
    TextView shouPhoneB;
    @BindView(R.id.shou_address_b)
    TextView shouAddressB;
    @BindView(R.id.address_b)
    LinearLayout addressB;
    @BindView(R.id.shou_name_c)
    TextView shouNameC;
    @BindView(R.id.shou_phone_c)
    TextView shouPhoneC;
    @BindView(R.id.shou_address_c)
    TextView shouAddressC;
    @BindView(R.id.address_c)
    LinearLayout addressC;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_weight)
    TextView tvGoodsWeight;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_service_money)
    TextView tvServiceMoney;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.tv_you_hui)
    TextView tvYouHui;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.tv_go_pay)
    TextView tvGoPay;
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
    @BindView(R.id.tv_money_info)
    TextView tvMoneyInfo;
    @BindView(R.id.rg_money)
    RadioGroup rgMoney;
    @BindView(R.id.tv_add_monty)
    TextView tvAddMonty;


    /**
     * Order entity from the intent extra "intentBean". It is set in initLogic and read by setData
     * and commit, so both rely on initLogic having run with a non-null extra.
     */
    ExpressLocalEntity bean;
    /**
     * Pixel width given to each add-on fee radio button. initContentView computes it before
     * setWeightWhith applies it.
     */
    int height = 0;
    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.ac_city_exparss_submit);
        ButterKnife.bind(this);
        initWXPay();
        // Splits the screen width, less a fixed 52dp margin, into four equal button widths. For
        // example, at 1080px and density 2.75 the margin is 143px, leaving 937. The float is cast
        // to int before the division, so 937 / 4 truncates to 234.
        DisplayMetrics  dm = getResources().getDisplayMetrics();
        int screenWith=dm.widthPixels;
        float ll_layout = (float) (screenWith - 52 * dm.density);
        height = (int)ll_layout / 4;
        setWeightWhith();
    }

    /**
     * Gives all eight radio buttons the width computed in initContentView. Only rb5's own
     * LayoutParams is fetched, and that same object is set on the other seven, so they all share
     * one params instance and any later change to it affects every button.
     */
    private void setWeightWhith() {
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

    /**
     * One handler for four views. Pay runs only when judge passes. The coupon entry clears the
     * current coupon first, so couponFee is zero when its value is subtracted and the coupon
     * screen receives the full total without a discount.
     */
    @OnClick({R.id.iv_back, R.id.tv_go_pay, R.id.tv_money_info, R.id.tv_you_hui})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_go_pay:
                if (judge()) {
                    commit();
                }
                break;

            case R.id.tv_money_info:
                ExplainWebViewActivity.start(this, "价格说明", "009");
                break;
            case R.id.tv_you_hui:
                setCouponZero();
                ChooseCouponActivity.start(VipCityExpressSubmitActivity.this, totalAmount.subtract(couponFee).toString());
                break;
        }
    }

    /**
     * Recipients from the entity with a non-empty address, in order 1 to 3. setData fills it and
     * maps it onto the A/B/C views.
     */
    List<PeopleLocaEntity> mList = new ArrayList<>();

    /**
     * Parts of the payable total, combined only in setDiagnosisFee as service + night + over + add
     * - coupon. Each field starts as the two-decimal zero "0.00", and setData or the setters
     * replace it.
     */
    private BigDecimal serviceFee = new BigDecimal("0.00");//准备服务费
    private BigDecimal addFee = new BigDecimal("0.00");//准备加价费
    private BigDecimal overFee = new BigDecimal("0.00");//准备超运费
    private BigDecimal nightFee = new BigDecimal("0.00");//准备夜间费
    private BigDecimal couponFee = new BigDecimal("0.00");//准备优惠卷
    private BigDecimal totalAmount = new BigDecimal("0.00");//准备总费用

    /**
     * 生成订单并支付
     */
    private void commit() {
        // Builds the submit form from the entity plus the current add-on fee and total. Every
        // entry is a string, and a recipient slot left empty on the order screen is still sent
        // with whatever the entity holds.
        HashMap<String, String> params = new HashMap<>();
        params.put("memberId", Constant.getUserId());
        params.put("token", "123");
        params.put("sendAddress", bean.getSendAddress());
        params.put("sendLongitude", bean.getSendLongitude());
        params.put("sendLatitude", bean.getSendLatitude());
        params.put("userId", Constant.getUserId());
        params.put("mobile", bean.getMobile());

        params.put("distance1", bean.getDistance1());
        params.put("getAddress1", bean.getGetAddress1());
        params.put("getLongitude1", bean.getGetLongitude1());
        params.put("getLatitude1", bean.getGetLatitude1());
        params.put("getName1", bean.getGetName1());
        params.put("getMobile1", bean.getGetMobile1());
        params.put("description", bean.getDescription());
        params.put("distance1", bean.getDistance1());
        params.put("getAddress1", bean.getGetAddress1());
        params.put("getLongitude1", bean.getGetLongitude1());
        params.put("getLatitude1", bean.getGetLatitude1());
        params.put("getName1", bean.getGetName1());
        params.put("getMobile1", bean.getGetMobile1());

        params.put("distance2", bean.getDistance2());
        params.put("getAddress2", bean.getGetAddress2());
        params.put("getLongitude2", bean.getGetLongitude2());
        params.put("getLatitude2", bean.getGetLatitude2());
        params.put("getName2", bean.getGetName2());
        params.put("getMobile2", bean.getGetMobile2());

        params.put("distance3", bean.getDistance3());
        params.put("getAddress3", bean.getGetAddress3());
        params.put("getLongitude3", bean.getGetLongitude3());
        params.put("getLatitude3", bean.getGetLatitude3());
        params.put("getName3", bean.getGetName3());
        params.put("getMobile3", bean.getGetMobile3());


        params.put("goodsName", bean.getGoodsName());
        params.put("goodsWeight", bean.getWeight());
        // Reverses the display mapping in setData: the shown text "立即取件" is sent back as "0", and
        // any other pickup time is sent as is. A null pickup date throws here.
        if (bean.getGetGoodsDate().equals("立即取件")) {
            params.put("getGoodsDate", "0");
        } else {
            params.put("getGoodsDate", bean.getGetGoodsDate());
        }
        params.put("isVip", bean.getIsVip());
        params.put("sendName", bean.getName());
        params.put("sendMobile", bean.getMobile());
        // couponId is sent only while a coupon is chosen. setCouponZero nulls couponBean, so
        // clearing the coupon also drops this key.
        if (couponBean != null) {
            params.put("couponId", couponBean.getId());
        }
        params.put("addFee", addFee.toString());
        // totalFee is the last value computed by setDiagnosisFee. The server-side price comes back
        // separately as payFee in the response.
        params.put("totalFee", totalAmount.toString());

        PostCalls.post()
                .setContext(this)
                .setParams(params)
                .setUnShowToast()
                .setUrl("http://app.errands.example:8093/errands/api/order/city/submit.do")
                .build()
                .execute(new PostCall.RequestResult<TicketSubmitBean>() {
                    @Override
                    public void successfull(String response, int id, final TicketSubmitBean bean) {
                        ToastUtils.show(VipCityExpressSubmitActivity.this, "提交成功");
                        PaymentDialog dialog = new PaymentDialog(VipCityExpressSubmitActivity.this, bean.getData().getPayFee(), bean.getData().getPaymentSn());
                        dialog.setSureListener(new PaymentDialog.SureListener() {
                            @Override
                            public void onSure(String type, String pwd) {
                                // The wx and ali paths dismiss the dialog as soon as the prepay
                                // request is sent. The ye path hands over the dialog so yePay can
                                // keep it open when the balance payment is rejected, for example
                                // after a wrong password. Any other type does nothing.
                                switch (type) {
                                    case "wx":
                                        otherWXPay(bean.getData().getPaymentSn());
                                        dialog.dismiss();
                                        break;
                                    case "ali":
                                        otherAliPay(bean.getData().getPaymentSn());
                                        dialog.dismiss();
                                        break;
                                    case "ye":
                                        yePay(bean.getData().getPaymentSn(), pwd, dialog);
                                        break;
                                }
                            }

                            @Override
                            public void onCancel() {
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                        // Any dismissal, whether cancel, a started external payment or a
                        // successful balance payment, opens MainActivity. The listener is attached
                        // after show(), but it still fires on the later dismiss.
                        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                MainActivity.start(VipCityExpressSubmitActivity.this);
                            }
                        });
                    }

                    @Override
                    public void defeated(Call call, Exception e, int id) {

                    }
                }, TicketSubmitBean.class);

    }

    /**
     * Asks the server for Alipay order data for the given payment serial and hands the returned
     * data to AliPay, which starts the payment. A failed request shows nothing.
     */
    private void otherAliPay(String code) {
        HashMap<String, String> params = new HashMap<>();
        params.put("paymentSn", code);
        PostCalls.post()
                .setUnShowToast()
                .setContext(this)
                .setParams(params)
                .setUrl("http://app.errands.example:8093/errands/api/order/zfbPrepay/member.do")
                .build()
                .execute(new PostCall.RequestResult<AliPayBean>() {
                    @Override
                    public void successfull(String response, int id, AliPayBean bean) {
                        AliPay aliPay = new AliPay(VipCityExpressSubmitActivity.this);
                        aliPay.alipay(bean.getData());
                    }

                    @Override
                    public void defeated(Call call, Exception e, int id) {

                    }
                }, AliPayBean.class);
    }

    /**
     * Asks the server for WeChat prepay data for the payment serial and passes the whole response
     * to weChatPay, which this class inherits. A failed request shows nothing.
     */
    private void otherWXPay(String code) {
        HashMap<String, String> params = new HashMap<>();
        params.put("paymentSn", code);
        PostCalls.post()
                .setUnShowToast()
                .setContext(this)
                .setParams(params)
                .setUrl("http://app.errands.example:8093/errands/api/order/weChatPrepay/member.do")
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

    /**
     * Pays from the account balance. The password is sent only after passing through
     * Md5Until.getMD5. The dialog is dismissed only when the server reports success, which also
     * triggers the MainActivity dismiss listener; otherwise the server message is shown and the
     * dialog stays open for another try.
     */
    private void yePay(String orderId, String pwd, final Dialog dialog) {
        OkHttpUtils.post().url("http://app.errands.example:8093/errands/api/order/small/change/pay.do")
                .addParams("paymentSn", orderId)
                .addParams("payPass", Md5Until.getInstance().getMD5(pwd))
                .build()
                .execute(new HttpCallBack<BaseBean>(BaseBean.class, false, this) {
                    @Override
                    public void onResponse(BaseBean response, int id) {
                        if (response.isSuccess()) {
                            ToastUtils.show(VipCityExpressSubmitActivity.this, "支付成功");
                            dialog.dismiss();
                        } else {
                            ToastUtils.show(VipCityExpressSubmitActivity.this, response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Errors go to HttpCallBack's own handling, and the dialog stays open.
                        super.onError(call, e, id);
                    }
                });
    }

    /**
     * The only check is that the pay amount view is non-empty. setData fills it through
     * setDiagnosisFee, so it is blank only if setData never ran.
     */
    private boolean judge() {
        boolean flag = true;
        if (TextUtils.isEmpty(tvPayMoney.getText().toString().trim())) {
            ToastUtils.show(this, "数据异常");
            flag = false;
        }
        return flag;
    }

    @Override
    protected void initLogic() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitleName.setVisibility(View.VISIBLE);
        tvTitleName.setText("提交订单");
        // A missing extra ends the screen before setData runs, and no listener is registered,
        // because setData and commit both dereference bean.
        bean = (ExpressLocalEntity) getIntent().getSerializableExtra("intentBean");
        if (bean == null) {
            ToastUtils.show(this, "数据异常");
            finish();
        } else {

            setData();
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
            // Unchecking VIP hides the fee options, resets the add-on fee to 0.00 and clears the
            // coupon, so the total falls back to the fees from the entity alone.
            cbVip.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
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

            // Each radio listener acts only on the checked event. A RadioGroup also sends an
            // unchecked event to the button it deselects, and acting on both would apply two fees
            // in a row. Each pick also clears the coupon, because the coupon screen was given the
            // old total.
            rb5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton view, boolean isChecked) {
                    if (isChecked) {
                        setAddFee("5.00");
                        setCouponZero();
                    }
                }
            });
            rb10.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton view, boolean isChecked) {
                    if (isChecked) {
                        setAddFee("10.00");
                        setCouponZero();
                    }
                }
            });
            rb15.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton view, boolean isChecked) {
                    if (isChecked) {
                        setAddFee("20.00");
                        setCouponZero();
                    }
                }
            });
            rb20.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton view, boolean isChecked) {
                    if (isChecked) {
                        setAddFee("35.00");
                        setCouponZero();
                    }
                }
            });
            rb60.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton view, boolean isChecked) {
                    if (isChecked) {
                        setAddFee("60.00");
                        setCouponZero();
                    }
                }
            });
            rb90.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton view, boolean isChecked) {
                    if (isChecked) {
                        setAddFee("90.00");
                        setCouponZero();
                    }
                }
            });
            rb150.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton view, boolean isChecked) {
                    if (isChecked) {
                        setAddFee("150.00");
                        setCouponZero();
                    }
                }
            });
            rb200.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton view, boolean isChecked) {
                    if (isChecked) {
                        setAddFee("200.00");
                        setCouponZero();
                    }
                }
            });

        }
    }

    /**
     * The text must parse as a BigDecimal. The label shows the raw string, not the formatted text
     * used for other amounts. The total is recomputed at once.
     */
    private void setAddFee(String addFee) {
        this.addFee = new BigDecimal(addFee);
        tvAddMonty.setText(addFee + "元");
        setDiagnosisFee();
    }

    /**
     * Drops the chosen coupon and its discount and restores the coupon prompt. Callers use this
     * whenever the total changes, so that no discount picked against an older total stays applied.
     */
    private void setCouponZero() {
        couponBean = null;
        setCouponFee("0.00");
        tvYouHui.setText("使用优惠券");
    }

    /**
     * Shows the discount with a leading minus sign and recomputes the total. The input must parse
     * as a BigDecimal, or the constructor throws.
     */
    private void setCouponFee(String couponfee) {
        couponFee = new BigDecimal(couponfee);
        tvCoupon.setText("-" + VerifyUtil.fmtMicrometer(couponfee) + "元");
        setDiagnosisFee();
    }

    /**
     * Called last in setData, after the over and night fees are set, so the total it recomputes
     * includes every fee from the entity.
     */
    private void setServiceFee(String serviceFee) {
        this.serviceFee = new BigDecimal(serviceFee);
        tvServiceMoney.setText(VerifyUtil.fmtMicrometer(serviceFee) + "元");
        setDiagnosisFee();
    }

    /**
     * The payable total can be worked through from the parts. For example, service 12.00 + night
     * 3.00 + over 0.00 + add 5.00 - coupon 2.00 gives 18.00. The formatted text is split after its
     * first dot, so "18.00" becomes "18." and "00" for the two-part rendering by CJ.cHC. If the
     * text had no dot, indexOf would return -1, the first part would be empty and the whole text
     * would go in the second.
     */
    private void setDiagnosisFee() {
        totalAmount = serviceFee.add(nightFee).add(overFee).add(addFee).subtract(couponFee);
        String amount = VerifyUtil.fmtMicrometer(totalAmount.toString());
        String firstAmount = amount.substring(0, amount.indexOf(".") + 1);
        String lastAmount = amount.substring(amount.indexOf(".") + 1);
        CJ.cHC("￥", firstAmount, lastAmount, 12, 12, R.color.yellow_text_color, R.color.yellow_text_color, tvPayMoney, this);
    }

    private void setData() {
        // The tvVip view is shown only when isVip is exactly "0". A null isVip throws here.
        if (bean.getIsVip().equals("0")) {
            tvVip.setVisibility(View.VISIBLE);
        } else {
            tvVip.setVisibility(View.GONE);
        }

        jiName.setText(bean.getName());
        jiPhone.setText(bean.getMobile());
        jiAddress.setText(bean.getSendAddress());
        tvGoodsName.setText(bean.getGoodsName());
        // Empty recipient addresses are skipped, so the list is compacted. For example, with only
        // addresses 2 and 3 set, address 2 fills slot A and address 3 fills slot B.
        if (!TextUtils.isEmpty(bean.getGetAddress1())) {
            PeopleLocaEntity data = new PeopleLocaEntity();
            data.setAddress(bean.getGetAddress1());
            data.setDis(bean.getDistance1());
            data.setLat(bean.getGetLatitude1());
            data.setLng(bean.getGetLongitude1());
            data.setName(bean.getGetName1());
            data.setPhone(bean.getGetMobile1());
            mList.add(data);
        }
        if (!TextUtils.isEmpty(bean.getGetAddress2())) {
            PeopleLocaEntity data = new PeopleLocaEntity();
            data.setAddress(bean.getGetAddress2());
            data.setDis(bean.getDistance2());
            data.setLat(bean.getGetLatitude2());
            data.setLng(bean.getGetLongitude2());
            data.setName(bean.getGetName2());
            data.setPhone(bean.getGetMobile2());
            mList.add(data);
        }
        if (!TextUtils.isEmpty(bean.getGetAddress3())) {
            PeopleLocaEntity data = new PeopleLocaEntity();
            data.setAddress(bean.getGetAddress3());
            data.setDis(bean.getDistance3());
            data.setLat(bean.getGetLatitude3());
            data.setLng(bean.getGetLongitude3());
            data.setName(bean.getGetName3());
            data.setPhone(bean.getGetMobile3());
            mList.add(data);
        }

        tvGoodsWeight.setText(bean.getGoodsWeight());
        // Maps the pickup time "0" to the display text "立即取件"; commit maps that text back to "0".
        if (bean.getGetGoodsDate().equals("0")) {
            tvTime.setText("立即取件");
        } else {
            tvTime.setText(bean.getGetGoodsDate());
        }

        // Four cases on the over and night amounts. Each non-zero amount is copied into its fee
        // field and named in the notice, and the notice is hidden when both are zero. For example,
        // outMoney "8" with nightprice "0" reaches the last branch and sets only overFee to 8.
        // Both values must parse as numbers, or Double.valueOf throws.
        if (Double.valueOf(bean.getOutMoney()) != 0 && Double.valueOf(bean.getNightprice()) != 0) {
            tvNotice.setVisibility(View.VISIBLE);
            overFee = new BigDecimal(bean.getOutMoney());
            nightFee = new BigDecimal(bean.getNightprice());
            tvNotice.setText(bean.getOutMoneyText() + "溢价" + bean.getOutMoney() + "元,夜间服务费" + bean.getNightprice() + "元");
        } else if (Double.valueOf(bean.getOutMoney()) == 0 && Double.valueOf(bean.getNightprice()) == 0) {
            tvNotice.setVisibility(View.GONE);
        } else if (Double.valueOf(bean.getOutMoney()) == 0) {
            tvNotice.setVisibility(View.VISIBLE);
            tvNotice.setText("夜间服务费" + bean.getNightprice() + "元");
            nightFee = new BigDecimal(bean.getNightprice());
        } else {
            tvNotice.setVisibility(View.VISIBLE);
            tvNotice.setText(bean.getOutMoneyText() + "溢价" + bean.getOutMoney() + "元");
            overFee = new BigDecimal(bean.getOutMoney());
        }
        setDiagnosisFee();
        // All three recipient blocks are hidden first, and the loop shows only as many as the list
        // holds. With zero recipients, none of them appears.
        addressA.setVisibility(View.GONE);
        addressB.setVisibility(View.GONE);
        addressC.setVisibility(View.GONE);
        tvRemark.setText(bean.getDescription());

        for (int i = 0; i < mList.size(); i++) {

            if (i == 0) {
                addressA.setVisibility(View.VISIBLE);
                shouNameA.setText(mList.get(i).getName());
                shouPhoneA.setText(mList.get(i).getPhone());
                shouAddressA.setText(mList.get(i).getAddress());
            }
            if (1 == i) {
                addressB.setVisibility(View.VISIBLE);
                shouNameB.setText(mList.get(i).getName());
                shouPhoneB.setText(mList.get(i).getPhone());
                shouAddressB.setText(mList.get(i).getAddress());
            }
            if (2 == i) {
                addressC.setVisibility(View.VISIBLE);
                shouNameC.setText(mList.get(i).getName());
                shouPhoneC.setText(mList.get(i).getPhone());
                shouAddressC.setText(mList.get(i).getAddress());
            }

        }
        setServiceFee(bean.getServiceMoney());
    }

    /**
     * The coupon picked on the coupon screen, or null when none is applied. commit reads its id.
     */
    CouponBean.DataBean.ListBean couponBean;//优惠卷

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is used only when both the request and result codes match. The returned
        // intent must then carry a serializable "data" coupon; its amount becomes couponFee and is
        // also shown on the coupon entry.
        if (requestCode == 52 & resultCode == 520) {
            couponBean = (CouponBean.DataBean.ListBean) data.getSerializableExtra("data");
            setCouponFee(couponBean.getAmount());
            tvYouHui.setText(VerifyUtil.fmtMicrometer(couponBean.getAmount()) + "元");
        }

    }
}
