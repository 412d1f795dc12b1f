/*
 * Collects an "other service" errand request (time, place, contact and service text), submits it
 * to the order API, then opens the confirmation screen with the same values. When the isAgain
 * extra is set, the form is first filled from an earlier order. The time comes from a picker
 * seeded by the server clock. The address and coordinates come from the address screen and the
 * contact from the contacts screen, both returned through onActivityResult into the shared fields.
 * Submission runs only after checkNull passes, and sendSubmit reads the views and lat/lng directly
 * instead of keeping a separate model.
 */
package com.bm.sy.errands.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bm.sy.errands.R;
import com.bm.sy.errands.base.BaseActivity;
import com.bm.sy.errands.base.BaseBean;
import com.bm.sy.errands.bean.NowTimeBean;
import com.bm.sy.errands.bean.OrderDetailsBean;
import com.bm.sy.errands.constant.Constant;
import com.bm.sy.errands.entity.OtherIntentEntity;
import com.bm.sy.errands.http.HttpCallBack;
import com.bm.sy.errands.http.PostCall;
import com.bm.sy.errands.http.PostCalls;
import com.bm.sy.errands.util.ToastUtils;
import com.bm.sy.errands.util.VerifyUtil;
import com.bm.sy.errands.util.picter.First;
import com.bm.sy.errands.util.picter.Sencond;
import com.bm.sy.errands.util.picter.Thired;
import com.bm.sy.errands.util.picter.TimerPicker;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.Calendar;
import java.util.HashMap;

import okhttp3.Call;

public class OtherServiceActivity extends BaseActivity {

    private static final String TAG = "【OtherServiceActivity】";

