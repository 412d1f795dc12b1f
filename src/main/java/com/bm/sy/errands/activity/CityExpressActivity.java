/*
 * Runs the form for a same-city express order and hands the finished order on to
 * CityExpressSubmitActivity. Address and contact screens return their picks through
 * onActivityResult, keyed by the request codes that onClick sends. Weight and pickup time come
 * from pickers. Each change that can affect the price goes through getMonmeyCheck. That method
 * works out the straight-line distance from the two stored coordinate pairs and asks the server
 * for a quote. The quote fields stay in activity state until submit, when they are copied into one
 * shared ExpressLocalEntity. When started as a repeat order, the form is filled in asynchronously
 * from the server copy of an earlier order.
 */
package com.bm.sy.errands.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.OptionPicker;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.bm.sy.errands.R;
import com.bm.sy.errands.base.BaseActivity;
import com.bm.sy.errands.bean.ExpressMoneyBean;
import com.bm.sy.errands.bean.NowTimeBean;
import com.bm.sy.errands.bean.OrderDetailsBean;
import com.bm.sy.errands.constant.Constant;
import com.bm.sy.errands.entity.ExpressLocalEntity;
import com.bm.sy.errands.http.HttpCallBack;
import com.bm.sy.errands.http.PostCall;
import com.bm.sy.errands.http.PostCalls;
import com.bm.sy.errands.util.CJ;
import com.bm.sy.errands.util.SnackbarUtil;
import com.bm.sy.errands.util.ToastUtils;
import com.bm.sy.errands.util.VerifyUtil;
import com.bm.sy.errands.util.picter.First;
import com.bm.sy.errands.util.picter.Sencond;
import com.bm.sy.errands.util.picter.Thired;
import com.bm.sy.errands.util.picter.TimerPicker;
import com.bm.sy.errands.web.ExplainWebViewActivity;
import com.zhy.http.okhttp.OkHttpUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

/**
 * Keeps the form state that picker callbacks, network callbacks and submit all share: the
 * coordinates, weight, time, distance and the last price quote.
 */
public class CityExpressActivity extends BaseActivity {


