/*
 * Collects the details of a ticket-booking errand order, shows a running price, submits the order
 * and then takes payment. Trip details arrive as Intent extras through start; getData reads them
 * and setData shows them. The user then picks or types a passenger, a service deadline, a payment
 * option, an optional price bump and a coupon. Every price input goes through a setter that
 * replaces one BigDecimal part and calls turnAllFee, so the shown total reflects the latest parts.
 * The go-pay click runs canSubmit and then submitTicketService, whose response opens a payment
 * dialog that routes to WeChat, Alipay or balance payment by the chosen type.
 */
package com.bm.sy.errands.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DateTimePicker;
import cn.qqtheme.framework.picker.OptionPicker;

import com.bm.sy.errands.R;
import com.bm.sy.errands.alipay.AliPay;
import com.bm.sy.errands.base.BaseActivity;
import com.bm.sy.errands.base.BaseBean;
import com.bm.sy.errands.bean.AliPayBean;
import com.bm.sy.errands.bean.CouponBean;
import com.bm.sy.errands.bean.PassengerEntityBean;
import com.bm.sy.errands.bean.TicketSubmitBean;
import com.bm.sy.errands.bean.WeChatPayBean;
import com.bm.sy.errands.constant.Constant;
import com.bm.sy.errands.dialog.PaymentDialog;
import com.bm.sy.errands.http.HttpCallBack;
import com.bm.sy.errands.http.PostCall;
import com.bm.sy.errands.http.PostCalls;
import com.bm.sy.errands.util.CJ;
import com.bm.sy.errands.util.DateUtils;
import com.bm.sy.errands.util.Md5Until;
import com.bm.sy.errands.util.SnackbarUtil;
import com.bm.sy.errands.util.ToastUtils;
import com.bm.sy.errands.util.VerifyUtil;
import com.bm.sy.errands.web.ExplainWebViewActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

public class TicketSubmitActivity extends BaseActivity {
    private static final String TAG = "【TicketSubmitActivity】";
    /**
     * Trip values copied from the launching Intent by getData. The plain ones are shown on screen
     * and sent as display names, while _timeHttp and _waysHttp are sent as the departureDate and
     * seatType request fields. _serviceMonty and _outMoney hold the service fee and the premium as
     * text.
     */
    private String _time;
    private String _ways;
    private String _reason;
    private String _outMoney;
    private String _serviceMonty;
    private String _carTime;
    private String _style;
    private String _start;
    private String _end;
    private String _timeHttp;
    private String _waysHttp;