    /**
     * Street part and detail part returned by the address screen with result code 520; their
     * concatenation is what tvAdd shows and what gets submitted.
     */
    String address;
    String details;
    String orderId;
    /**
     * Coordinates are kept as strings and sent unchanged as longitude and latitude; setData and
     * both address results in onActivityResult set them.
     */
    private String lat, lng;

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_bill)
    ImageView tvBill;

    @BindView(R.id.tv_now)
    TextView tvNow;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_go_nest)
    TextView tvGoNest;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.et_service)
    EditText etService;
    @BindView(R.id.tv_remark)
    TextView tv_remark;
    @BindView(R.id.tv_service)
    TextView tv_service;


    /**
     * True when the screen reorders an earlier order; initLogic reads it from the intent.
     */
    boolean isAgain = false;

    /**
     * The extra keys must match the ones read in initLogic; orderId is only used when isAgain is
     * true.
     */
    public static void start(Activity context, boolean isAgain, String orderId) {
        Intent starter = new Intent(context, OtherServiceActivity.class);
        starter.putExtra("isAgain", isAgain);
        starter.putExtra("orderId", orderId);
        context.startActivity(starter);
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.ac_other_service);
        // Binding has to follow setContentView so the annotated fields resolve against the
        // inflated layout.
        ButterKnife.bind(this);
    }

    @Override
    protected void initLogic() {
        isAgain = getIntent().getBooleanExtra("isAgain", false);
        orderId = getIntent().getStringExtra("orderId");

        ivBack.setVisibility(View.VISIBLE);
        tvTitleName.setVisibility(View.VISIBLE);
        tvTitleName.setText("其他服务");

        // The detail request is asynchronous, so the form stays empty until setData runs in the
        // callback.
        if (isAgain) {
            setAgainData(orderId);
        }

        // The counter label shows how many of 150 characters are left; for example, 20 typed
        // characters display 130.
        etService.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                tv_service.setText(String.format("必填(限%d字)", (150 - etService.getText().toString().length())));
            }
        });
        // Same remaining-character counter, for the optional remark field.
        etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                tv_remark.setText(String.format("选填(限%d字)", (150 - etRemark.getText().toString().length())));

            }
        });
    }

    /**
     * Fetches the earlier order and fills the form through setData only when the response reports
     * success; errors go to the callback's default handling.
     */
    private void setAgainData(String orderId) {
        OkHttpUtils
                .post()
                .url("http://app.errands.example:8093/errands/api/order/getOrderDetails.do")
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
     * Copies address, coordinates, contact, remark and service text from the order's other-service
     * info, so a reorder can submit without reopening the address screen.
     */
    private void setData(OrderDetailsBean bean) {

        tvAdd.setText(bean.getData().getOrderOtherInfo().getSendAddress());
        lng = bean.getData().getOrderOtherInfo().getLongitude();
        lat = bean.getData().getOrderOtherInfo().getLatitude();

        etName.setText(bean.getData().getOrderOtherInfo().getName());
        etPhone.setText(bean.getData().getOrderOtherInfo().getMobile());
        etRemark.setText(bean.getData().getOrderOtherInfo().getDescription());
        etService.setText(bean.getData().getOrderOtherInfo().getServiceContent());
    }


    @OnClick({R.id.tv_go_nest, R.id.iv_back, R.id.tv_bill, R.id.tv_add, R.id.tv_now})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // The time picker opens only after the server time arrives; see getTime.
            case R.id.tv_now://代办时间

                getTime(tvNow);
                break;
            case R.id.tv_bill: //常用联系人
                // 52 is the request code that onActivityResult matches to fill in the contact name
                // and phone.
                ChooseContactsActivity.start(this, 52);
                break;
            case R.id.tv_add: //代办地点
                // 520 is the request code; onActivityResult then tells the two kinds of address
                // result apart by their result code.
                NewFillAddressActivity.start(this, 520);
                break;

            case R.id.tv_go_nest: //提交
                // Nothing is sent when a required field fails validation; checkNull shows the
                // reason.
                if (checkNull()) {
                    sendSubmit();
                }
                break;
        }
    }


    /**
     * Asks the server for its current time instead of using the device clock, then opens a picker
     * whose earliest slot is 90 minutes later. The chosen value is written into the given view in
     * the form that sendSubmit later posts.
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
                        // The server time is read as epoch milliseconds; 90 * 60 * 1000 is
                        // 5,400,000 ms, so a server time of 10:12 yields 11:42.
                        long time = Long.valueOf(bean.getData().getNow()) + 90 * 60 * 1000;

                        Calendar calendar = Calendar.getInstance();

                        calendar.setTimeInMillis(time);
                        int hours = calendar.get(Calendar.HOUR_OF_DAY);
                        int minuts = calendar.get(Calendar.MINUTE);
                        calendar.get(Calendar.DAY_OF_MONTH);
                        // Past minute 55 the start hour moves on by one; at 23 it wraps to 0 and
                        // the calendar moves to the next day, so the picker's dates begin a day
                        // later.
                        if (hours == 23) {
                            if (minuts > 55) {
                                hours = 0;
                                calendar.add(Calendar.DAY_OF_MONTH, 1);
                            }
                        } else {
                            if (minuts > 55) {
                                hours = hours + 1;
                            }
                        }
                        // Rounds the minutes up to the next multiple of five, so 42 becomes 45 and
                        // 40 stays 40.
                        if (minuts % 5 != 0) minuts = minuts + 5 - minuts % 5;
                        TimerPicker picker = new TimerPicker(OtherServiceActivity.this, hours, minuts, calendar);
                        picker.setCycleDisable(true);
                        picker.setLabel("  ", "  ", "  ");
                        picker.setSelectedIndex(0, 0, 0);

                        picker.setOnTimerPickListener(new TimerPicker.OnTimerPickListener() {
                            @Override
                            public void onTimerPicked(First first, Sencond sencound, Thired thired) {
                                // The immediate option is stored as its own label, which
                                // sendSubmit maps to getGoodsDate "0". Any other choice becomes
                                // the first column, a tab, then hour:minute:00.
                                if (sencound.getName().equals("立即")) {
                                    view.setText("立即取件");
                                } else {
                                    view.setText(first.getName() + "\t" + sencound.getName() + ":" + thired.getName() + ":00");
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
     * Checks run in a fixed order and stop at the first failure with a toast, so only one message
     * appears per tap. The phone is checked for presence before its format, and the remark is
     * optional.
     */
    private boolean checkNull() {
        if (TextUtils.isEmpty(tvNow.getText().toString().trim())) {
            ToastUtils.show(this, "请选择代办时间");
            return false;
        } else if (TextUtils.isEmpty(tvAdd.getText().toString().trim())) {
            ToastUtils.show(this, "请输入地址");
            return false;
        } else if (TextUtils.isEmpty(etName.getText().toString().trim())) {
            ToastUtils.show(this, "请输入联系人姓名");
            return false;
        } else if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
            ToastUtils.show(this, "请输入联系人电话");
            return false;
        } else if (!VerifyUtil.isMobileNO(etPhone.getText().toString().trim())) {
            ToastUtils.show(this, "请输入有效的手机号码");
            return false;
        } else if (TextUtils.isEmpty(etService.getText().toString().trim())) {
            ToastUtils.show(this, "请输入服务内容");
            return false;
        }
        return true;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the contacts result requires RESULT_OK; the address results below are matched on
        // the custom result codes 520 and 3838 instead.
        if (RESULT_OK == resultCode) {

            if ((52 == requestCode)) {
                String name = data.getStringExtra("contacts_name");
                String phone = data.getStringExtra("contacts_phone");

                etName.setText(name);
                etPhone.setText(phone);
            }
        }

        // This address result has separate street and detail parts, which are joined without a
        // separator for display and submission.
        if (520 == requestCode && 520 == resultCode) {

            address = data.getStringExtra("address");
            details = data.getStringExtra("address_info");

            tvAdd.setText(address + details);
            lng = data.getStringExtra("address_lng");
            lat = data.getStringExtra("address_lat");

        }

        // This address result also carries a contact, so it overwrites the name and phone as well
        // as the address and coordinates.
        if (520 == requestCode && 3838 == resultCode) {

            tvAdd.setText(data.getStringExtra("address_name"));
            lng = data.getStringExtra("address_lng");
            lat = data.getStringExtra("address_lat");

            etName.setText(data.getStringExtra("name"));
            etPhone.setText(data.getStringExtra("phone"));
        }


    }


    /**
     * Builds the submission from the current view contents, so it must run after checkNull. Emoji
     * are stripped only from the service and remark text, and the coordinates are whatever the
     * last address source set.
     */
    private void sendSubmit() {
        HashMap<String, String> params = new HashMap<>();

        params.put("memberId", Constant.getUserId());
        params.put("token", "123");

        // Compares against the same label the picker writes for the immediate option.
        if (tvNow.getText().toString().trim().equals("立即取件")) {
            params.put("getGoodsDate", "0");
        } else {
            params.put("getGoodsDate", tvNow.getText().toString());
        }

        params.put("name", etName.getText().toString().trim());
        params.put("mobile", etPhone.getText().toString().trim());
        params.put("serviceContent", VerifyUtil.filterEmoji(etService.getText().toString().trim()));
        params.put("addRemark", VerifyUtil.filterEmoji(etRemark.getText().toString().trim()));
        params.put("sendAddress", tvAdd.getText().toString().trim());
        params.put("longitude", lng);
        params.put("latitude", lat);

        PostCalls.post()
                .setContext(this)
                .setParams(params)
                .setUnShowToast()
                .setUrl("http://app.errands.example:8093/errands/api/order/other/submit.do")
                .build()
                .execute(new PostCall.RequestResult<BaseBean>() {

                    @Override
                    public void successfull(String response, int id, BaseBean bean) {

                        // The confirmation screen gets the trimmed values as shown, including the
                        // time label and the unfiltered text, not the request parameters.
                        OtherIntentEntity entity = new OtherIntentEntity();

                        entity.setTime(tvNow.getText().toString().trim());
                        entity.setName(etName.getText().toString().trim());
                        entity.setPhone(etPhone.getText().toString().trim());
                        entity.setAddress(tvAdd.getText().toString().trim());
                        entity.setRemark(etRemark.getText().toString().trim());
                        entity.setContent(etService.getText().toString().trim());

                        OtherConfirmActivity.start(OtherServiceActivity.this, entity);
                        // Finishing removes this form from the back stack, so going back from the
                        // confirmation does not return to it.
                        finish();

                    }

                    @Override
                    public void defeated(Call call, Exception e, int id) {

                    }
                }, BaseBean.class);
    }

}
