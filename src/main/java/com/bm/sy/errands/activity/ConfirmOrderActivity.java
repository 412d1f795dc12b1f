/*
 * Shows an express pickup order for confirmation, works out the amount to pay, submits the order
 * and then takes payment. The order data arrives as an ExpressJumpInfo extra, and two requests
 * load the service fee and the time-based premium. An optional add fee chosen from radio buttons
 * and an optional coupon returned by ChooseCouponActivity complete the price. Every fee setter
 * ends in setDiagnosisFee, so the shown total and totalAmount stay current whichever request or
 * choice comes last. Submitting posts the order, then opens a PaymentDialog whose choice leads to
 * WeChat, Alipay or balance payment; closing it in any way returns to MainActivity.
 */
package com.bm.sy.errands.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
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
import com.bm.sy.errands.bean.ExpressJumpInfo;
import com.bm.sy.errands.bean.OverFeeBean;
import com.bm.sy.errands.bean.SystemSettingBean;
import com.bm.sy.errands.bean.TicketSubmitBean;
import com.bm.sy.errands.bean.WeChatPayBean;
import com.bm.sy.errands.constant.Constant;
import com.bm.sy.errands.dialog.PaymentDialog;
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

public class ConfirmOrderActivity extends BaseActivity {
    /**
     * 日志
     */
    private static final String TAG = "【ConfirmOrderActivity】";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;