    private static final String TAG = "【CityExpressActivity】";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.iv_help)
    ImageView ivHelp;
    @BindView(R.id.tv_ji_huo)
    TextView tvJiHuo;
    @BindView(R.id.ji_bill)
    ImageView jiBill;
    @BindView(R.id.tv_shou_huo)
    TextView tvShouHuo;
    @BindView(R.id.shou_bill)
    ImageView shouBill;
    @BindView(R.id.et_name_ji)
    EditText etNameJi;
    @BindView(R.id.et_phone_ji)
    EditText etPhoneJi;
    @BindView(R.id.et_name_shou)
    EditText etNameShou;
    @BindView(R.id.et_phone_shou)
    EditText etPhoneShou;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.cb_vip)
    CheckBox cbVip;
    @BindView(R.id.et_goods)
    EditText etGoods;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    /**
     * Weight code sent as goodsWeight. It is picker index plus one, so "1公斤以下" (index 0) gives "1"
     * and "5公斤" (index 4) gives "5". It stays "0" until a weight is chosen or a previous order is
     * loaded.
     */
    String weight = "0";
    @BindView(R.id.tv_time)
    TextView tvTime;
    /**
     * Stays null until a time is picked, and the price request waits for it. It holds "0" for
     * immediate pickup, otherwise the displayed "date hh:mm:00" text.
     */
    String _time;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_info_goods)
    TextView tvInfoGoods;
    @BindView(R.id.tv_goods)
    TextView tv_goods;
    @BindView(R.id.tv_remark)
    TextView tv_remark;
    /**
     * Service fee from the last successful quote. It is set to null when a quote fails, and submit
     * is refused while it is empty.
     */
    private String httpServiceMoney;
    /**
     * Premium fee, its explanation and the night price, taken from the same quote response and
     * copied into the entity on submit.
     */
    private String outMoney = "0";
    private String outMoneyText;
    private String nightprice = "0";

    /**
     * Read from the launch intent. When true, initLogic loads the order given by orderId into the
     * form.
     */
    boolean isAgain = false;

    String orderId;

    /**
     * Distance in kilometres as text, written by getMonmeyCheck or by loading a previous order.
     */
    String dis;

    /**
     * One entity is reused for every submit. setData() overwrites each of its fields before it is
     * passed on, so values from an earlier submit do not linger.
     */
    ExpressLocalEntity bean = new ExpressLocalEntity();

    /**
     * @param from
     * @param isAgain  是否是再来一单
     * @param orderId  订单id
     */
    public static void start(Activity from, boolean isAgain, String orderId) {
        // The extra keys here must match the ones read back in initLogic.
        Intent intent = new Intent(from, CityExpressActivity.class);
        intent.putExtra("isAgain", isAgain);
        intent.putExtra("orderId", orderId);
        from.startActivity(intent);
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.ac_city_express);
        ButterKnife.bind(this);
        ivBack.setVisibility(View.VISIBLE);
        tvTitleName.setVisibility(View.VISIBLE);
        tvTitleName.setText("同城快递");

    }

    @Override
    protected void initLogic() {

        isAgain = getIntent().getBooleanExtra("isAgain", false);
        orderId = getIntent().getStringExtra("orderId");

        // The money label starts as an integer part "0" and a fraction ".00". It is redrawn the
        // same way from server figures when a quote arrives.
        CJ.cHC("￥", "0", ".00", 12, 12, R.color.yellow_text_color, R.color.yellow_text_color, tvMoney, this);

        // The VIP flag is part of the price request, so toggling it asks for a new quote. Setting
        // the checkbox from code also fires this, but only if the checked state really changes.
        cbVip.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                getMonmeyCheck();
            }
        });

        etGoods.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows how many of 50 characters are left. For example, 12 typed characters give
                // "选填(限38字)".
                tv_goods.setText(String.format("选填(限%d字)", 50 - etGoods.getText().toString().length()));
            }
        });
        etRemark.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same counter as for goods, but with a budget of 150 characters for the remark.
                tv_remark.setText(String.format("选填(限%d字)", 150 - etRemark.getText().toString().length()));
            }
        });
        // The order is loaded after the listeners are attached, so filling the fields also updates
        // the counters and the VIP checkbox listener.
        if (isAgain) {
            setAgainData(orderId);
        }
    }

    /**
     * The request codes passed to the address and contact screens here are the ones
     * onActivityResult switches on. A sender code and its receiver code must stay distinct, or
     * results would fill the wrong side.
     */
    @OnClick({R.id.iv_back, R.id.tv_info_goods, R.id.tv_ji_huo, R.id.ji_bill, R.id.iv_help, R.id.tv_shou_huo, R.id.shou_bill, R.id.tv_weight, R.id.tv_time, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_help:
                ExplainWebViewActivity.start(this, "走VIP通道", "001");
                break;
            case R.id.tv_info_goods:
                ExplainWebViewActivity.start(this, "价格表", "008");
                break;
            case R.id.ji_bill:
                ChooseContactsActivity.start(this, 520250);
                break;
            case R.id.shou_bill:
                ChooseContactsActivity.start(this, 250520);
                break;
            case R.id.tv_ji_huo:
                NewFillAddressActivity.start(this, 52);
                break;
            case R.id.tv_shou_huo:
                NewFillAddressActivity.start(this, 2501314);
                break;
            case R.id.tv_weight:
                onWeightPicker(view);
                break;
            case R.id.tv_time:
                getTime(tvTime);
                break;
            case R.id.tv_submit:

                // Submitting needs both a passing field check and a quote already received.
                // Without the quote there would be no service fee to copy into the entity.
                if (checkNull()) {
                    if (TextUtils.isEmpty(httpServiceMoney)) {
                        ToastUtils.show(CityExpressActivity.this, "请先获取服务费用");
                        return;
                    }
                    // The entity is filled from the views just before it is sent, so it always
                    // reflects what the form shows now.
                    setData();//bean存储
                    Intent intent = new Intent(this, CityExpressSubmitActivity.class);
                    intent.putExtra("intentBean", bean);
                    startActivity(intent);
                }
                break;
        }
    }

    /**
     * Copies the visible texts and the stored coordinates, weight and quote values into the shared
     * entity.
     */
    private void setData() {

        bean.setDistance1(dis);

        bean.setSendAddress(tvJiHuo.getText().toString().trim());
        bean.setSendLatitude(ji_lat);
        bean.setSendLongitude(ji_lng);

        bean.setGetAddress1(tvShouHuo.getText().toString().trim());
        bean.setGetLatitude1(shou_lat);
        bean.setGetLongitude1(shou_lng);

        bean.setName(etNameJi.getText().toString().trim());
        bean.setMobile(etPhoneJi.getText().toString().trim());

        bean.setGetName1(etNameShou.getText().toString().trim());
        bean.setGetMobile1(etPhoneShou.getText().toString().trim());

        bean.setDescription(etRemark.getText().toString().trim());

        bean.setGoodsName(etGoods.getText().toString().trim());
        // goodsWeight gets the display label, for example "5公斤", while weight gets the numeric
        // code "5".
        bean.setGoodsWeight(tvWeight.getText().toString().trim());
        bean.setWeight(weight);
        bean.setGetGoodsDate(tvTime.getText().toString().trim());
        bean.setOutMoney(outMoney);

        // The mapping is inverted: checked gives "0" and unchecked gives "1". This matches the
        // isVip request parameter and the way a loaded order sets the checkbox.
        if (cbVip.isChecked()) {
            bean.setIsVip("0");
        } else {
            bean.setIsVip("1");
        }
        bean.setServiceMoney(httpServiceMoney);

        bean.setOutMoneyText(outMoneyText);

        bean.setNightprice(nightprice);
    }

    /**
     * Checks the fields in a fixed order and reports only the first failure. It returns true only
     * when none fails. Both phone numbers are also run through VerifyUtil.isMobileNO. The remark
     * is not checked. Every snackbar is anchored to the sender address view.
     */
    private boolean checkNull() {
        if (TextUtils.isEmpty(tvJiHuo.getText().toString().trim())) {
            SnackbarUtil.ShortSnackbar(tvJiHuo, "请输入寄货地址", 3).show();
        } else if (TextUtils.isEmpty(tvShouHuo.getText().toString().trim())) {
            SnackbarUtil.ShortSnackbar(tvJiHuo, "请输入收货地址", 3).show();
        } else if (TextUtils.isEmpty(etNameJi.getText().toString().trim()) || TextUtils.isEmpty(etPhoneJi.getText().toString().trim())) {
            SnackbarUtil.ShortSnackbar(tvJiHuo, "请填写寄件人信息", 3).show();
        } else if (!VerifyUtil.isMobileNO(etPhoneJi.getText().toString().trim())) {
            ToastUtils.show(this, "请输入有效的寄件人号码");
        } else if (TextUtils.isEmpty(etNameShou.getText().toString().trim()) || TextUtils.isEmpty(etPhoneShou.getText().toString().trim())) {
            SnackbarUtil.ShortSnackbar(tvJiHuo, "请填写收件人信息", 3).show();
        } else if (!VerifyUtil.isMobileNO(etPhoneShou.getText().toString().trim())) {
            ToastUtils.show(this, "请输入有效的收件人号码");
        } else if (TextUtils.isEmpty(etGoods.getText().toString().trim())) {
            SnackbarUtil.ShortSnackbar(tvJiHuo, "请输入物品名称", 3).show();
        } else if (TextUtils.isEmpty(tvWeight.getText().toString().trim())) {
            SnackbarUtil.ShortSnackbar(tvJiHuo, "请选择物品重量", 3).show();
        } else if (TextUtils.isEmpty(tvTime.getText().toString().trim())) {
            SnackbarUtil.ShortSnackbar(tvJiHuo, "请选择取件时间", 3).show();
        } else {
            return true;
        }
        return false;
    }

    /**
     * Coordinates kept as strings. They are set by address results or by a loaded order, and
     * getMonmeyCheck parses them only when all four are non-empty.
     */
    private String ji_lat, ji_lng;
    private String shou_lat, shou_lng;

    /**
     * Address results come back in two shapes. resultCode 520 gives address plus address_info
     * together with the coordinates. 3838 gives address_name, the coordinates, and also a name and
     * phone for that side. Both shapes ask for a new quote. Contact results only fill name and
     * phone, which play no part in the price. Any other resultCode, such as a cancel, leaves the
     * form unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 52:
                if (resultCode == 520) {
                    String name = data.getStringExtra("address");
                    String door = data.getStringExtra("address_info");
                    ji_lat = data.getStringExtra("address_lat");
                    ji_lng = data.getStringExtra("address_lng");
                    // The two parts are joined with no separator, so "X路1号" and "3单元" become
                    // "X路1号3单元".
                    tvJiHuo.setText(name + door);
                    getMonmeyCheck();
                }
                if (3838 == resultCode) {
                    String name = data.getStringExtra("address_name");
                    ji_lat = data.getStringExtra("address_lat");
                    ji_lng = data.getStringExtra("address_lng");
                    tvJiHuo.setText(name);
                    etNameJi.setText(data.getStringExtra("name"));
                    etPhoneJi.setText(data.getStringExtra("phone"));
                    getMonmeyCheck();
                }
                break;
            case 2501314:
                if (resultCode == 520) {
                    String name = data.getStringExtra("address");
                    String door = data.getStringExtra("address_info");

                    shou_lat = data.getStringExtra("address_lat");
                    shou_lng = data.getStringExtra("address_lng");
                    tvShouHuo.setText(name + door);
                    getMonmeyCheck();
                }
                if (3838 == resultCode) {
                    String name = data.getStringExtra("address_name");
                    shou_lat = data.getStringExtra("address_lat");
                    shou_lng = data.getStringExtra("address_lng");
                    tvShouHuo.setText(name);
                    etNameShou.setText(data.getStringExtra("name"));
                    etPhoneShou.setText(data.getStringExtra("phone"));
                    getMonmeyCheck();
                }
                break;
            case 250520:
                if (resultCode == Activity.RESULT_OK) {
                    String name = data.getStringExtra("contacts_name");
                    String phone = data.getStringExtra("contacts_phone");
                    etNameShou.setText(name);
                    etPhoneShou.setText(phone);
                }
                break;
            case 520250:
                if (resultCode == Activity.RESULT_OK) {
                    String name = data.getStringExtra("contacts_name");
                    String phone = data.getStringExtra("contacts_phone");
                    etNameJi.setText(name);
                    etPhoneJi.setText(phone);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds 500 options: index 0 is "1公斤以下" and indexes 1 to 499 are "2公斤" to "500公斤". The picker
     * always opens on the first option, not on the current weight.
     */
    public void onWeightPicker(View view) {

        List<String> weightList = new ArrayList<>();
        weightList.add("1公斤以下");
        for (int i = 2; i <= 500; i++) {
            weightList.add(String.format("%d公斤", i));
        }

        String[] s = weightList.toArray(new String[weightList.size()]);
        OptionPicker picker = new OptionPicker(this, s);
        picker.setCanceledOnTouchOutside(false);
        picker.setDividerRatio(0);
        picker.setShadowColor(0xff888888, 40);
        picker.setSelectedIndex(0);
        picker.setCycleDisable(true);

        picker.setTextSize(13);
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                tvWeight.setText(item);
                // The code is index plus one, so choosing "2公斤" (index 1) gives "2". A new weight
                // then triggers a new quote.
                weight = "" + (index + 1);
                getMonmeyCheck();
            }
        });
        picker.show();
    }

    /**
     * The start time is based on the server's current time, not the device clock. The picker opens
     * only after a successful reply. A failed request does nothing and shows no picker.
     */
    private void getTime(final TextView view) {

        HashMap<String, String> params = new HashMap<>();

        PostCalls.post()
                .setContext(this)
                .setParams(params)
                .setUnShowToast()
                .setUrl("http://app.errands.example:8093/errands/api/member/getNowTime.do")
                .build()
                .execute(new PostCall.RequestResult<NowTimeBean>() {
                    @Override
                    public void successfull(String response, int id, NowTimeBean bean) {
                        // The server value is read as epoch milliseconds, and 90 minutes
                        // (5,400,000 ms) are added to give the earliest offered pickup time.
                        long time = Long.valueOf(bean.getData().getNow()) + 1000 * 60 * 90;
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTimeInMillis(time);
                        int hours = calendar.get(Calendar.HOUR_OF_DAY);
                        int minuts = calendar.get(Calendar.MINUTE);
                        int days = calendar.get(Calendar.DAY_OF_MONTH);
                        // When the minute is above 55, rounding up would pass the hour, so the
                        // hour is moved forward first. At hour 23 it wraps to 0 and the calendar
                        // date moves to the next day.
                        if (hours == 23) {
                            if (minuts > 55) {
                                hours = 0;
                                calendar.add(Calendar.DATE, 1);
                            }
                        } else {
                            if (minuts > 55) {
                                hours++;
                            }
                        }
                        // Rounds the minute up to the next multiple of 5. For example, 10:12
                        // becomes 10:15, and an exact 10:15 stays as it is.
                        if (minuts % 5 != 0) {
                            minuts = minuts + 5 - minuts % 5;
                        }

                        TimerPicker picker = new TimerPicker(CityExpressActivity.this, hours, minuts, calendar);
                        picker.setCycleDisable(true);
                        picker.setLabel("  ", "  ", "  ");
                        picker.setSelectedIndex(0, 0, 0);
                        picker.setOnTimerPickListener(new TimerPicker.OnTimerPickListener() {
                            @Override
                            public void onTimerPicked(First first, Sencond sencound, Thired thired) {
                                // A second column named "立即" means immediate pickup and stores
                                // "0". Any other choice is shown as "first second:third:00", for
                                // example "… 14:35:00", and that text is also sent as
                                // getGoodsDate.
                                if (sencound.getName().equals("立即")) {
                                    view.setText("立即取件");
                                    _time = "0";
                                    getMonmeyCheck();
                                } else {
                                    view.setText(first.getName() + " " + sencound.getName() + ":" + thired.getName() + ":00");
                                    _time = view.getText().toString();
                                    getMonmeyCheck();
                                }

                            }
                        });
                        picker.show();
                    }

                    @Override
                    public void defeated(Call call, Exception e, int id) {
                    }
                }, NowTimeBean.class);
    }

    /**
     * Does nothing until both coordinate pairs exist. A value that is not numeric makes
     * Double.valueOf throw NumberFormatException. weight defaults to "0" and is never empty, so in
     * practice the quote waits only on the time. The distance and weight label is updated even
     * before a time is picked.
     */
    private void getMonmeyCheck() {
        if (!TextUtils.isEmpty(shou_lat) && !TextUtils.isEmpty(shou_lng) && !TextUtils.isEmpty(ji_lat) && !TextUtils.isEmpty(ji_lng)) {
            dis = getDistance(Double.valueOf(ji_lat), Double.valueOf(ji_lng), Double.valueOf(shou_lat), Double.valueOf(shou_lng));

            if (!TextUtils.isEmpty(dis) && !TextUtils.isEmpty(weight) && !TextUtils.isEmpty(_time)) {
                getExpressMoney(dis, weight, _time);
            }
            if (!TextUtils.isEmpty(dis)) {
                tvInfoGoods.setText(VerifyUtil.fmtMicrometer(dis) + "公里," + weight + "公斤");
            } else {
                tvInfoGoods.setText("0" + "公里," + weight + "公斤");
            }
        }
    }

    /**
     * DistanceUtil gives the straight-line distance in metres, which is divided by 1000 to get
     * kilometres. For example, 3214.5 m becomes "3.2145", unrounded.
     */
    private String getDistance(double myLatitude, double myLongitude, double endLatitude, double endLongitude) {
        LatLng myLat = new LatLng(myLatitude, myLongitude);
        LatLng endLat = new LatLng(endLatitude, endLongitude);
        double distance = DistanceUtil.getDistance(myLat, endLat) / 1000;
        return String.valueOf(distance);
    }

    /**
     * Sends distance, weight code, pickup time and the inverted VIP flag, with isSenior fixed at
     * "1".
     */
    private void getExpressMoney(String dis, String weight, String time) {
        HashMap<String, String> params = new HashMap<>();
        params.put("memberId", Constant.getUserId());
        params.put("token", "123");
        params.put("isSenior", "1");
        params.put("goodsWeight", weight);
        params.put("getGoodsDate", time);
        params.put("distance1", dis);
        if (cbVip.isChecked()) {
            params.put("isVip", "0");
        } else {
            params.put("isVip", "1");
        }
        PostCalls.post()
                .setContext(this)
                .setParams(params)
                .setUnShowToast()
                .setUrl("http://app.errands.example:8093/errands/api/system/dictionary/calculateLocationExpressPrice.do")
                .build()
                .execute(new PostCall.RequestResult<ExpressMoneyBean>() {
                    @Override
                    public void successfull(String response, int id, ExpressMoneyBean bean) {

                        // The formatted fee is split at the decimal point so that the integer part
                        // and the fraction can be drawn separately in the money label.
                        String[] moneys = VerifyUtil.fmtMicrometer(bean.getData().getServiceFee()).split("\\.");
                        CJ.cHC("￥", moneys[0], "." + moneys[1], 12, 12, R.color.yellow_text_color, R.color.yellow_text_color, tvMoney, CityExpressActivity.this);
                        // These quote values are kept until submit copies them into the entity, or
                        // until a later quote replaces them.
                        httpServiceMoney = bean.getData().getServiceFee();
                        outMoney = bean.getData().getPremiumFee();
                        outMoneyText = bean.getData().getPremiumExplain();
                        nightprice = bean.getData().getNightprice();
                    }

                    @Override
                    public void defeated(Call call, Exception e, int id) {
                        // Clearing the fee blocks submit until a later quote succeeds, and the
                        // label falls back to zero.
                        httpServiceMoney = null;
                        CJ.cHC("￥", "0", ".00", 12, 12, R.color.yellow_text_color, R.color.yellow_text_color, tvMoney, CityExpressActivity.this);
                    }
                }, ExpressMoneyBean.class);
    }

    /**
     * 设置再来一单的内容
     */

    private void setAgainData(String orderId) {
        // Fetches the earlier order by id and fills the form only when the response reports
        // success. Errors are left to HttpCallBack's own handling.
        OkHttpUtils.post().url("http://app.errands.example:8093/errands/api/order/getOrderDetails.do")
                .addParams("token", "123")
                .addParams("id", orderId)
                .build()
                .execute(new HttpCallBack<OrderDetailsBean>(OrderDetailsBean.class, true, this) {
                    @Override
                    public void onResponse(OrderDetailsBean response, int id) {
                        if (response.isSuccess()) {
                            setData(response);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                    }
                });
    }

    /**
     * Fills addresses, coordinates, contacts, goods, weight, remark and the VIP flag from the
     * earlier order. The pickup time is not restored, so _time stays unset and no quote is
     * requested until a new time is picked.
     */
    private void setData(OrderDetailsBean bean) {

        tvJiHuo.setText(bean.getData().getOrderCityInfo().getSendAddress());
        tvShouHuo.setText(bean.getData().getOrderCityInfo().getGetAddress1());

        ji_lat = bean.getData().getOrderCityInfo().getSendLatitude();
        ji_lng = bean.getData().getOrderCityInfo().getSendLongitude();

        shou_lat = bean.getData().getOrderCityInfo().getGetLatitude1();
        shou_lng = bean.getData().getOrderCityInfo().getGetLongitude1();

        etNameJi.setText(bean.getData().getOrderCityInfo().getSendName());
        etPhoneJi.setText(bean.getData().getOrderCityInfo().getSendMobile());

        etNameShou.setText(bean.getData().getOrderCityInfo().getGetName1());
        etPhoneShou.setText(bean.getData().getOrderCityInfo().getGetMobile1());

        etGoods.setText(bean.getData().getOrderCityInfo().getGoodsName());
        // The stored weight must be numeric text, because the BigDecimal constructor throws on any
        // other input.
        BigDecimal weight1 = new BigDecimal(bean.getData().getOrderCityInfo().getGoodsWeight());

        // Rebuilds the picker label from the weight: 1 gives "1公斤以下" and 5 gives "5公斤".
        if (weight1.intValue() == 1) {
            tvWeight.setText("1公斤以下");
        } else {
            tvWeight.setText(weight1.intValue() + "公斤");
        }

        etRemark.setText(bean.getData().getOrderCityInfo().getDescription());

        // "0" means VIP, the same inverted mapping used in setData and the price request.
        if (bean.getData().getOrderCityInfo().getIsVip().equals("0")) {
            cbVip.setChecked(true);
        } else {
            cbVip.setChecked(false);
        }

        // These assignments come after the checkbox change, which may already have computed dis.
        // So the order's own distance and weight are what end up in state and in the label.
        dis = VerifyUtil.fmtMicrometer(bean.getData().getOrderCityInfo().getDistance1());
        weight = VerifyUtil.fmtMicrometer(bean.getData().getOrderCityInfo().getGoodsWeight());

        tvInfoGoods.setText(dis + "公里," + weight + "公斤");
    }


}
