/*
 * Runs the order-confirmation screen for booking a doctor visit. It collects visit-time slots, a
 * patient, an optional add-on amount and a coupon, then submits the order and starts payment. The
 * time popup shows day rows built in initData. Closing the popup turns the ticked half-days into
 * the times string and fetches the service, diagnosis and premium fees. Each fee setter stores its
 * BigDecimal, updates its label and calls setDiagnosisFee, so the shown total is rebuilt from the
 * current fields after every change. Changing the add-on amount or the payment way clears the
 * coupon, and commit posts every fee and form field before a PaymentDialog routes to one of three
 * payment calls.
 */
package com.bm.sy.errands.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.DateTimePicker;
import cn.qqtheme.framework.picker.OptionPicker;

import com.bm.sy.errands.R;
import com.bm.sy.errands.adapter.MedicalTimeAdapter;
import com.bm.sy.errands.alipay.AliPay;
import com.bm.sy.errands.base.BaseActivity;
import com.bm.sy.errands.base.BaseBean;
import com.bm.sy.errands.bean.AliPayBean;
import com.bm.sy.errands.bean.CouponBean;
import com.bm.sy.errands.bean.MedBean;
import com.bm.sy.errands.bean.OverFeeBean;
import com.bm.sy.errands.bean.ServiceFeeBean;
import com.bm.sy.errands.bean.VisitingBean;
import com.bm.sy.errands.bean.WeChatPayBean;
import com.bm.sy.errands.constant.Constant;
import com.bm.sy.errands.dialog.PaymentDialog;
import com.bm.sy.errands.entity.MedicalTimeEntity;
import com.bm.sy.errands.http.HttpCallBack;
import com.bm.sy.errands.http.PostCall;
import com.bm.sy.errands.http.PostCalls;
import com.bm.sy.errands.popwin.CommonPopupWindow;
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
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

/**
 * Screen state lives in fields: the bound views, the time-popup pieces built in initData, the
 * order context from start, and the BigDecimal fee parts that setDiagnosisFee combines into
 * totalAmount.
 */
public class MedicalConfirmActivity extends BaseActivity {