    @BindView(R.id.address_a)
    LinearLayout addressA;
    @BindView(R.id.address_b)
    LinearLayout addressB;
    @BindView(R.id.address_c)
    LinearLayout addressC;
    @BindView(R.id.ji_name)
    TextView jiName;
    @BindView(R.id.ji_address)
    TextView jiAddress;
    @BindView(R.id.ji_phone)
    TextView jiPhone;
    @BindView(R.id.ji_door)
    TextView jiDoor;
    @BindView(R.id.shou_name_a)
    TextView shouNameA;
    @BindView(R.id.shou_address_a)
    TextView shouAddressA;
    @BindView(R.id.shou_phone_a)
    TextView shouPhoneA;
    @BindView(R.id.shou_door_a)
    TextView shouDoorA;
    @BindView(R.id.shou_name_b)
    TextView shouNameB;
    @BindView(R.id.shou_address_b)
    TextView shouAddressB;
    @BindView(R.id.shou_phone_b)
    TextView shouPhoneB;
    @BindView(R.id.shou_door_b)
    TextView shouDoorB;
    @BindView(R.id.shou_name_c)
    TextView shouNameC;
    @BindView(R.id.shou_address_c)
    TextView shouAddressC;
    @BindView(R.id.shou_phone_c)
    TextView shouPhoneC;
    @BindView(R.id.shou_door_c)
    TextView shouDoorC;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_weight)
    TextView tvGoodsWeight;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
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
    @BindView(R.id.tv_vip)
    TextView tvVip;
    @BindView(R.id.tv_service_money)
    TextView tvServiceMoney;
    @BindView(R.id.tv_add_monty)
    TextView tvAddMonty;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.tv_money_info)
    TextView tvMoneyInfo;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.tv_go_pay)
    TextView tvGoPay;
    @BindView(R.id.tv_you_hui)
    TextView tvYouHui;
    /**
     * Price parts held as BigDecimal so sums and differences of money keep exact two-decimal
     * values; all start at 0.00 until the requests or user choices replace them.
     */
    private BigDecimal serviceFee = new BigDecimal("0.00");
    private BigDecimal addFee = new BigDecimal("0.00");
    private BigDecimal overFee = new BigDecimal("0.00");
    private BigDecimal couponFee = new BigDecimal("0.00");
    /**
     * Always serviceFee + overFee + addFee - couponFee, recomputed only in setDiagnosisFee; commit
     * sends it as totalFee and the coupon screen gets it as the base amount.
     */
    private BigDecimal totalAmount = new BigDecimal("0.00");

    ExpressJumpInfo expressJumpInfo;
    /**
     * Coupon picked on the coupon screen; null means none, and commit then sends no couponId.
     */
    CouponBean.DataBean.ListBean couponBean;

    /**
     * Puts no "data" extra, so initContentView finds no ExpressJumpInfo, shows the error toast and
     * finishes.
     */
    public static void start(Activity context, int type) {
        Intent starter = new Intent(context, ConfirmOrderActivity.class);
        starter.putExtra("type_express", type);
        context.startActivity(starter);
    }


    /**
     * type is read in initLogic only to show or hide tvVip; expressJumpInfo must be present or the
     * screen closes at once.
     */
    public static void start(Activity context, int type, ExpressJumpInfo expressJumpInfo) {
        Intent starter = new Intent(context, ConfirmOrderActivity.class);
        starter.putExtra("type_express", type);
        starter.putExtra("data", expressJumpInfo);
        context.startActivity(starter);
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {

        setContentView(R.layout.ac_confirm_order);
        // Binding must come before initView, which writes into the bound views.
        ButterKnife.bind(this);
        expressJumpInfo = getIntent().getParcelableExtra("data");
        if (expressJumpInfo != null) {
            initView();
            // Both requests run without waiting on each other; each success handler recalculates
            // the total, so their return order does not matter.
            getFee();
            getOverFee();
        } else {
            ToastUtils.show("数据异常");
            // The lines below still run after finish, since finish only schedules the close.
            finish();
        }
        initWXPay();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int screenWith = dm.widthPixels;
        // Width left for one row of amount buttons: screen pixels minus 52dp of margins; e.g.
        // 1080px at density 3 gives 1080 - 156 = 924.
        float ll_layout = screenWith - 52 * dm.density;
        // The cast applies before the division, so this is integer division: 924 / 4 = 231 pixels
        // per button, four buttons to a row.
        height = (int) ll_layout / 4;
        setWeightWhith();

    }

    private void setWeightWhith() {

        // One LayoutParams object, taken from rb5, is set on all eight buttons, so they share it
        // and all get the width in height.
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
     * Holds a width in pixels despite its name; it is computed in initContentView before
     * setWeightWhith reads it.
     */
    int height = 0;

    private void initView() {
        // Only the first receiver's details are shown; the sender and receiver objects must be
        // non-null or this throws.
        jiName.setText(expressJumpInfo.getSendExpressInfo().getName());
        jiAddress.setText(expressJumpInfo.getSendExpressInfo().getAddress());
        jiPhone.setText(expressJumpInfo.getSendExpressInfo().getPhone());
        jiDoor.setText(expressJumpInfo.getSendExpressInfo().getDetails());

        shouNameA.setText(expressJumpInfo.getReceiverExpressInfo().getName());
        shouAddressA.setText(expressJumpInfo.getReceiverExpressInfo().getAddress());
        shouPhoneA.setText(expressJumpInfo.getReceiverExpressInfo().getPhone());
        shouDoorA.setText(expressJumpInfo.getReceiverExpressInfo().getDetails());

        tvGoodsName.setText(expressJumpInfo.getGoodName());
        tvGoodsWeight.setText(expressJumpInfo.getWeight());
        tvTime.setText(expressJumpInfo.getTime());
        tvRemark.setText(expressJumpInfo.getRemark());
    }

    @Override
    protected void initLogic() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitleName.setVisibility(View.VISIBLE);
        tvTitleName.setText("提交订单");

        cbVip.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked)
                    rgMoney.setVisibility(View.VISIBLE);
                else
                    rgMoney.setVisibility(View.GONE);


            }
        });

        // A missing type_express extra reads as 0 and hides tvVip.
        if (getIntent().getIntExtra("type_express", 0) == 0) {
            tvVip.setVisibility(View.GONE);
        } else {
            tvVip.setVisibility(View.VISIBLE);
        }

        // Unchecking hides the amounts and resets the price: the add fee goes back to 0.00, any
        // coupon is dropped, and the group is told to check id 0.
        cbVip.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) rgMoney.setVisibility(View.VISIBLE);
                else {
                    rgMoney.setVisibility(View.GONE);
                    setAddFee("0.00");
                    setCouponZero();
                    rgMoney.check(0);
                }
            }
        });


        // Each amount button sets its own add fee when it becomes checked; the uncheck event from
        // the button it replaces is ignored.
        rb5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    setAddFee("5.00");
                    // A coupon is cleared on every add-fee change because it was picked against
                    // the old total.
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
                    // The amounts set by rb15 and rb20 are 20.00 and 35.00, not the numbers in
                    // their names.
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

    @OnClick({R.id.iv_back, R.id.tv_money_info, R.id.tv_go_pay, R.id.tv_you_hui})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_money_info:
                // Opens the price-explanation page by its key "009".
                ExplainWebViewActivity.start(this, "价格说明", "009");
                break;
            case R.id.tv_go_pay:
                commit();
                break;
            case R.id.tv_you_hui:
                // The coupon is cleared first, so couponFee is 0 and the amount passed on equals
                // the full total; e.g. a 14.00 total with a 3.00 coupon passes "14.00", not
                // "11.00".
                setCouponZero();
                ChooseCouponActivity.start(this, totalAmount.subtract(couponFee).toString());

                break;
        }
    }

    /**
     * Loads system setting id 32 and uses its ivalue as the service fee; on failure the screen
     * closes, since no price can be shown without it.
     */
    private void getFee() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("id", "32");
        PostCalls.post()
                .setUnShowToast()
                .setContext(this)
                .setParams(params)
                .setUrl("http://app.errands.example:8093/errands/api/system/getSystemSetting.do")
                .build().execute(new PostCall.RequestResult<SystemSettingBean>() {
            @Override
            public void successfull(String response, int id, SystemSettingBean bean) {
                setServiceFee(bean.getData().getIvalue());
            }

            @Override
            public void defeated(Call call, Exception e, int id) {
                ToastUtils.show("数据异常");
                finish();
            }
        }, SystemSettingBean.class);


    }

    /**
     * The string must be a valid decimal or the BigDecimal constructor throws; the label shows it
     * unformatted with a yuan suffix.
     */
    private void setAddFee(String addFee) {
        this.addFee = new BigDecimal(addFee);
        tvAddMonty.setText(addFee + "元");
        setDiagnosisFee();
    }

    /**
     * Resets both the picked coupon and its amount and restores the prompt text on tvYouHui.
     */
    private void setCouponZero() {
        couponBean = null;
        setCouponFee("0.00");
        tvYouHui.setText("使用优惠券");
    }

    private void setCouponFee(String couponfee) {
        this.couponFee = new BigDecimal(couponfee);
        // Shown as a negative amount, e.g. "3.00" becomes "-3.00元" if fmtMicrometer returns it
        // unchanged.
        tvCoupon.setText("-" + VerifyUtil.fmtMicrometer(couponfee) + "元");
        setDiagnosisFee();
    }

    private void setServiceFee(String serviceFee) {
        this.serviceFee = new BigDecimal(serviceFee);
        tvServiceMoney.setText(VerifyUtil.fmtMicrometer(serviceFee) + "元");
        setDiagnosisFee();
    }

    private void setDiagnosisFee() {
        // Example: service 10.00, premium 2.00, add fee 5.00, coupon 3.00 gives 10 + 2 + 5 - 3 =
        // 14.00.
        this.totalAmount = serviceFee.add(overFee).add(addFee).subtract(couponFee);  //服务费+溢价+加价-优惠券
        String amount = VerifyUtil.fmtMicrometer(totalAmount.toString());
        // Splits the formatted amount after the dot, so "14.00" becomes "14." and "00"; if the
        // text had no dot, indexOf gives -1, the first part would be empty and the second the
        // whole string.
        String firstAmount = amount.substring(0, amount.indexOf(".") + 1);
        String lastAmount = amount.substring(amount.indexOf(".") + 1);
        // The currency sign and both parts are handed to CJ.cHC together with tvPayMoney and the
        // activity.
        CJ.cHC("￥", firstAmount, lastAmount, 12, 12, R.color.yellow_text_color, R.color.yellow_text_color, tvPayMoney, this);


    }


    /**
     * Asks for the premium for the chosen pickup time; "立即取件" is sent as "0", any other time with
     * tabs turned into spaces, the same form commit uses for getGoodsDate.
     */
    private void getOverFee() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("memberId", Constant.getUserId());
        params.put("token", "123");
        params.put("type", "2");
        params.put("times", expressJumpInfo.getTime().equals("立即取件") ? "0" : expressJumpInfo.getTime().replace("\t", " "));
        PostCalls.post()
                .setUnShowToast()
                .setContext(this)
                .setParams(params)
                .setUrl("http://app.errands.example:8093/errands/api/system/getPremium.do")
                .build().execute(new PostCall.RequestResult<OverFeeBean>() {
            @Override
            public void successfull(String response, int id, OverFeeBean bean) {
                setOverFee(bean.getData().getPremiumExplain(), bean.getData().getPremiumFee());
            }

            @Override
            public void defeated(Call call, Exception e, int id) {
                ToastUtils.show("数据异常");
                finish();
            }
        }, OverFeeBean.class);


    }

    /**
     * couse is the reason text from the server and overFee the premium amount as a decimal string.
     */
    private void setOverFee(String couse, String overFee) {

        this.overFee = new BigDecimal(overFee);

        // compareTo rather than equals, so "0.00" and "0" both count as zero regardless of scale.
        if (this.overFee.compareTo(new BigDecimal(0)) == 0) {
            tvNotice.setVisibility(View.GONE);

        } else {
            tvNotice.setVisibility(View.VISIBLE);
        }
        // The text is set even when hidden, so it is ready if a later call makes the notice
        // visible.
        tvNotice.setText(couse + "溢价" + overFee + "元");

        setDiagnosisFee();


    }

    /**
     * Sends the order using the fees as they stand now; if the two fee requests have not yet
     * returned, their parts are still 0.00 in totalFee.
     */
    private void commit() {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("memberId", Constant.getUserId());
        params.put("token", "123");

        params.put("expressType", expressJumpInfo.getExpress());
        // Any pay way other than "寄件人付" is sent as 2.
        params.put("payMethod", expressJumpInfo.getPayWay().equals("寄件人付") ? "1" : "2");

        params.put("sendAddress", expressJumpInfo.getSendExpressInfo().getAddress());
        params.put("sendName", expressJumpInfo.getSendExpressInfo().getName());
        params.put("sendMobile", expressJumpInfo.getSendExpressInfo().getPhone());
        // mobile repeats the sender's phone.
        params.put("mobile", expressJumpInfo.getSendExpressInfo().getPhone());

        params.put("getAddress", expressJumpInfo.getReceiverExpressInfo().getAddress());
        params.put("getName", expressJumpInfo.getReceiverExpressInfo().getName());
        params.put("getMobile", expressJumpInfo.getReceiverExpressInfo().getPhone());

        params.put("goodsName", expressJumpInfo.getGoodName());
        // Keeps the text before "公", e.g. "5公斤" becomes "5"; the weight must contain "公", else
        // substring(0, -1) throws.
        params.put("goodsWeight", expressJumpInfo.getWeight().substring(0, expressJumpInfo.getWeight().indexOf("公")));
        params.put("getGoodsDate", expressJumpInfo.getTime().equals("立即取件") ? "0" : expressJumpInfo.getTime().replace("\t", " "));
        params.put("description", expressJumpInfo.getRemark());
        params.put("longitude", expressJumpInfo.getLng());
        params.put("latitude", expressJumpInfo.getLat());
        if (couponBean != null) {
            params.put("couponId", couponBean.getId());
        }
        params.put("addFee", addFee.toString());
        // The client-computed total is sent along with addFee and, when set, couponId.
        params.put("totalFee", totalAmount.toString());


        PostCalls.post()
                .setUnShowToast()
                .setContext(this)
                .setParams(params)
                .setUrl("http://app.errands.example:8093/errands/api/order/domestic/submit.do")
                .build().execute(new PostCall.RequestResult<TicketSubmitBean>() {
            @Override
            public void successfull(String response, int id, final TicketSubmitBean bean) {
                ToastUtils.show("提交成功");

                // The dialog shows the fee and payment number the server returned, and every
                // payment path uses that paymentSn.
                final PaymentDialog dialog = new PaymentDialog(ConfirmOrderActivity.this, bean.getData().getPayFee(), bean.getData().getPaymentSn());

                dialog.setSureListener(new PaymentDialog.SureListener() {
                    @Override
                    public void onSure(String type, String pwd) {
                        switch (type) {
                            case "wx":
                                // For WeChat and Alipay the dialog is closed right after the
                                // prepay request starts, before any payment result.
                                otherWXPay(bean.getData().getPaymentSn());
                                dialog.dismiss();

                                break;
                            case "ali":
                                otherAliPay(bean.getData().getPaymentSn());
                                dialog.dismiss();
                                break;
                            case "ye":
                                // Balance payment gets the dialog itself so it closes only when
                                // payment succeeds, letting the user retry the password after a
                                // failure.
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

                // Every way the dialog closes, whether cancel, third-party pay or paid balance,
                // leads to MainActivity.
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {

                        MainActivity.start(ConfirmOrderActivity.this);
                    }
                });

            }

            @Override
            public void defeated(Call call, Exception e, int id) {

            }
        }, TicketSubmitBean.class);
    }


    /**
     * Asks the server for Alipay order data for this paymentSn and hands the returned data to
     * AliPay to start the payment.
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
                AliPay aliPay = new AliPay(ConfirmOrderActivity.this);
                aliPay.alipay(bean.getData());

            }

            @Override
            public void defeated(Call call, Exception e, int id) {

            }
        }, AliPayBean.class);
    }

    /**
     * Asks the server for WeChat prepay data for this paymentSn; weChatPay then starts the payment
     * with the returned bean.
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
            public void successfull(String response, int id, final WeChatPayBean bean) {

                weChatPay(bean);
            }

            @Override
            public void defeated(Call call, Exception e, int id) {

            }
        }, WeChatPayBean.class);
    }

    private void yePay(String orderId, String pwd, final Dialog dialog) {
        OkHttpUtils
                .post()
                .url("http://app.errands.example:8093/errands/api/order/small/change/pay.do")
                .addParams("paymentSn", orderId)
                .addParams("payPass", Md5Until.getInstance().getMD5(pwd))
                .build().execute(new HttpCallBack<BaseBean>(BaseBean.class, false, this) {
            @Override
            public void onResponse(BaseBean response, int id) {

                // On failure the server message is shown and the dialog stays open.
                if (response.isSuccess()) {

                    ToastUtils.show(ConfirmOrderActivity.this, "支付成功");
                    dialog.dismiss();

                } else {
                    ToastUtils.show(ConfirmOrderActivity.this, response.getMessage());
                }
            }

            @Override
            public void onError(Call call, Exception e, int id) {
                super.onError(call, e, id);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 52 and 520 are the codes this screen and the coupon screen use for a chosen coupon; & on
        // booleans checks both sides, and data must carry a "data" extra holding a coupon.
        if (requestCode == 52 & resultCode == 520) {

            couponBean = (CouponBean.DataBean.ListBean) data.getSerializableExtra("data");

            // The coupon amount feeds the total first, then tvYouHui shows it in place of the
            // prompt.
            setCouponFee(couponBean.getAmount());
            tvYouHui.setText(VerifyUtil.fmtMicrometer(couponBean.getAmount()) + "元");
        }
    }


}