    @BindView(R.id.cb_add_money)
    CheckBox cbAddMoney;
    @BindView(R.id.et_acount_info)
    EditText etAcountInfo;
    @BindView(R.id.et_end)
    TextView etEnd;
    @BindView(R.id.et_guess)
    EditText etGuess;
    @BindView(R.id.et_id_card)
    EditText etIdCard;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.et_start)
    TextView etStart;
    @BindView(R.id.et_time)
    TextView etTime;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_help)
    ImageView ivHelp;
    @BindView(R.id.iv_help_sec)
    ImageView ivHelpSec;
    @BindView(R.id.ll_build_peo)
    LinearLayout llBuildPeo;
    @BindView(R.id.ll_choose_peo)
    LinearLayout llChoosePeo;
    @BindView(R.id.ll_express)
    LinearLayout llExpress;
    @BindView(R.id.ll_guess)
    LinearLayout llGuess;
    @BindView(R.id.rb_10)
    RadioButton rb10;
    @BindView(R.id.rb_15)
    RadioButton rb15;
    @BindView(R.id.rb_150)
    RadioButton rb150;
    @BindView(R.id.rb_20)
    RadioButton rb20;
    @BindView(R.id.rb_200)
    RadioButton rb200;
    @BindView(R.id.rb_5)
    RadioButton rb5;
    @BindView(R.id.rb_60)
    RadioButton rb60;
    @BindView(R.id.rb_90)
    RadioButton rb90;
    @BindView(R.id.rg_money)
    RadioGroup rgMoney;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.tv_add_money)
    TextView tvAddMoney;
    @BindView(R.id.tv_choose_time)
    TextView tvChooseTime;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.tv_go_pay)
    TextView tvGoPay;
    @BindView(R.id.tv_go_peoples)
    TextView tvGoPeoples;
    @BindView(R.id.tv_money_info)
    TextView tvMoneyInfo;
    @BindView(R.id.tv_new_build)
    TextView tvNewBuild;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.tv_pay_style)
    TextView tvPayStyle;
    @BindView(R.id.tv_peoples)
    TextView tvPeoples;
    @BindView(R.id.tv_service_money)
    TextView tvServiceMoney;
    @BindView(R.id.tv_ticket_money)
    TextView tvTicketMoney;
    @BindView(R.id.tv_times)
    TextView tvTimes;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_way)
    TextView tvWay;
    @BindView(R.id.tv_ways)
    TextView tvWays;
    @BindView(R.id.tv_you_hui)
    TextView tvYouHui;
    @BindView(R.id.tv_remark)
    TextView tv_remark;

    /**
     * 本地维护乘客列表
     */
    List<PassengerEntityBean.DataBean.PassengerListBean> peoples = new ArrayList<>();
    /**
     * 选择乘客的ID，如果没有置空
     */
    String passerId = "";
    /**
     * The two payment options. The text shown in tvPayStyle is compared with chooseTwo in
     * canSubmit and when building the request, so editing these strings changes which paytype is
     * sent.
     */
    String chooseOne = "先支付服务费，抢到票后支付车票费";
    String chooseTwo = "预先支付车票费和服务费";
    String[] guesses = new String[]{chooseOne, chooseTwo};

    /**
     * Parts of the total. Each setter replaces one part and calls turnAllFee, which rebuilds
     * allMoney from all of them. addMoney is only ever built from strings with two decimals.
     */
    private BigDecimal allMoney = new BigDecimal("0.00");
    private BigDecimal serviceMoney = new BigDecimal("0.00");
    private BigDecimal couponMoney = new BigDecimal("0.00");
    private BigDecimal addMoney = new BigDecimal("0.00");

    //加上预估车票金额和溢价
    private BigDecimal ticketMoney = new BigDecimal("0.00");
    /**
     * Set once in setData from _outMoney and added into every total; nothing changes it
     * afterwards.
     */
    private BigDecimal premiumMoney = new BigDecimal("0.00");

    /**
     * 判断是否手动填写乘客  true 是，false 否
     */
    boolean isBuild = false;

    /**
     * Pixel width given to each bump-amount radio button, computed in initContentView before
     * setWeightWhith applies it.
     */
    int height = 0;

    /**
     * Packs the eleven trip strings under keys that getData reads back verbatim, so a key renamed
     * here must be renamed there too.
     */
    public static void start(Activity context, String time, String ways, String reason, String outMoney,
                             String serviceMonty, String carTime, String style, String start, String end,
                             String timeHttp, String waysHttp) {
        Intent starter = new Intent(context, TicketSubmitActivity.class);
        starter.putExtra("_time", time);
        starter.putExtra("_ways", ways);
        starter.putExtra("_reason", reason);
        starter.putExtra("_outMoney", outMoney);
        starter.putExtra("_serviceMonty", serviceMonty);
        starter.putExtra("_carTime", carTime);
        starter.putExtra("_style", style);
        starter.putExtra("_start", start);
        starter.putExtra("_end", end);
        starter.putExtra("_timeHttp", timeHttp);
        starter.putExtra("_waysHttp", waysHttp);
        context.startActivity(starter);
    }

    /**
     * Width example: a 1080 px screen at density 3 gives 1080 − 52 × 3 = 924, and 924 / 4 = 231 px
     * per button, so four buttons share a row less a 52 dp margin. The float is cast to int before
     * the division, so the quotient is truncated.
     */
    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.ac_ticket_submit);
        ButterKnife.bind(this);
        initWXPay();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int screenWith = dm.widthPixels;
        float ll_layout = screenWith - 52.0F * dm.density;
        height = (int) ll_layout / 4;
        setWeightWhith();
    }

    /**
     * 重置宽度，布局不对齐
     */
    private void setWeightWhith() {
        // The same LayoutParams instance is handed to all eight buttons, so every one of them
        // takes the width stored in height.
        ViewGroup.LayoutParams imageParams = rb5.getLayoutParams(); //获取布局参数
        imageParams.width = height;//设置宽度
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
     * getData must run before setData and turnServiceFee, because both read the fields it fills;
     * turnServiceFee also draws the first total.
     */
    @Override
    protected void initLogic() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitleName.setVisibility(View.VISIBLE);
        tvTitleName.setText("提交订单");
        llGuess.setVisibility(View.GONE);
        getData();
        //向页面显示数据
        setData();
        //服务费金额
        turnServiceFee(_serviceMonty);

        // Unchecking hides the amount group and sets the bump back to zero so the total drops it.
        // While the box is checked, canSubmit requires one amount button to be checked.
        cbAddMoney.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rgMoney.setVisibility(View.VISIBLE);
                } else {
                    rgMoney.setVisibility(View.GONE);
                    setAddFee("0.00");
                    rgMoney.check(0);
                }
            }
        });

        // Each button adds the amount in its own string when it becomes checked. The amount comes
        // from that string, not from the view name, so rb15 adds 20.00 and rb20 adds 35.00.
        rb5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    setAddFee("5.00");
                }
            }
        });
        rb10.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    setAddFee("10.00");
                }
            }
        });

        rb15.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    setAddFee("20.00");
                }
            }
        });
        rb20.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    setAddFee("35.00");
                }
            }
        });
        rb60.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    setAddFee("60.00");
                }
            }
        });
        rb90.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    setAddFee("90.00");
                }
            }
        });
        rb150.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    setAddFee("150.00");
                }
            }
        });
        rb200.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    setAddFee("200.00");
                }
            }
        });

        // Recomputes the ticket part on every keystroke. An empty field counts as 0.00, and text
        // that BigDecimal cannot parse is turned into zero inside turnTicketFee.
        etGuess.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String guess = etGuess.getText().toString().trim();
                //清空输入时按0计算
                turnTicketFee(TextUtils.isEmpty(guess) ? "0.00" : guess);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Shows how many of 150 characters remain: after 20 typed characters the hint reads
        // 选填(限130字).
        etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                tv_remark.setText(String.format("选填(限%d字)", 150 - etRemark.getText().toString().length()));
            }
        });
    }

    /**
     * Reads each extra under the key written by start. An absent extra leaves its field null,
     * which canSubmit rejects for the required ones.
     */
    private void getData() {
        _time = getIntent().getStringExtra("_time");
        _ways = getIntent().getStringExtra("_ways");
        _reason = getIntent().getStringExtra("_reason");
        _outMoney = getIntent().getStringExtra("_outMoney");
        _serviceMonty = getIntent().getStringExtra("_serviceMonty");
        _carTime = getIntent().getStringExtra("_carTime");
        _style = getIntent().getStringExtra("_style");
        _start = getIntent().getStringExtra("_start");
        _end = getIntent().getStringExtra("_end");
        _timeHttp = getIntent().getStringExtra("_timeHttp");
        _waysHttp = getIntent().getStringExtra("_waysHttp");
    }

    /**
     * Example: _reason "R" with _outMoney "20" shows "R溢价20元" and sets premiumMoney to 20. A null,
     * empty or "0" value hides the notice and keeps the premium at zero.
     */
    private void setData() {
        tvWay.setText(_style);
        tvWays.setText(_ways);
        tvTimes.setText(_time);
        etStart.setText(_start);
        etEnd.setText(_end);
        etTime.setText(_carTime);
        if (TextUtils.isEmpty(_outMoney) || _outMoney.equals("0")) {
            tvNotice.setVisibility(View.GONE);
            premiumMoney = new BigDecimal(0);
        } else {
            tvNotice.setVisibility(View.VISIBLE);
            tvNotice.setText(_reason + "溢价" + _outMoney + "元");
            premiumMoney = new BigDecimal(_outMoney);
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_you_hui, R.id.tv_pay_style, R.id.tv_choose_time,
            R.id.tv_new_build, R.id.tv_money_info, R.id.tv_go_pay, R.id.tv_go_peoples,
            R.id.iv_help, R.id.iv_help_sec, R.id.tv_peoples, R.id.tv_remark})
    public void onClick(View view) {
        // Dispatches every click bound in the annotation above by view id.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Drops any coupon already applied before opening the chooser, so the amount passed on
            // is the total without a coupon. The chooser's answer arrives in onActivityResult.
            case R.id.tv_you_hui:
                couponBean = null;
                setCouponFee("0.00");
                tvYouHui.setText("使用优惠券");
                ChooseCouponActivity.start(this, allMoney.subtract(couponMoney).toString());
                break;
            case R.id.tv_pay_style:
                onOptionPicker2(tvPayStyle, guesses);
                //支付方式
                break;
            case R.id.tv_choose_time:
                onYearMonthDayTimePicker(view);
                break;
            // Each mode switch clears all four passenger fields and resets the picker label, so
            // values from one mode do not carry into the other. isBuild decides which fields
            // canSubmit checks and which passengerType is sent.
            case R.id.tv_new_build:
                //手动添加乘客
                isBuild = true;
                llBuildPeo.setVisibility(View.GONE);
                llChoosePeo.setVisibility(View.VISIBLE);
                etName.setText("");
                etPhone.setText("");
                etIdCard.setText("");
                etAcountInfo.setText("");
                tvPeoples.setText("选择已有乘客");
                break;
            case R.id.tv_money_info:
                //价格说明
                ExplainWebViewActivity.start(TicketSubmitActivity.this, "价格说明", "011");
                break;
            case R.id.tv_go_peoples:
                //选择已有乘客
                isBuild = false;
                llBuildPeo.setVisibility(View.VISIBLE);
                llChoosePeo.setVisibility(View.GONE);
                etName.setText("");
                etPhone.setText("");
                etIdCard.setText("");
                etAcountInfo.setText("");
                tvPeoples.setText("选择已有乘客");
                break;
            // canSubmit shows the first problem it finds and returns false, which blocks the
            // request.
            case R.id.tv_go_pay:
                //去支付
                if (canSubmit()) {
                    submitTicketService();
                }
                break;
            case R.id.iv_help:
                ExplainWebViewActivity.start(this, "服务有效期", "003");
                break;
            case R.id.iv_help_sec:
                ExplainWebViewActivity.start(this, "预估车票金额", "004");
                break;
            // Loads the saved passengers from the server each time the label is tapped.
            case R.id.tv_peoples:
                getHavePasser();
                break;
        }
    }

    /**
     * 获取已有乘客
     */
    private void getHavePasser() {
        // On a non-empty list the local peoples list is replaced and a picker of names opens, with
        // names in the same order as peoples so picker indexes match. An empty or missing list
        // only shows a toast, and a failed request does nothing.
        HashMap<String, String> params = new HashMap<>();
        params.put("memberId", Constant.getUserId());
        params.put("token", "123");
        PostCalls.post()
                .setUnShowToast()
                .setContext(this)
                .setParams(params).setUrl("http://api.sample-host.example:8093/errands/api/passenger/list.do").build()
                .execute(new PostCall.RequestResult<PassengerEntityBean>() {
                    @Override
                    public void successfull(String response, int id, PassengerEntityBean bean) {
                        if (bean.getData().getPassengerList() != null && bean.getData().getPassengerList().size() > 0) {
                            peoples = bean.getData().getPassengerList();
                            String[] s = new String[peoples.size()];
                            for (int i = 0; i < peoples.size(); i++) {
                                s[i] = peoples.get(i).getName();
                            }
                            onOptionPicker(tvPeoples, s);
                        } else {
                            ToastUtils.show(TicketSubmitActivity.this, "目前没有添加任何乘客");
                        }
                    }

                    @Override
                    public void defeated(Call call, Exception e, int id) {

                    }
                }, PassengerEntityBean.class);
    }

    /**
     * 选择已有联系人
     */
    public void onOptionPicker(final TextView view, final String[] s) {
        // The picked index is used against both s and peoples, so both must be in the same order.
        // The name is not copied to etName; submitTicketService reads it back from the label text,
        // and passerId carries the id.
        final OptionPicker picker = new OptionPicker(this, s);
        picker.setCanceledOnTouchOutside(false);
        picker.setDividerRatio(1.0F);
        picker.setShadowColor(Color.GRAY, 40);
        picker.setSelectedIndex(0);
        picker.setCycleDisable(true);
        picker.setTextSize(14);
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                view.setText(s[index]);
                PassengerEntityBean.DataBean.PassengerListBean bean = peoples.get(index);
                etPhone.setText(bean.getMobile());
                etIdCard.setText(bean.getIdCard());
                etAcountInfo.setText(bean.getTravelNo());
                passerId = bean.getId();
            }
        });
        picker.show();
    }

    /**
     * 选择支付方式
     */
    public void onOptionPicker2(final TextView view, final String[] s) {
        // Picking chooseTwo reveals the estimated-ticket-fee row. Any other choice hides it and
        // resets the ticket part of the total to zero.
        final OptionPicker picker = new OptionPicker(this, s);
        picker.setCanceledOnTouchOutside(false);
        picker.setDividerRatio(1.0F);
        picker.setShadowColor(Color.GRAY, 40);
        picker.setSelectedIndex(0);
        picker.setCycleDisable(true);
        picker.setTextSize(14);
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                view.setText(s[index]);
                if (s[index].equals(chooseTwo)) {
                    llGuess.setVisibility(View.VISIBLE);
                } else {
                    llGuess.setVisibility(View.GONE);
                    //重置数据
                    tvTicketMoney.setText("0.00元");
                    ticketMoney = new BigDecimal(0.00);
                    //车票费用变化
                    turnTicketFee("0.00");
                }
            }
        });
        picker.show();
    }

    //专门计算服务费变化
    private void turnServiceFee(String couponfee) {
        // The text is run through VerifyUtil.fmtMicrometer first and that result is parsed as a
        // BigDecimal, so the method's output must be a parseable number.
        serviceMoney = new BigDecimal(VerifyUtil.fmtMicrometer(couponfee));
        tvServiceMoney.setText(serviceMoney + "元");
        turnAllFee();
    }

    /**
     * The coupon currently applied. It is set from the chooser result and cleared when the coupon
     * label is tapped; when non-null, its id and amount are sent with the order.
     */
    CouponBean.DataBean.ListBean couponBean;

    /**
     * 计算优惠券金额
     */
    private void setCouponFee(String couponfee) {
        // Unlike the service fee, the raw text is parsed here and only the label text is
        // formatted.
        couponMoney = new BigDecimal(couponfee);
        tvCoupon.setText("-" + VerifyUtil.fmtMicrometer(couponfee) + "元");
        turnAllFee();
    }

    /**
     * 计算加价抢票费用
     */
    private void setAddFee(String addMoney) {
        // The parameter shadows the field, so the field is assigned through this.
        this.addMoney = new BigDecimal(addMoney);
        tvAddMoney.setText(VerifyUtil.fmtMicrometer(addMoney) + "元");
        turnAllFee();
    }

    private void turnTicketFee(String number) {
        // Input such as "." or "1.2.3" falls back to zero for the total while the label still
        // shows the raw text.
        try {
            ticketMoney = new BigDecimal(number);
        } catch (NumberFormatException e) {
            ticketMoney = new BigDecimal("0.00");
        }
        tvTicketMoney.setText(number);
        turnAllFee();
    }

    /**
     * 最后计算合计费用
     */
    private void turnAllFee() {
        //所有合计费用
        allMoney = serviceMoney.add(addMoney).add(ticketMoney).subtract(couponMoney).add(premiumMoney);
        // Example: service 10.00 + bump 5.00 + ticket 100 − coupon 3.00 + premium 0 gives 112.00,
        // split into "112" and ".00" for the two styled parts. A BigDecimal sum keeps the larger
        // scale, and addMoney brings two decimals, so ordinary amounts keep a decimal point for
        // the split.
        String[] fees = String.valueOf(allMoney).split("\\.");
        CJ.cHC("￥", fees[0], "." + fees[1], 12, 12, R.color.yellow_text_color, R.color.yellow_text_color, tvPayMoney, this);
    }

    /**
     * 选择服务有效期
     */
    public void onYearMonthDayTimePicker(View view) {
        // The allowed range runs from today to the same date one year later, at any minute of the
        // day.
        DateTimePicker picker = new DateTimePicker(this, 3);
        picker.setDateRangeStart(DateUtils.getYear(), DateUtils.getMonth(), DateUtils.getDay());
        picker.setDateRangeEnd(DateUtils.getYear() + 1, DateUtils.getMonth(), DateUtils.getDay());
        picker.setTimeRangeStart(0, 0);
        picker.setTimeRangeEnd(23, 59);
        picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {

                // A picked moment earlier than now is replaced by the current time with its last
                // three characters cut off. Otherwise the picked values are shown as
                // year-month-day hour:minute. canSubmit treats the placeholder text as not chosen,
                // and submitTicketService appends ":00" before sending.
                if (DateUtils.parse(year + "-" + month + "-" + day + " " + hour + ":" + minute + ":00").getTime()
                        < new Date().getTime()) {
                    tvChooseTime.setText(DateUtils.toString(new Date()).substring(0, DateUtils.toString(new Date()).length() - 3));
                } else {
                    tvChooseTime.setText(year + "-" + month + "-" + day + " " + hour + ":" + minute);
                }
            }
        });
        picker.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 52 with result code 520 counts: the coupon's amount becomes
        // couponMoney and the total is recomputed. Any other result, including a closed chooser,
        // leaves the coupon cleared as it was on tap.
        boolean requesCode = requestCode == 52;
        boolean resulCode = resultCode == 520;
        if (requesCode & resulCode) {
            couponBean = (CouponBean.DataBean.ListBean) data.getSerializableExtra("data");
            setCouponFee(couponBean.getAmount());
            tvYouHui.setText(VerifyUtil.fmtMicrometer(couponBean.getAmount()) + "元");
        }
    }

    /**
     * 提交车票预约服务
     */
    private void submitTicketService() {
        // Builds the form from the intent values, the form views and the current money parts.
        HashMap<String, String> params = new HashMap<>();

        params.put("memberId", Constant.getUserId());
        params.put("token", "123");
        params.put("travelMode", _style);
        params.put("seatType", _waysHttp);
        params.put("departureDate", _timeHttp);
        params.put("departurePlace", _start);
        params.put("destinationPlace", _end);
        if (!TextUtils.isEmpty(_carTime)) {
            params.put("trainNumber", _carTime);
        }
        // passengerType 1 sends the typed name. Type 2 sends the picked name and passerId, and the
        // method stops with a toast when no id has been picked.
        if (isBuild) {
            //passengerType  乘客类别
            params.put("passengerType", "1");
            //name   乘客姓名
            params.put("name", etName.getText().toString().trim());
        } else {
            //passengerType  乘客类别
            params.put("passengerType", "2");
            if (TextUtils.isEmpty(passerId)) {
                ToastUtils.show(this, "乘客Id异常");
                return;
            }
            params.put("name", tvPeoples.getText().toString().trim());
            params.put("passengerId", passerId);
        }
        params.put("phone", etPhone.getText().toString().trim());
        params.put("idCard", etIdCard.getText().toString().trim());
        params.put("accountInfo", VerifyUtil.filterEmoji(etAcountInfo.getText().toString().trim()));
        params.put("description", VerifyUtil.filterEmoji(etRemark.getText().toString().trim()));
        // The label holds minutes only, so seconds are appended.
        params.put("serviceDate", tvChooseTime.getText().toString() + ":00");

        //付款类型
        if (TextUtils.equals(tvPayStyle.getText().toString(), chooseTwo)) {
            params.put("paytype", "2");
            params.put("ticketFee", etGuess.getText().toString().trim());
        } else {
            params.put("paytype", "1");
        }

        // addFee and the coupon fields are sent only when in use. totalFee, serviceFee and
        // premiumFee are always sent.
        if (cbAddMoney.isChecked()) {
            params.put("addFee", addMoney.toString());
        }

        //couponMoney
        if (couponBean != null) {
            params.put("couponsubid", couponBean.getId());
            params.put("couponFee", couponMoney.toString());
        }

        //allMoney serviceMoney
        params.put("totalFee", allMoney.toString());
        params.put("serviceFee", serviceMoney.toString());
        //premiumMoney
        params.put("premiumFee", _outMoney);
        //初始数据
        params.put("seatName", _ways);
        params.put("departureName", _time);

        PostCalls.post()
                .setUnShowToast()
                .setContext(this)
                .setParams(params).setUrl("http://api.sample-host.example:8093/errands/api/order/ticket/submit.do").build()
                .execute(new PostCall.RequestResult<TicketSubmitBean>() {
                    @Override
                    public void successfull(String response, int id, final TicketSubmitBean bean) {
                        ToastUtils.show("提交成功");
                        // On success a payment dialog opens for the returned fee and payment
                        // serial. WeChat and Alipay start their prepay request and close the
                        // dialog right away, while balance payment leaves it open until yePay
                        // succeeds.
                        final PaymentDialog dialog = new PaymentDialog(TicketSubmitActivity.this, bean.getData().getPayFee(), bean.getData().getPaymentSn());
                        //显示dialog
                        dialog.setSureListener(new PaymentDialog.SureListener() {
                            @Override
                            public void onSure(String type, String pwd) {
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
                        // Every dismissal, including the cancel button, opens MainActivity.
                        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialog) {
                                MainActivity.start(TicketSubmitActivity.this);
                            }
                        });
                    }

                    @Override
                    public void defeated(Call call, Exception e, int id) {

                    }
                }, TicketSubmitBean.class);
    }

    /**
     * Posts the payment serial to get Alipay order data and hands the response data to AliPay; a
     * failed request does nothing.
     */
    private void otherAliPay(String code) {
        HashMap<String, String> params = new HashMap<>();
        params.put("paymentSn", code);
        PostCalls.post()
                .setUnShowToast()
                .setContext(this)
                .setParams(params).setUrl("http://api.sample-host.example:8093/errands/api/order/zfbPrepay/member.do").build()
                .execute(new PostCall.RequestResult<AliPayBean>() {
                    @Override
                    public void successfull(String response, int id, AliPayBean bean) {
                        AliPay aliPay = new AliPay(TicketSubmitActivity.this);
                        aliPay.alipay(bean.getData());
                    }

                    @Override
                    public void defeated(Call call, Exception e, int id) {

                    }
                }, AliPayBean.class);
    }

    /**
     * Same flow for WeChat: the prepay response bean is passed whole to the inherited weChatPay,
     * and a failed request does nothing.
     */
    private void otherWXPay(String code) {
        HashMap<String, String> params = new HashMap<>();
        params.put("paymentSn", code);
        PostCalls.post()
                .setUnShowToast()
                .setContext(this)
                .setParams(params).setUrl("http://api.sample-host.example:8093/errands/api/order/weChatPrepay/member.do").build()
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
     * 余额支付
     */
    private void yePay(String orderId, String pwd, final Dialog dialog) {
        // Pays from the account balance. The password is sent as its MD5 digest from Md5Until, not
        // as typed. A success reply opens MainActivity and closes the dialog; any other reply
        // shows the server's message and keeps the dialog open for another try.
        OkHttpUtils
                .post()
                .url("http://api.sample-host.example:8093/errands/api/order/small/change/pay.do")
                .addParams("paymentSn", orderId)
                .addParams("payPass", Md5Until.getInstance().getMD5(pwd))
                .build()
                .execute(new HttpCallBack<BaseBean>(BaseBean.class, false, this) {
                    @Override
                    public void onResponse(BaseBean response, int id) {
                        if (response.isSuccess()) {
                            ToastUtils.show(TicketSubmitActivity.this, "支付成功");
                            MainActivity.start(TicketSubmitActivity.this);
                            dialog.dismiss();
                        } else {
                            ToastUtils.show(TicketSubmitActivity.this, response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                    }
                });
    }

    /**
     * Checks run in a fixed order and stop at the first failure, each shown as a snackbar anchored
     * on etName. _reason and _carTime are not required; _carTime is only sent when present.
     */
    private boolean canSubmit() {
        if (TextUtils.isEmpty(_time) || TextUtils.isEmpty(_ways) || TextUtils.isEmpty(_outMoney)
                || TextUtils.isEmpty(_serviceMonty) || TextUtils.isEmpty(_style) || TextUtils.isEmpty(_start)
                || TextUtils.isEmpty(_end) || TextUtils.isEmpty(_timeHttp) || TextUtils.isEmpty(_waysHttp)) {
            SnackbarUtil.ShortSnackbar(etName, "传递信息有误", 3).show();
            return false;
        } else if (!isBuild) {
            // Picking a passenger replaces the placeholder label, so a placeholder still showing
            // means none was picked.
            if (TextUtils.equals(tvPeoples.getText().toString().trim(), "选择已有乘客")) {
                SnackbarUtil.ShortSnackbar(etName, "请选择已有联系人", 3).show();
                return false;
            }
        } else {
            if (TextUtils.isEmpty(etName.getText().toString().trim())) {
                SnackbarUtil.ShortSnackbar(etName, "请填写联系人姓名", 3).show();
                return false;
            }
        }
        if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
            SnackbarUtil.ShortSnackbar(etName, "请填写联系人手机号", 3).show();
            return false;
        }
        if (!VerifyUtil.isMobileNO(etPhone.getText().toString().trim())) {
            SnackbarUtil.ShortSnackbar(etName, "请输入合法电话号码", 3).show();
            return false;
        }
        if (TextUtils.isEmpty(etIdCard.getText().toString().trim())) {
            SnackbarUtil.ShortSnackbar(etName, "请填写联系人身份证号码", 3).show();
            return false;
        }
        if (!VerifyUtil.IDCardValidate(etIdCard.getText().toString().trim())) {
            SnackbarUtil.ShortSnackbar(etName, "请填写合法联系人身份证号码", 3).show();
            return false;
        }
        if (TextUtils.equals(tvChooseTime.getText().toString().trim(), "请选择有效期时间")) {
            SnackbarUtil.ShortSnackbar(etName, "请选择服务有效期时间", 3).show();
            return false;
        }
        if (TextUtils.equals(tvPayStyle.getText().toString().trim(), "请选择")) {
            SnackbarUtil.ShortSnackbar(etName, "请选择付款方式", 3).show();
            return false;
        }
        if (TextUtils.equals(tvPayStyle.getText().toString().trim(), "请选择")) {
            SnackbarUtil.ShortSnackbar(etName, "请选择付款方式", 3).show();
            return false;
        }
        // The estimated fee is required only for chooseTwo; a non-numeric value passes here and is
        // sent as typed.
        if (TextUtils.equals(tvPayStyle.getText().toString(), chooseTwo)) {
            if (TextUtils.isEmpty(etGuess.getText().toString().trim())) {
                SnackbarUtil.ShortSnackbar(etName, "请输入预估车票金额", 3).show();
                return false;
            }
        }
        if (cbAddMoney.isChecked()) {
            if (!rb5.isChecked() && !rb10.isChecked() && !rb15.isChecked() && !rb20.isChecked()
                    && !rb60.isChecked() && !rb90.isChecked() && !rb150.isChecked() && !rb200.isChecked()) {
                SnackbarUtil.ShortSnackbar(etName, "请选择加价金额", 3).show();
                return false;
            }
        }
        return true;
    }

    /**
     * Binds the views again once the base class's onCreate has run.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