    @BindView(R.id.iv_help)
    ImageView ivHelp;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_choose_time)
    TextView tvChooseTime;
    @BindView(R.id.rb_man)
    RadioButton rbMan;
    @BindView(R.id.rb_woman)
    RadioButton rbWoman;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_id_card)
    EditText etIdCard;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_one_card)
    EditText etOneCard;
    @BindView(R.id.et_accounts)
    EditText etAccounts;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_go_pay)
    TextView tvGoPay;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.cb_add_money)
    CheckBox cbAddMoney;
    @BindView(R.id.tv_add_money)
    TextView tvAddMoney;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.tv_you_hui)
    TextView tvYouHui;
    @BindView(R.id.tv_consultation)
    TextView tvConsultation;
    @BindView(R.id.tv_service_money)
    TextView tvServiceMoney;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_time)
    LinearLayout llTime;
    @BindView(R.id.tv_peoples)
    TextView tvPeoples;
    @BindView(R.id.tv_go_peoples)
    TextView tvGoPeoples;
    @BindView(R.id.ll_choose_peo)
    LinearLayout llChoosePeo;
    @BindView(R.id.tv_new_build)
    TextView tvNewBuild;
    @BindView(R.id.ll_build_peo)
    LinearLayout llBuildPeo;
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
    @BindView(R.id.tv_money_info)
    TextView tvMoneyInfo;
    @BindView(R.id.rg_gender)
    RadioGroup rgGender;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_pay_style)
    TextView tvPayStyle;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.ll_express)
    LinearLayout llExpress;
    @BindView(R.id.iv_up_and_down)
    ImageView ivUpAndDown;
    @BindView(R.id.rl_up_and_down)
    RelativeLayout rlUpAndDown;

    /**
     * Created anew on every ll_time click; it stays null until the first click, which is why
     * onKeyDown checks it for null before asking whether it is showing.
     */
    CommonPopupWindow commonPopupWindow;
    WindowManager windowManager;
    /**
     * Inflated once in initData and reused by every popup built in initTimePopWin, so ticks made
     * in the list survive between openings of the popup.
     */
    private View timeView;
    TextView sure;
    ListView myList;
    /**
     * Day rows for the time popup, filled once in initData; getCheckDay reads the ticks back
     * through adapter.getList() when the popup closes.
     */
    List<MedicalTimeEntity> mList = new ArrayList<>();
    List<MedicalTimeEntity> uncheckList = new ArrayList<>();
    MedicalTimeAdapter adapter;
    /**
     * Lives inside timeView, not the activity layout, so it is looked up in initData; setListener
     * dereferences it and therefore depends on initData having run.
     */
    CheckBox cbAnyTime;

    /**
     * Packs the order context into extras under the same keys that initContentView reads back;
     * isAgree falls back to 1 there if the extra is missing.
     */
    public static void start(Activity context, String doctorId, String doctor, int isAgree, String hospital, String hospitalid, String department, String departmentAid, String departmentBid) {
        Intent starter = new Intent(context, MedicalConfirmActivity.class);
        starter.putExtra("doctorId", doctorId);
        starter.putExtra("doctor", doctor);
        starter.putExtra("isAgree", isAgree);
        starter.putExtra("hospital", hospital);
        starter.putExtra("hospitalid", hospitalid);
        starter.putExtra("department", department);
        starter.putExtra("departmentAid", departmentAid);
        starter.putExtra("departmentBid", departmentBid);
        context.startActivity(starter);
    }


    private static final String TAG = "【MedicalConfirmActivity】";
    private String doctorId;
    private String doctor;

    private String hospitalid;

    private String department;
    private String departmentAid;
    private String departmentBid;
    //    (serviceFee + diagnosisFee + addFee + premiumFee(加价溢价))-优惠
    private BigDecimal serviceFee = new BigDecimal("0.00");//服务费
    private BigDecimal diagnosisFee = new BigDecimal("0.00");//诊金
    private BigDecimal addFee = new BigDecimal("0.00");//加价
    private BigDecimal overFee = new BigDecimal("0.00");//溢价
    private BigDecimal couponFee = new BigDecimal("0.00");//优惠券
    private BigDecimal totalAmount = new BigDecimal("0.00");//总计
    /**
     * Comma-separated visit slots built by getCheckDay, or "0" when nothing is ticked. It is sent
     * as visitDate by getFee and commit, and as times by getOverFee.
     */
    private String times = "0";
    private String hospital;
    private int isAgree;
    private boolean isHide = true;
    /**
     * Id of the patient picked in initChoose; commit sends it only while the existing-patient
     * panel is active, and it stays empty until a pick is made.
     */
    private String patientid = "";
    private int payWay = 0;//0在线支付诊金和服务费 1在线仅支付服务费
    /**
     * Pixel width given to each add-on amount button, computed in initContentView before
     * setWeightWhith applies it.
     */
    int height = 0;


    /**
     * Reads the start extras, then sizes the add-on buttons; ButterKnife.bind has to come before
     * setWeightWhith because that method touches the bound radio buttons.
     */
    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.ac_medical_confirm);
        ButterKnife.bind(this);
        doctorId = getIntent().getStringExtra("doctorId");
        doctor = getIntent().getStringExtra("doctor");
        hospital = getIntent().getStringExtra("hospital");
        hospitalid = getIntent().getStringExtra("hospitalid");
        department = getIntent().getStringExtra("department");
        departmentAid = getIntent().getStringExtra("departmentAid");
        departmentBid = getIntent().getStringExtra("departmentBid");
        isAgree = getIntent().getIntExtra("isAgree", 1);
        initWXPay();
        DisplayMetrics dm = getResources().getDisplayMetrics();
        int screenWith = dm.widthPixels;
        float ll_layout = screenWith - 52 * dm.density;//获取最外边LinearLayout的宽
        // The int cast applies before the division. On a 1080px-wide screen at density 3.0, 1080 -
        // 156 = 924px remain, so height = 924 / 4 = 231px.
        height = (int) ll_layout / 4;
        setWeightWhith();
    }

    /**
     * The LayoutParams taken from rb5 get the computed width and are handed to all eight amount
     * buttons, so each one is laid out with width = height.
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
     * Wires the add-on fee controls and shows a zero price before any fee loads, then calls
     * initData, which creates the popup views and cbAnyTime that setListener uses.
     */
    @Override
    protected void initLogic() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitleName.setVisibility(View.VISIBLE);
        tvTitleName.setText("提交订单");
        // Checking reveals the amount buttons. Unchecking hides them, resets addFee to 0.00 and
        // drops the coupon, because the coupon was chosen against the previous total.
        cbAddMoney.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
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
        // Each amount button acts only when it becomes checked: it sets its own add-on amount and
        // clears the coupon. The unchecked callback of the button being left does nothing, so the
        // amount is set only once per switch.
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
        // Same call that setDiagnosisFee makes with real amounts, here with fixed zero parts so
        // the price area is filled before any fee arrives.
        CJ.cHC("￥", "00", ".00", 12, 12, R.color.yellow_text_color, R.color.yellow_text_color, tvPayMoney, this);
        initData();
        initAdapter();
    }

    /**
     * Attaches listeners to cbAnyTime, which lives inside the popup view built in initData, and to
     * the remark box.
     */
    @Override
    protected void setListener() {
        super.setListener();
        // Checking "any time" clears every morning and afternoon tick and resets times to "0".
        // Unchecking does nothing, so earlier ticks are not restored.
        cbAnyTime.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    //改变列表的状态，上下为false
                    for (MedicalTimeEntity entity : mList) {
                        entity.setFirstCheck(false);
                        entity.setSecCheck(false);
                    }
                    adapter.setList(mList);
                    adapter.notifyDataSetChanged();
                    times = "0";
                    //清空mlist中所有的选中
                }
            }
        });
        etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the remaining allowance out of 150 characters; after 30 characters are
                // typed, the label reads 限120字.
                tvRemark.setText(String.format("选填(限%d字)", 150 - etRemark.getText().toString().length()));
            }
        });
    }

    private void initAdapter() {
    }

    /**
     * 创建医生时间变量
     */
    private void initData() {
        // Inflates the popup content once and builds the day rows; the popup window itself is only
        // created later, in initTimePopWin.
        timeView = LayoutInflater.from(this).inflate(R.layout.pop_time_layout, null);
        sure = (TextView) timeView.findViewById(R.id.sure);
        myList = (ListView) timeView.findViewById(R.id.bm_qq_list);
        cbAnyTime = (CheckBox) timeView.findViewById(R.id.cb_any_time);
        // Indexed by DAY_OF_WEEK - 1, so Calendar's Sunday value 1 maps to index 0 and Saturday's
        // 7 maps to index 6.
        String[] weeks = new String[]{"周日", "周一", "周二", "周三", "周四", "周五", "周六"};
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        //12:30 至 17:30 之间当天上午不可选，17:30 之后从第二天开始
        Date am = DateUtils.parse(DateUtils.getYear() + "-" + DateUtils.getMonth()
                + "-" + DateUtils.getDay() + " " + "12:30:00", "yyyy-MM-dd HH:mm:ss");
        Date pm = DateUtils.parse(DateUtils.getYear() + "-" + DateUtils.getMonth()
                + "-" + DateUtils.getDay() + " " + "17:30:00", "yyyy-MM-dd HH:mm:ss");
        // Three windows. Strictly between 12:30 and 17:30 gives 21 days from today, with today's
        // morning disabled. After 17:30 gives 21 days from tomorrow. Otherwise, including the
        // exact boundary instants, it gives 22 days from today.
        if (System.currentTimeMillis() > am.getTime()
                && System.currentTimeMillis() < pm.getTime()) {
            for (int i = 0; i < 21; i++) {
                // Reset to now on each pass, so add(DATE, i) offsets from today instead of piling
                // onto the previous iteration's date.
                calendar.setTimeInMillis(System.currentTimeMillis());
                calendar.add(Calendar.DATE, i);
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH) + 1;
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                int week = calendar.get(Calendar.DAY_OF_WEEK) - 1;
                if (week < 0) {
                    week = 0;
                }
                MedicalTimeEntity data = new MedicalTimeEntity();
                // The later checks overwrite the earlier ones. Month 3, day 7 ends as 03-07
                // through the last branch; month 11, day 5 ends as 11-05; month 3, day 15 ends as
                // 03-15.
                data.setDay(month + "-" + day);
                if (month < 10) {
                    data.setDay("0" + month + "-" + day);
                }
                if (day < 10) {
                    data.setDay(month + "-" + "0" + day);
                }
                if (day < 10 && month < 10) {
                    data.setDay("0" + month + "-" + "0" + day);
                }
                data.setYear("" + year);
                data.setWeek(weeks[week]);
                data.setMorning(true);
                data.setAfternoon(true);
                data.setFirstCheck(false);
                data.setSecCheck(false);
                mList.add(data);
                // Runs on every pass but only touches the first row, which is today, marking its
                // morning as not selectable.
                mList.get(0).setMorning(false);
            }
        } else if (System.currentTimeMillis() > pm.getTime()) {
            // Offsets 1 to 21, so today is left out entirely once the afternoon cutoff has passed.
            for (int i = 1; i < 22; i++) {
                calendar.setTimeInMillis(System.currentTimeMillis());
                calendar.add(Calendar.DATE, i);
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH) + 1;
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                int week = calendar.get(Calendar.DAY_OF_WEEK) - 1;
                if (week < 0) {
                    week = 0;
                }
                MedicalTimeEntity data = new MedicalTimeEntity();
                data.setDay(month + "-" + day);
                if (month < 10) {
                    data.setDay("0" + month + "-" + day);
                }
                if (day < 10) {
                    data.setDay(month + "-" + "0" + day);
                }
                if (day < 10 && month < 10) {
                    data.setDay("0" + month + "-" + "0" + day);
                }
                data.setYear("" + year);
                data.setWeek(weeks[week]);
                data.setMorning(true);
                data.setAfternoon(true);
                data.setFirstCheck(false);
                data.setSecCheck(false);
                mList.add(data);
            }
        } else {
            // Offsets 0 to 21 inclusive, which is one more day than either of the other two
            // branches.
            for (int i = 0; i < 22; i++) {
                calendar.setTimeInMillis(System.currentTimeMillis());
                calendar.add(Calendar.DATE, i);
                int year = calendar.get(Calendar.YEAR);
                int month = calendar.get(Calendar.MONTH) + 1;
                int day = calendar.get(Calendar.DAY_OF_MONTH);
                int week = calendar.get(Calendar.DAY_OF_WEEK) - 1;
                if (week < 0) {
                    week = 0;
                }
                MedicalTimeEntity data = new MedicalTimeEntity();
                data.setYear("" + year);
                data.setDay(month + "-" + day);
                if (month < 10) {
                    data.setDay("0" + month + "-" + day);
                }
                if (day < 10) {
                    data.setDay(month + "-" + "0" + day);
                }
                if (day < 10 && month < 10) {
                    data.setDay("0" + month + "-" + "0" + day);
                }
                data.setWeek(weeks[week]);
                data.setMorning(true);
                data.setAfternoon(true);
                data.setFirstCheck(false);
                data.setSecCheck(false);
                mList.add(data);
            }
        }
        // getCheckDay reads rows back through adapter.getList(), so this adapter must exist before
        // the popup can be dismissed and the fees fetched.
        adapter = new MedicalTimeAdapter(mList, this, cbAnyTime);
        myList.setAdapter(adapter);
    }

    /**
     * 就诊时间选择弹窗
     */
    private void initTimePopWin(View v) {
        // Builds the popup at 4/5 of the display width and 3/4 of its height, using integer
        // division first. A 1080x1920 display gives 1080/5*4 = 864 by 1920/4*3 = 1440.
        windowManager = getWindowManager();
        commonPopupWindow = new CommonPopupWindow.Builder(MedicalConfirmActivity.this)
                .setView(timeView)
                .setWidthAndHeight(windowManager.getDefaultDisplay().getWidth() / 5 * 4
                        , windowManager.getDefaultDisplay().getHeight() / 4 * 3)
                .setAnimationStyle(R.style.AnimDown)
                .setBackGroundLevel(0.5f)
                .setOutsideTouchable(true)
                .create();
        commonPopupWindow.showAtLocation(v, Gravity.CENTER, 0, 0);

        // The sure button only dismisses the popup. The fee fetch lives in the dismiss listener,
        // so closing by an outside touch or by Back through onKeyDown triggers it too.
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonPopupWindow.dismiss();
            }
        });
        commonPopupWindow.setOnDismissListener(
                new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // Without a doctor id the screen shows a toast and finishes instead of
                        // fetching fees; getOverFee runs after either branch.
                        if (TextUtils.isEmpty(doctorId)) {
                            ToastUtils.show("数据有误");
                            finish();
                        } else {
                            getFee();
                        }
                        getOverFee();
                    }
                }
        );


    }


    /**
     * Picks a service deadline from today up to one year ahead. An instant earlier than now is
     * replaced with the current time, taken as DateUtils.toString(new Date()) minus its last three
     * characters.
     */
    public void onYearMonthDayTimePicker(View view) {
        DateTimePicker picker = new DateTimePicker(this, 3);
        picker.setDateRangeStart(DateUtils.getYear(), DateUtils.getMonth(), DateUtils.getDay());
        picker.setDateRangeEnd(DateUtils.getYear() + 1, DateUtils.getMonth(), DateUtils.getDay());
        picker.setTimeRangeStart(0, 0);
        picker.setTimeRangeEnd(23, 59);
        picker.setOnDateTimePickListener(new DateTimePicker.OnYearMonthDayTimePickListener() {
            @Override
            public void onDateTimePicked(String year, String month, String day, String hour, String minute) {
                if (DateUtils.parse(year + "-" + month + "-" + day + " " + hour + ":" + minute + ":00").getTime() < new Date().getTime()) {
                    tvChooseTime.setText(DateUtils.toString(new Date()).substring(0, DateUtils.toString(new Date()).length() - 3));
                } else {
                    tvChooseTime.setText(year + "-" + month + "-" + day + " " + hour + ":" + minute);
                }
            }
        });
        picker.show();
    }

    /**
     * Called with getPatient's response. The names array follows the patient list order, so the
     * picked index maps straight back into that list in initChoose. An empty list only shows a
     * toast and opens no picker.
     */
    public void onOptionPicker(View v, final VisitingBean bean) {
        String[] s = new String[bean.getData().getPatientList().size()];
        if (s.length < 1) {
            ToastUtils.show("暂无就诊人");
        } else {
            for (int i = 0; i < bean.getData().getPatientList().size(); i++) {
                s[i] = bean.getData().getPatientList().get(i).getName();
            }
            OptionPicker picker = new OptionPicker(this, s);
            picker.setCanceledOnTouchOutside(false);
            picker.setDividerRatio(0.0f);
            picker.setShadowColor(0xFF888888, 40);
            picker.setSelectedIndex(1);
            picker.setCycleDisable(true);
            picker.setTextSize(13);
            picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                @Override
                public void onOptionPicked(int index, String item) {
                    initChoose(index, bean);
                }
            });
            picker.show();
        }
    }

    /**
     * 支付方式
     */
    public void onPayWayPicker(View v) {
        String[] s = new String[]{"在线支付诊金和服务费", "在线仅支付服务费"};
        OptionPicker picker = new OptionPicker(this, s);
        picker.setCanceledOnTouchOutside(false);
        picker.setDividerRatio(0.0f);
        picker.setShadowColor(0xFF888888, 40);
        // The picked index is stored as payWay, so index 0 and index 1 line up with the two
        // meanings noted on payWay. setDiagnosisFeVisible then refreshes the labels, clears the
        // coupon and recomputes the total.
        picker.setSelectedIndex(0);
        picker.setCycleDisable(true);
        picker.setTextSize(13);
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                tvPayStyle.setText(item);
                payWay = index;
                setDiagnosisFeVisible();
            }
        });
        picker.show();
    }

    /**
     * Copies the chosen patient into the form and remembers its id for commit; sex "1" selects the
     * man button and any other value selects woman.
     */
    private void initChoose(int index, VisitingBean bean) {
        patientid = bean.getData().getPatientList().get(index).getId();
        tvPeoples.setText(bean.getData().getPatientList().get(index).getName());
        tvPeoples.setTag(bean.getData().getPatientList().get(index).getId());
        if (bean.getData().getPatientList().get(index).getSex().equals("1")) {
            rbMan.setChecked(true);
            rbWoman.setChecked(false);
        } else {
            rbMan.setChecked(false);
            rbWoman.setChecked(true);
        }
        etIdCard.setText(bean.getData().getPatientList().get(index).getIdCard());
        etPhone.setText(bean.getData().getPatientList().get(index).getMobile());
        etAccounts.setText(bean.getData().getPatientList().get(index).getJiuyiNo());
        // If several sub-entries match hospitalid, the last one's barcode wins; if none match,
        // etOneCard keeps whatever it held.
        for (VisitingBean.DataBean.PatientListBean.PatientSubListBean row : bean.getData().getPatientList().get(index).getPatientSubList()) {
            if (row.getHospitalId().equals(hospitalid)) {
                etOneCard.setText(row.getBarcode());
            }
        }


    }

    /**
     * Rebuilds times from the ticks and labels the choice, then asks the server for the service
     * and diagnosis fees for those slots. Each fee goes through its setter, which recomputes the
     * total. A failed request is ignored, so the previous fees stay in place.
     */
    private void getFee() {
        times = getCheckDay();
        // "0" comes from getCheckDay when no half-day is ticked; tvTime then reads 任意时间 (any time)
        // instead of 指定时间 (set time).
        if (times.equals("0")) {
            tvTime.setText("任意时间");
        } else {
            tvTime.setText("指定时间");
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("visitDate", times);
        params.put("doctorids", doctorId);
        PostCalls.post().setUnShowToast().setContext(this).setParams(params).setUrl("http://app.errands.example:8093/errands/api/doctor/getServiceAndDiagnosisFee.do").build()
                .execute(new PostCall.RequestResult<ServiceFeeBean>() {
                             @Override
                             public void successfull(String response, int id, ServiceFeeBean bean) {
                                 setServiceFee(bean.getData().getServiceFee());
                                 setDiagnosisFee(bean.getData().getDiagnosisFee());
                             }

                             @Override
                             public void defeated(Call call, Exception e, int id) {

                             }
                         }
                        , ServiceFeeBean.class);
    }

    /**
     * Does the same time rebuild as getFee, then requests the premium for the member, doctor and
     * selected slots. The result goes to setOverFee, which updates tvNotice and the total; a
     * failure leaves the previous premium.
     */
    private void getOverFee() {
        times = getCheckDay();
        if (times.equals("0")) {
            tvTime.setText("任意时间");
        } else {
            tvTime.setText("指定时间");
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("memberId", Constant.getUserId());
        params.put("token", "123");
        params.put("type", "3");
        params.put("doctorids", doctorId);
        params.put("times", times);//就诊时间，用于获取溢价
        PostCalls.post().setUnShowToast().setContext(this).setParams(params).setUrl("http://app.errands.example:8093/errands/api/system/getPremium.do").build()
                .execute(new PostCall.RequestResult<OverFeeBean>() {
                             @Override
                             public void successfull(String response, int id, OverFeeBean bean) {
                                 setOverFee(bean.getData().getPremiumExplain(), bean.getData().getPremiumFee());
                             }

                             @Override
                             public void defeated(Call call, Exception e, int id) {

                             }
                         }
                        , OverFeeBean.class);
    }

    /**
     * Each ticked morning adds "<year>-<MM-dd> 09:00:00," and each ticked afternoon adds the same
     * day at "18:00:00,", in list order. Two ticks give two entries and a trailing comma; no ticks
     * give "0".
     */
    private String getCheckDay() {
        String time = "";
        for (MedicalTimeEntity row : adapter.getList()) {
            if (row.isFirstCheck()) {
                String str = row.getYear() + "-" + row.getDay() + " " + "09:00:00";
                time += str + ",";
            }
            if (row.isSecCheck()) {
                String str = row.getYear() + "-" + row.getDay() + " " + "18:00:00";
                time += str + ",";
            }
        }
        if (time.equals("")) {
            time = "0";
        }
        return time;
    }

    //溢价
    private void setOverFee(String couse, String overFee) {
        // compareTo ignores scale, so "0.00" from the server hides the notice just as "0" does;
        // the notice text is set either way. A null or non-numeric value makes the BigDecimal
        // constructor throw.
        this.overFee = new BigDecimal(overFee);
        if (this.overFee.compareTo(new BigDecimal("0")) == 0) {
            tvNotice.setVisibility(View.GONE);
        } else {
            tvNotice.setVisibility(View.VISIBLE);
        }

        tvNotice.setText(couse + "溢价" + overFee + "元");
        setDiagnosisFee();
    }

    //加价
    private void setAddFee(String addFee) {
        // Takes the amount as text so the label can reuse it exactly as passed, for example
        // "35.00元".
        this.addFee = new BigDecimal(addFee);
        tvAddMoney.setText(addFee + "元");
        setDiagnosisFee();
    }

    /**
     * Drops the selected coupon, so commit sends no couponsubid, and shows a zero discount. It
     * runs on every add-on change, every pay-way change and before the coupon screen opens.
     */
    private void setCouponZero() {
        couponBean = null;
        setCouponFee("0.00");
        tvYouHui.setText("使用优惠券");
    }

    //优惠券
    private void setCouponFee(String couponfee) {
        // The label shows the amount with a minus sign, while couponFee itself stays positive and
        // is subtracted in setDiagnosisFee.
        this.couponFee = new BigDecimal(couponfee);
        tvCoupon.setText("-" + VerifyUtil.fmtMicrometer(couponfee) + "元");
        setDiagnosisFee();
    }

    //服务费
    private void setServiceFee(String serviceFee) {
        // Stores the server's service fee and refreshes the total; it is called from getFee
        // alongside setDiagnosisFee(String).
        this.serviceFee = new BigDecimal(serviceFee);
        tvServiceMoney.setText(VerifyUtil.fmtMicrometer(serviceFee) + "元");
        setDiagnosisFee();
    }

    //诊金 总
    private void setDiagnosisFee(String diagnosisFee) {
        // Stores the diagnosis fee whatever payWay is; the label may show it even in
        // pay-service-only mode until setDiagnosisFeVisible runs again.
        this.diagnosisFee = new BigDecimal(diagnosisFee);
        tvConsultation.setText(VerifyUtil.fmtMicrometer(diagnosisFee) + "元");
        setDiagnosisFee();
    }

    /**
     * With payWay 1 the label shows 0.00 but diagnosisFee is kept, so switching back to 0 shows
     * the stored amount again. Only the total leaves it out.
     */
    private void setDiagnosisFeVisible() {
        if (payWay == 0) {
            tvConsultation.setText(VerifyUtil.fmtMicrometer(diagnosisFee.toString()) + "元");
        } else {
            tvConsultation.setText("0.00元");
        }
        setCouponZero();
        setDiagnosisFee();
    }

    private void setDiagnosisFee_() {

        if (payWay == 0) {
            totalAmount = diagnosisFee.add(overFee).add(serviceFee).add(addFee).subtract(couponFee);
        } else {
            totalAmount = overFee.add(serviceFee).add(addFee).subtract(couponFee);
        }
    }

    /**
     * Example with service 10, diagnosis 50, add-on 5, premium 3 and coupon 8: payWay 0 gives 50 +
     * 3 + 10 + 5 - 8 = 60, and payWay 1 gives 10 + 3 + 5 - 8 = 10.
     */
    private void setDiagnosisFee() {
        if (payWay == 0) {
            totalAmount = diagnosisFee.add(overFee).add(serviceFee).add(addFee).subtract(couponFee);
        } else {
            totalAmount = serviceFee.add(overFee).add(addFee).subtract(couponFee);
        }
        //设置支付总价格
        String amount = VerifyUtil.fmtMicrometer(totalAmount.toString());
        // If the formatted text is "1,234.50", firstAmount becomes "1,234." and lastAmount "50".
        // With no "." in it, indexOf returns -1, so firstAmount is empty and lastAmount is the
        // whole string.
        String firstAmount = amount.substring(0, amount.indexOf(".") + 1);
        String lastAmount = amount.substring(amount.indexOf(".") + 1);
        CJ.cHC("￥", firstAmount, lastAmount, 12, 12, R.color.yellow_text_color, R.color.yellow_text_color, tvPayMoney, this);
    }

    /**
     * Fetches the member's patients and opens the picker with them; a failed request shows
     * nothing.
     */
    private void getPatient() {
        HashMap<String, String> params = new HashMap<>();
        params.put("memberId", Constant.getUserId());
        params.put("token", "123");
        PostCalls.post().setUnShowToast().setContext(this).setParams(params).setUrl("http://app.errands.example:8093/errands/api/patient/list.do").build()
                .execute(new PostCall.RequestResult<VisitingBean>() {

                             @Override
                             public void successfull(String response, int id, VisitingBean bean) {
                                 onOptionPicker(tvPeoples, bean);
                             }

                             @Override
                             public void defeated(Call call, Exception e, int id) {

                             }
                         }
                        , VisitingBean.class);
    }


    @OnClick({2131231019, 2131230941, 2131231120, 2131231001, 2131231302, 2131231268, 2131231230, 2131230950,
            2131231320, 2131231375, 2131231297, 2131231267})
    public void onClick(View view) {
        // Only views whose ids are listed in the @OnClick annotation above reach this switch.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_pay_style:
                onPayWayPicker(view);
                break;
            case R.id.iv_help:
                ExplainWebViewActivity.start(MedicalConfirmActivity.this, "服务有效期", "002");
                break;
            case R.id.tv_money_info:
                ExplainWebViewActivity.start(MedicalConfirmActivity.this, "价格说明", "010");
                break;
            case R.id.tv_choose_time:
                onYearMonthDayTimePicker(view);
                break;
            case R.id.ll_time:
                initTimePopWin(view);
                break;
            case R.id.ll_express:
                getPatient();
                break;
            // tv_go_peoples switches to the existing-patient panel and tv_new_build switches back
            // to the entry form; judge and commit both decide their behaviour from whether
            // llChoosePeo is visible.
            case R.id.tv_go_peoples:
                llBuildPeo.setVisibility(View.VISIBLE);
                llChoosePeo.setVisibility(View.GONE);
                break;
            case R.id.tv_new_build:
                llBuildPeo.setVisibility(View.GONE);
                llChoosePeo.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_you_hui:
                setCouponZero();
                // setCouponZero runs first, so couponFee is already 0 and the coupon screen
                // receives the full total without any discount.
                ChooseCouponActivity.start(MedicalConfirmActivity.this, totalAmount.subtract(couponFee).toString());
                break;
            case R.id.tv_go_pay:
                // The order is submitted only if every check in judge passes.
                if (judge()) {
                    commit();
                }


                break;
        }
    }


    /**
     * Handles only the matching request and result codes. The coupon comes back as a serializable
     * "data" extra, and its amount becomes couponFee, which lowers the total.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        boolean b = requestCode == 52;
        if (b & resultCode == 520) {
            couponBean = (CouponBean.DataBean.ListBean) data.getSerializableExtra("data");
            setCouponFee(couponBean.getAmount());
            tvYouHui.setText(VerifyUtil.fmtMicrometer(couponBean.getAmount()) + "元");
        }
    }

    /**
     * Null means no coupon. It is set only in onActivityResult and cleared by setCouponZero.
     */
    CouponBean.DataBean.ListBean couponBean;

    /**
     * Sends the order with the totals last computed by setDiagnosisFee and the times last built by
     * getFee or getOverFee. The visible panel decides patientType, whether patientid is sent and
     * where the name comes from.
     */
    private void commit() {
        HashMap<String, String> params = new HashMap<>();
        params.put("memberId", Constant.getUserId());
        params.put("token", "123");
        params.put("hospital", hospital);
        params.put("hospitalid", hospitalid);
        params.put("department", department);
        params.put("doctorId", doctorId);
        params.put("doctor", doctor);
        params.put("isAgree", "" + isAgree);
        params.put("visitDate", times);
        if (llChoosePeo.getVisibility() == View.VISIBLE) {
            params.put("patientType", "1");//1新就诊人 2已有就诊人
        } else {
            params.put("patientType", "2");
        }
        if (llChoosePeo.getVisibility() != View.VISIBLE) {
            params.put("patientid", patientid);
        }
        if (llChoosePeo.getVisibility() == View.VISIBLE) {
            params.put("name", VerifyUtil.filterEmoji(etName.getText().toString().trim()));
        } else {
            params.put("name", VerifyUtil.filterEmoji(tvPeoples.getText().toString().trim()));

        }
        // Gender follows the man button alone: checked sends "1", anything else sends "2".
        if (rbMan.isChecked()) {
            params.put("sex", "1");
        } else {
            params.put("sex", "2");
        }
        params.put("idCard", VerifyUtil.filterEmoji(etIdCard.getText().toString()));
        params.put("phone", VerifyUtil.filterEmoji(etPhone.getText().toString()));
        params.put("barCode", VerifyUtil.filterEmoji(etOneCard.getText().toString()));
        params.put("accountInfo", VerifyUtil.filterEmoji(etAccounts.getText().toString()));
        params.put("description", VerifyUtil.filterEmoji(etRemark.getText().toString()));
        params.put("serviceDate", tvChooseTime.getText().toString());
        // couponsubid is present only while a coupon is held; couponFee is always sent, as 0.00
        // when there is no coupon.
        if (couponBean != null) {
            params.put("couponsubid", couponBean.getId());
        }
        params.put("addFee", addFee.toString());
        params.put("totalFee", totalAmount.toString());
        params.put("serviceFee", serviceFee.toString());
        params.put("premiumFee", overFee.toString());
        params.put("departmentAid", departmentAid);
        params.put("departmentBid", departmentBid);
        params.put("couponFee", couponFee.toString());//优惠券金额
        params.put("paytype", payWay + "");//支付方式 0 在线支付诊金+服务费  1 在线支付服务费
        PostCalls.post().setUnShowToast().setContext(this).setParams(params).setUrl("http://app.errands.example:8093/errands/api/order/doctor/submit.do").build()
                .execute(new PostCall.RequestResult<MedBean>() {
                             @Override
                             public void successfull(String response, int id, MedBean bean) {
                                 // The server's payFee and paymentSn drive the dialog. "wx" and
                                 // "ali" close it right away and request a prepay, while "ye"
                                 // keeps it open until yePay reports success.
                                 PaymentDialog dialog = new PaymentDialog(MedicalConfirmActivity.this, bean.getData().getPayFee(), bean.getData().getPaymentSn());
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
                                 // Any dismissal of the dialog starts MainActivity, including
                                 // cancel and the dismiss calls above.
                                 dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                     @Override
                                     public void onDismiss(DialogInterface dialog) {
                                         MainActivity.start(MedicalConfirmActivity.this);
                                     }
                                 });
                             }

                             @Override
                             public void defeated(Call call, Exception e, int id) {

                             }
                         }
                        , MedBean.class);
    }

    /**
     * Posts the payment serial to get prepay data and hands the returned data to AliPay.alipay; a
     * failed request is ignored.
     */
    private void otherAliPay(String code) {
        HashMap<String, String> params = new HashMap<>();
        params.put("paymentSn", code);
        PostCalls.post().setUnShowToast().setContext(this).setParams(params).setUrl("http://app.errands.example:8093/errands/api/order/zfbPrepay/member.do").build()
                .execute(new PostCall.RequestResult<AliPayBean>() {
                             @Override
                             public void successfull(String response, int id, AliPayBean bean) {
                                 AliPay aliPay = new AliPay(MedicalConfirmActivity.this);
                                 aliPay.alipay(bean.getData());
                             }

                             @Override
                             public void defeated(Call call, Exception e, int id) {

                             }
                         }
                        , AliPayBean.class);
    }

    /**
     * Posts the payment serial to get prepay data and passes the parsed bean to weChatPay; a
     * failed request is ignored.
     */
    private void otherWXPay(String code) {
        HashMap<String, String> params = new HashMap<>();
        params.put("paymentSn", code);
        PostCalls.post().setUnShowToast().setContext(this).setParams(params).setUrl("http://app.errands.example:8093/errands/api/order/weChatPrepay/member.do").build()
                .execute(new PostCall.RequestResult<WeChatPayBean>() {
                             @Override
                             public void successfull(String response, int id, WeChatPayBean bean) {
                                 weChatPay(bean);
                             }

                             @Override
                             public void defeated(Call call, Exception e, int id) {

                             }
                         }
                        , WeChatPayBean.class);

    }

    /**
     * Pays from balance, sending the password as its MD5 digest. On success it shows a toast,
     * starts MainActivity and closes the dialog. On a failed response it shows the server message
     * and leaves the dialog open for another try.
     */
    private void yePay(final String orderId, String pwd, final Dialog dialog) {
        OkHttpUtils.post().url("http://app.errands.example:8093/errands/api/order/small/change/pay.do")
                .addParams("paymentSn", orderId)
                .addParams("payPass", Md5Until.getInstance().getMD5(pwd))
                .build()
                .execute(new HttpCallBack<BaseBean>(BaseBean.class, false, this) {
                    @Override
                    public void onResponse(BaseBean response, int id) {
                        if (response.isSuccess()) {
                            ToastUtils.show(MedicalConfirmActivity.this, "支付成功");
                            MainActivity.start(MedicalConfirmActivity.this);
                            dialog.dismiss();
                        } else {
                            ToastUtils.show(MedicalConfirmActivity.this, response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                    }
                });
    }


    /**
     * Runs its checks in order and stops at the first failure, showing that message on a snackbar
     * anchored to etName. The checks are the time label, a picked patient in existing mode, a name
     * in new mode, the ID card, the phone format and phone text, then the deadline placeholder.
     */
    private Boolean judge() {
        // tvTime gets its text from getFee or getOverFee once the time popup has closed.
        if (TextUtils.isEmpty(tvTime.getText().toString())) {
            SnackbarUtil.ShortSnackbar(etName, "请选择就诊时间", 3).show();
            return false;
        }
        // The placeholder text on tvPeoples counts as no patient chosen; this is checked only
        // while the existing-patient panel is showing.
        if (tvPeoples.getText().toString().equals("选择已有就诊人") && llChoosePeo.getVisibility() == View.GONE) {
            SnackbarUtil.ShortSnackbar(etName, "请选择已有就诊人", 3).show();
            return false;
        }
        if (TextUtils.isEmpty(etName.getText().toString()) && llChoosePeo.getVisibility() == View.VISIBLE) {
            SnackbarUtil.ShortSnackbar(etName, "请输入就诊人姓名", 3).show();
            return false;
        }
        if (TextUtils.isEmpty(etIdCard.getText().toString())) {
            SnackbarUtil.ShortSnackbar(etName, "请输入就诊人身份证号或者出生日期", 3).show();
            return false;
        }
        if (!VerifyUtil.isMobileNO(etPhone.getText().toString())) {
            SnackbarUtil.ShortSnackbar(etName, "请输入合法手机号", 3).show();
            return false;
        }
        if (TextUtils.isEmpty(etPhone.getText().toString())) {
            SnackbarUtil.ShortSnackbar(etName, "请输入就诊人手机号", 3).show();
            return false;
        }
        // The deadline label still reading its placeholder means onYearMonthDayTimePicker was
        // never used.
        if (tvChooseTime.getText().toString().equals("请选择有效期时间")) {
            SnackbarUtil.ShortSnackbar(etName, "请选择服务有效期", 3).show();
            return false;
        }


        return true;
    }

    /**
     * Returns true for Back in both branches, so the default Back handling never runs on top of
     * it.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {//返回键先关闭时间弹窗，否则关闭页面
            if (commonPopupWindow != null && commonPopupWindow.isShowing()) {
                commonPopupWindow.dismiss();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
