/*
 * Reopens an existing domestic express order so it can be edited and placed again. The order id
 * comes in as an intent extra. The order details are fetched and written into the form, and the
 * user then changes fields through pickers, popups and other activities whose results arrive in
 * onActivityResult. On submit, judge checks the fields in a fixed order and jump packs the
 * displayed text into an ExpressJumpInfo for ConfirmOrderActivity. Shared state: lat and lng start
 * from the fetched order and are overwritten by sender-address picks, and lableWidth is measured
 * after layout and sizes every dropdown popup.
 */
package com.bm.sy.errands.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.OptionPicker;

import com.bm.sy.errands.R;
import com.bm.sy.errands.base.BaseActivity;
import com.bm.sy.errands.bean.ExpressBean;
import com.bm.sy.errands.bean.ExpressJumpInfo;
import com.bm.sy.errands.bean.NowTimeBean;
import com.bm.sy.errands.bean.OrderDetailsBean;
import com.bm.sy.errands.http.HttpCallBack;
import com.bm.sy.errands.http.PostCall;
import com.bm.sy.errands.http.PostCalls;
import com.bm.sy.errands.util.SnackbarUtil;
import com.bm.sy.errands.util.VerifyUtil;
import com.bm.sy.errands.util.picter.First;
import com.bm.sy.errands.util.picter.Sencond;
import com.bm.sy.errands.util.picter.Thired;
import com.bm.sy.errands.util.picter.TimerPicker;
import com.zhy.http.okhttp.OkHttpUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

public class AgainDomesticExpressActivity extends BaseActivity {

    private static final String TAG = "【DomesticExpressActivity】";

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_goods)
    TextView tvGoods;
    @BindView(R.id.et_goods)
    EditText etGoods;
    @BindView(R.id.tv_express)
    TextView tvExpress;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.ll_weight)
    LinearLayout llWeight;
    @BindView(R.id.tv_pay_style)
    TextView tvPayStyle;
    @BindView(R.id.tv_ji_huo)
    TextView tvJiHuo;
    @BindView(R.id.et_name_ji)
    EditText etNameJi;
    @BindView(R.id.et_phone_ji)
    EditText etPhoneJi;
    @BindView(R.id.tv_shou_huo)
    TextView tvShouHuo;
    @BindView(R.id.et_name_shou)
    EditText etNameShou;
    @BindView(R.id.et_phone_shou)
    EditText etPhoneShou;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.ll_style)
    LinearLayout llStyle;
    @BindView(R.id.ll_express)
    LinearLayout llExpress;
    @BindView(R.id.img_send_phone)
    ImageView img_send_phone;
    /**
     * Width of llExpress, read once after layout by getLabelWindow. It stays 0 until that posted
     * runnable runs, and is used as both the popup width and the list width in initPopWindow.
     */
    private int lableWidth;
    /**
     * Holds the most recently built dropdown. Each initPopWindow call replaces it, and the popup's
     * touch listener sets it back to null.
     */
    private PopupWindow popWindow;
    ListView mListView;

    /**
     * Labels for the pay-method popup; a clicked list position indexes straight into this array.
     * setData shows the same two labels: server payMethod "1" gives the first, any other value
     * gives the second.
     */
    private static final String[] styles = {"寄件人付", "收件人付"};
    /**
     * Only filled by the address screen's 520 result code; the displayed address is the plain
     * concatenation of the address and detail parts.
     */
    String sendDetails, receiverDetails, sendAddress, receiverAddress;
    @BindView(R.id.img_receiver_phone)
    ImageView img_receiver_phone;
    String orderId;
    /**
     * Coordinates forwarded by jump. They start from the fetched order and are replaced only when
     * a sender address comes back from the address screen.
     */
    private String lat;
    private String lng;
    private String adrName;

    /**
     * Starts the activity with the order id stored under "orderId"; both initContentView and
     * initLogic read that extra back.
     */
    public static void start(Activity context, String id) {
        Intent starter = new Intent(context, AgainDomesticExpressActivity.class);
        starter.putExtra("orderId", id);
        context.startActivity(starter);
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.ac_domestic_express);
        // Binding has to happen right after setContentView, because the order-details callback and
        // every listener dereference the @BindView fields.
        ButterKnife.bind(this);
        String Id = getIntent().getStringExtra("orderId");
        initData(Id);
    }

    /**
     * Posts the order id to the order-details endpoint, and HttpCallBack parses the reply into
     * OrderDetailsBean. Only a reply whose isSuccess is true reaches setData. On any other reply
     * the form keeps its layout defaults; on error, handling is left to HttpCallBack.onError.
     */
    private void initData(String orderId) {
        OkHttpUtils
                .post()
                .url("http://app.courier-service.example:8093/errands/api/order/getOrderDetails.do")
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
     * Copies the server's domestic order info into the form so that the later validation and jump
     * read the same fields a new order would. row and the repeated getter chains reach the same
     * OrderDomesticInfoBean.
     */
    private void setData(OrderDetailsBean response) {
        OrderDetailsBean.DataBean.OrderDomesticInfoBean row = response.getData().getOrderDomesticInfo();
        etRemark.setText(response.getData().getOrderDomesticInfo().getDescription());
        etGoods.setText(response.getData().getOrderDomesticInfo().getGoodsName());

        // The weight string is parsed exactly and then truncated by intValue, so "3.7" becomes 3
        // and is shown as "3公斤". A value of 1 is shown as "1公斤以下" (under 1 kg), matching the first
        // entry of the weight picker.
        BigDecimal weight = new BigDecimal(response.getData().getOrderDomesticInfo().getGoodsWeight());
        if (weight.intValue() == 1) {
            tvWeight.setText("1公斤以下");
        } else {
            tvWeight.setText(weight.intValue() + "公斤");
        }
        tvExpress.setText(response.getData().getOrderDomesticInfo().getExpressType());
        tvPayStyle.setText(response.getData().getOrderDomesticInfo().getPayMethod().equals("1") ? "寄件人付" : "收件人付");
        // These coordinates ride along to the confirm screen unless a new sender address replaces
        // them.
        lat = response.getData().getOrderDomesticInfo().getLatitude();
        lng = response.getData().getOrderDomesticInfo().getLongitude();

        tvJiHuo.setText(row.getSendAddress());
        etNameJi.setText(row.getSendName());
        etPhoneJi.setText(row.getSendMobile());
        tvShouHuo.setText(row.getGetAddress());
        etNameShou.setText(row.getGetName());
        etPhoneShou.setText(row.getGetMobile());


    }

    @Override
    protected void setListener() {
        // Keeps the remark counter label in step with the text, counting down from 150 characters.
        etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows how many characters are left: with 12 characters typed, the label reads
                // "选填(限138字)".
                tvRemark.setText(String.format("选填(限%d字)", 150 - etRemark.getText().length()));
            }
        });
        etGoods.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same countdown for the goods name, from 50: with 8 characters typed the label
                // reads "必填(限42字)".
                tvGoods.setText(String.format("必填(限%d字)", 50 - etGoods.getText().length()));
            }
        });
        super.setListener();
    }

    @Override
    protected void initLogic() {
        orderId = getIntent().getStringExtra("orderId");
        getLabelWindow();
        ivBack.setVisibility(View.VISIBLE);
        tvTitleName.setVisibility(View.VISIBLE);
        tvTitleName.setText("国内快递");
    }

    /**
     * Routes every bound click. The request codes passed to ChooseContactsActivity and
     * NewFillAddressActivity are the same numbers onActivityResult switches on, so changing one
     * side means changing the other.
     */
    @OnClick({R.id.img_receiver_phone, R.id.img_send_phone, R.id.iv_back, R.id.ll_express, R.id.ll_weight, R.id.tv_time, R.id.tv_ji_huo, R.id.tv_shou_huo, R.id.tv_submit, R.id.ll_style})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_receiver_phone:
                // Request code for picking the receiver from contacts; 52 below is the sender's.
                ChooseContactsActivity.start(AgainDomesticExpressActivity.this, 2501314);

                break;
            case R.id.img_send_phone:
                ChooseContactsActivity.start(AgainDomesticExpressActivity.this, 52);
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_express:
                getExpress();
                break;
            case R.id.ll_weight:
                onWeightPicker(view);
                break;
            case R.id.tv_time:
                getTime(tvTime);
                break;
            case R.id.tv_ji_huo:
                // Request code for the sender address; 250520 below is the receiver's.
                NewFillAddressActivity.start(this, 520250);

                break;
            case R.id.tv_shou_huo:
                NewFillAddressActivity.start(this, 250520);
                break;
            case R.id.tv_submit:
                // Moves on to the confirm screen only when every check in judge passes; otherwise
                // judge has already shown the reason.
                if (judge()) {
                    jump();
                }
                break;
            case R.id.ll_style:
                // The pay-method choices are fixed, so no server bean is passed.
                initPopWindow(null, styles, llStyle);

                break;
        }
    }

    /**
     * Takes a snapshot of what the form displays, not of raw codes. Pay way, weight and time are
     * their visible label texts, so changes to those label formats reach the confirm screen.
     * Addresses are trimmed, names and phones are not, and the receiver info shares the
     * coordinates set for the sender.
     */
    private void jump() {
        ExpressJumpInfo expressJumpInfo = new ExpressJumpInfo();
        expressJumpInfo.setExpress(tvExpress.getText().toString());
        expressJumpInfo.setPayWay(tvPayStyle.getText().toString());
        expressJumpInfo.setGoodName(etGoods.getText().toString());
        expressJumpInfo.setRemark(etRemark.getText().toString());
        expressJumpInfo.setTime(tvTime.getText().toString());
        expressJumpInfo.setWeight(tvWeight.getText().toString());
        expressJumpInfo.setAdrName(adrName);
        expressJumpInfo.setLat(lat);
        expressJumpInfo.setLng(lng);
        ExpressJumpInfo.ExpressInfo send = new ExpressJumpInfo.ExpressInfo();
        send.setAddress(tvJiHuo.getText().toString().trim());
        send.setName(etNameJi.getText().toString());
        send.setPhone(etPhoneJi.getText().toString());
        ExpressJumpInfo.ExpressInfo receiver = new ExpressJumpInfo.ExpressInfo();
        receiver.setAddress(tvShouHuo.getText().toString().trim());
        receiver.setName(etNameShou.getText().toString());
        receiver.setPhone(etPhoneShou.getText().toString());
        expressJumpInfo.setSendExpressInfo(send);
        expressJumpInfo.setReceiverExpressInfo(receiver);
        ConfirmOrderActivity.start(this, 0, expressJumpInfo);
    }

    /**
     * Asks the server for its current time, rounds it forward to a bookable slot, and opens the
     * day/hour/minute picker from there. The chosen slot is written into the given view.
     */
    private void getTime(TextView view) {

        HashMap<String, String> params = new HashMap<>();
        PostCalls.post()
                .setContext(this)
                .setParams(params)
                .setUnShowToast()
                .setUrl("http://app.courier-service.example:8093/errands/api/member/getNowTime.do")
                .build()
                .execute(new PostCall.RequestResult<NowTimeBean>() {
                    @Override
                    public void successfull(String response, int id, NowTimeBean bean) {
                        //获取服务器时间
                        long time = Long.valueOf(bean.getData().getNow());
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTimeInMillis(time);
                        int hours = calendar.get(Calendar.HOUR_OF_DAY);
                        int minuts = calendar.get(Calendar.MINUTE);
                        calendar.get(Calendar.DAY_OF_MONTH);
                        // From minute 56 onward the start moves to the next hour. At 23:56 to
                        // 23:59 the hour wraps to 0 and the calendar date moves forward one day,
                        // so the picker starts on tomorrow.
                        if (hours == 23) {//23点55分以后，默认就变成第二天0点钟
                            if (minuts > 55) {
                                hours = 0;
                                calendar.add(Calendar.DAY_OF_MONTH, 1);
                            }
                        } else {
                            if (minuts > 55) {
                                hours = hours + 1;
                            }
                        }
                        // Rounds minutes up to the next multiple of 5: 37 becomes 37 + 5 - 2 = 40,
                        // while 35 stays 35.
                        if (minuts % 5 != 0)
                            minuts = minuts + 5 - minuts % 5;

                        // The picker receives the rounded hour and minute plus the calendar, which
                        // carries the possibly advanced date.
                        TimerPicker picker = new TimerPicker(AgainDomesticExpressActivity.this, hours, minuts, calendar);
                        picker.setCycleDisable(true);
                        picker.setLabel("  ", "  ", "  ");
                        picker.setSelectedIndex(0, 0, 0);
                        picker.setOnTimerPickListener(new TimerPicker.OnTimerPickListener() {
                            @Override
                            public void onTimerPicked(First first, Sencond sencound, Thired thired) {
                                // An hour entry named "立即" (immediately) stands for an immediate
                                // pickup and writes "立即取件". Any other pick writes the day name, a
                                // tab, then hour:minute:00.
                                if (sencound.getName().equals("立即")) {
                                    view.setText("立即取件");
                                } else {
                                    view.setText(first.getName() + "\t" + sencound.getName() + ":" + thired.getName() + ":00");
                                }
                            }
                        });
                        picker.show();

                    }

                    // A failed time request is ignored, so no picker opens and the time field
                    // keeps its old text.
                    @Override
                    public void defeated(Call call, Exception e, int id) {

                    }
                }, NowTimeBean.class);
    }

    /**
     * Loads the carrier names from the dictionary endpoint and opens the dropdown under llExpress
     * only when the list is non-null and non-empty.
     */
    private void getExpress() {
        HashMap<String, String> params = new HashMap<>();
        PostCalls.post()
                .setContext(this)
                .setParams(params)
                .setUnShowToast()
                .setUrl("http://app.courier-service.example:8093/errands/api/system/dictionary/getExpress.do")
                .build()
                .execute(new PostCall.RequestResult<ExpressBean>() {
                    @Override
                    public void successfull(String response, int id, ExpressBean bean) {
                        String[] s = bean.getData().getExpressList();
                        if (s != null && s.length > 0) {
                            initPopWindow(bean, s, llExpress);
                        }
                    }

                    @Override
                    public void defeated(Call call, Exception e, int id) {

                    }
                }, ExpressBean.class);
    }

    /**
     * Builds 500 options: index 0 is "1公斤以下" (under 1 kg) and index i is i+1 kg, up to 500 kg. The
     * picked text is stored verbatim in tvWeight, which jump forwards as is.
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
        picker.setDividerRatio(0.0F);
        picker.setShadowColor(Color.GRAY, 40);
        picker.setSelectedIndex(0);
        picker.setCycleDisable(true);
        picker.setTextSize(13);
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                tvWeight.setText(item);
            }
        });
        picker.show();
    }


    /**
     * Builds a fresh list popup of the given strings anchored under view, sized to the measured
     * lableWidth. The anchor's id decides which field a clicked item updates.
     */
    private void initPopWindow(final Object obj, final String[] strings, final View view) {

        List<String> mList = new ArrayList<>();
        for (int i = 0; i < strings.length; i++) {
            mList.add(strings[i]);
        }
        // The popup layout is inflated with no parent, so its size comes from the explicit layout
        // params and the PopupWindow dimensions set below.
        View popView = getLayoutInflater().inflate(R.layout.item_pop_view, null, false);
        mListView = (ListView) popView.findViewById(R.id.item_lv_pop_view);
        LinearLayout.LayoutParams popLp = new LinearLayout.LayoutParams(lableWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        mListView.setLayoutParams(popLp);
        mListView.setAdapter(new ArrayAdapter<String>(this, R.layout.item_popupwindow_text_view, mList));
        popWindow = new PopupWindow(popView, lableWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        popWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shap_search_popupwindow_bg));
        // Focusable lets the popup take touches and close on outside taps or back.
        popWindow.setFocusable(true);
        if (!(popWindow == null || !popWindow.isShowing())) {
            popWindow.dismiss();
        } else {
            // Drops the popup directly under the anchor with no offset.
            popWindow.showAsDropDown(view, 0, 0);
            // Any touch on the popup content dismisses it and clears popWindow. Returning false
            // leaves the event unconsumed, so other handlers can still process it.
            popView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (popWindow != null && popWindow.isShowing()) {
                        popWindow.dismiss();
                        popWindow = null;
                    }
                    return false;
                }
            });
            mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                    // The anchor id is the same one onClick used: the express row writes the
                    // server string, and the style row writes the matching styles label.
                    switch (view.getId()) {
                        case R.id.ll_express:
                            tvExpress.setText(strings[position]);
                            break;
                        case R.id.ll_style:
                            tvPayStyle.setText(styles[position]);
                            break;
                    }

                    popWindow.dismiss();
                }
            });
        }
    }

    /**
     * View.post defers the read until after the first layout pass; reading getWidth directly in
     * initLogic would usually give 0.
     */
    private void getLabelWindow() {
        llExpress.post(new Runnable() {
            @Override
            public void run() {
                lableWidth = llExpress.getWidth();
            }
        });
    }

    /**
     * Writes picker results back into the form by request code. Each branch reads extras from data
     * without a null check, so it depends on the started screen returning an intent with the
     * matching result code.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {

            case 2501314://通讯录选择收件人联系方式
                if (resultCode == RESULT_OK) {
                    String name = data.getStringExtra("contacts_name");
                    String phone = data.getStringExtra("contacts_phone");
                    etNameShou.setText(name);
                    etPhoneShou.setText(phone);


                }
                break;

            case 520250://选择寄件地址
                // Result code 520 returns a structured address: the address and its detail are
                // joined for display, and the sender coordinates replace lat and lng.
                if (520 == resultCode) {
                    sendAddress = data.getStringExtra("address");
                    sendDetails = data.getStringExtra("address_info");
                    tvJiHuo.setText(sendAddress + sendDetails);
                    lat = data.getStringExtra("address_lat");
                    lng = data.getStringExtra("address_lng");
                }
                // Result code 3838 returns a saved entry: its display name, coordinates, and the
                // contact name and phone all fill the sender side.
                if (3838 == resultCode) {

                    tvJiHuo.setText(data.getStringExtra("address_name"));
                    lat = data.getStringExtra("address_lat");
                    lng = data.getStringExtra("address_lng");
                    etNameJi.setText(data.getStringExtra("name"));
                    etPhoneJi.setText(data.getStringExtra("phone"));


                }
                break;

            case 250520://选择收件地址
                // Receiver picks set only the address text and contact fields; lat and lng keep
                // the values from the sender side or the fetched order.
                if (520 == resultCode) {
                    receiverAddress = data.getStringExtra("address");
                    receiverDetails = data.getStringExtra("address_info");
                    tvShouHuo.setText(receiverAddress + receiverDetails);

                }
                if (3838 == resultCode) {

                    tvShouHuo.setText(data.getStringExtra("address_name"));

                    etNameShou.setText(data.getStringExtra("name"));
                    etPhoneShou.setText(data.getStringExtra("phone"));


                }
                break;
            case 52://通讯录选择寄件人的联系方式
                if (resultCode == RESULT_OK) {
                    String name = data.getStringExtra("contacts_name");
                    String phone = data.getStringExtra("contacts_phone");
                    etNameJi.setText(name);
                    etPhoneJi.setText(phone);

                }
                break;


        }
    }

    /**
     * Walks the checks in order and stops at the first failure, showing one snackbar anchored on
     * tvExpress and returning false. The express and pay-method rows fail while they still show
     * their placeholder text, which must match the layout strings exactly. Both phone format
     * checks run before the receiver name and phone emptiness checks, so an empty receiver phone
     * gets the invalid-number message.
     */
    private Boolean judge() {
        Boolean b = true;
        if (tvExpress.getText().toString().equals("选择快递")) {
            SnackbarUtil.ShortSnackbar(tvExpress, "请选择快递", 3).show();
            b = false;
        } else if (tvPayStyle.getText().toString().equals("选择付款方式")) {
            SnackbarUtil.ShortSnackbar(tvExpress, "请选择付款方式", 3).show();
            b = false;
        } else if (TextUtils.isEmpty(tvJiHuo.getText().toString())) {
            SnackbarUtil.ShortSnackbar(tvExpress, "请选择寄货地址", 3).show();

            b = false;
        } else if (TextUtils.isEmpty(tvShouHuo.getText().toString())) {
            SnackbarUtil.ShortSnackbar(tvExpress, "请选择收货地址", 3).show();

            b = false;
        } else if (TextUtils.isEmpty(etNameJi.getText().toString())) {
            SnackbarUtil.ShortSnackbar(tvExpress, "请填写寄件人姓名", 3).show();
            b = false;
        } else if (TextUtils.isEmpty(etPhoneJi.getText().toString())) {
            SnackbarUtil.ShortSnackbar(tvExpress, "请填写寄件人电话", 3).show();
            b = false;
        } else if (!VerifyUtil.isMobileNO(etPhoneJi.getText().toString())) {
            SnackbarUtil.ShortSnackbar(tvExpress, "请输入合法寄件人手机号", 3).show();
            b = false;
        } else if (!VerifyUtil.isMobileNO(etPhoneShou.getText().toString())) {
            SnackbarUtil.ShortSnackbar(tvExpress, "请输入合法收件人手机号", 3).show();
            b = false;
        } else if (TextUtils.isEmpty(etNameShou.getText().toString())) {
            SnackbarUtil.ShortSnackbar(tvExpress, "请填写收件人姓名", 3).show();
            b = false;
        } else if (TextUtils.isEmpty(etPhoneShou.getText().toString())) {
            SnackbarUtil.ShortSnackbar(tvExpress, "请填写收件人电话", 3).show();
            b = false;
        } else if (TextUtils.isEmpty(etGoods.getText().toString())) {
            SnackbarUtil.ShortSnackbar(tvExpress, "请填写物品名称", 3).show();
            b = false;
        } else if (TextUtils.isEmpty(tvWeight.getText().toString())) {
            SnackbarUtil.ShortSnackbar(tvExpress, "请选择重量", 3).show();
            b = false;
        } else if (TextUtils.isEmpty(tvTime.getText().toString())) {
            SnackbarUtil.ShortSnackbar(tvExpress, "请选择时间", 3).show();
            b = false;
        }


        return b;
    }
}
