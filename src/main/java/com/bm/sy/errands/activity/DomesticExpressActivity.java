/*
 * Collects a domestic express order on one screen: sender and receiver addresses, names and
 * phones, courier, payment side, goods, weight and pickup time. Addresses and contacts come back
 * from other activities through onActivityResult, keyed by the request codes passed in onClick.
 * The courier list and the current server time are fetched over HTTP before their pickers open.
 * Choices land in the bound TextViews and EditTexts, which hold most of the form's state. On
 * submit, judge validates the fields in a fixed order, and only if all of them pass does jump copy
 * them into an ExpressJumpInfo for ConfirmOrderActivity.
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
import com.bm.sy.errands.http.PostCall;
import com.bm.sy.errands.http.PostCalls;
import com.bm.sy.errands.util.SnackbarUtil;
import com.bm.sy.errands.util.VerifyUtil;
import com.bm.sy.errands.util.picter.First;
import com.bm.sy.errands.util.picter.Sencond;
import com.bm.sy.errands.util.picter.Thired;
import com.bm.sy.errands.util.picter.TimerPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

public class DomesticExpressActivity extends BaseActivity {
    //----------------------Log-------------------------------
    private static final String TAG = "【DomesticExpressActivity】";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.ll_express)
    LinearLayout llExpress;
    @BindView(R.id.ll_style)
    LinearLayout llStyle;
    @BindView(R.id.ll_weight)
    LinearLayout llWeight;
    @BindView(R.id.tv_ji_huo)
    TextView tvJiHuo;
    @BindView(R.id.tv_shou_huo)
    TextView tvShouHuo;
    @BindView(R.id.et_name_ji)
    EditText etNameJi;
    @BindView(R.id.et_phone_ji)
    EditText etPhoneJi;
    @BindView(R.id.et_name_shou)
    EditText etNameShou;
    @BindView(R.id.et_phone_shou)
    EditText etPhoneShou;
    @BindView(R.id.tv_express)
    TextView tvExpress;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.tv_pay_style)
    TextView tvPayStyle;
    @BindView(R.id.et_goods)
    EditText etGoods;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_goods)
    TextView tvGoods;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.img_send_phone)
    ImageView img_send_phone;
    @BindView(R.id.img_receiver_phone)
    ImageView img_receiver_phone;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * Width of llExpress in pixels, read after layout by getLabelWindow. It stays 0 until that
     * posted Runnable runs, and both the popup and its list take this width.
     */
    private int lableWidth;
    ListView mListView;
    /**
     * Only one popup is tracked at a time. Each initPopWindow call replaces it with a new window,
     * and the popup's touch handler sets it to null after dismissing.
     */
    private PopupWindow popWindow;
    /**
     * Payment options. The ll_style item click reads this array directly by position, so its order
     * must match the list that initPopWindow shows.
     */
    private final static String[] styles = {"寄件人付","收件人付"};
    /**
     * Street part and building part of each address as returned by the map-based result. The
     * address label shows the two concatenated with no separator.
     */
    String sendAddress;
    String sendDetails;
    String receiverAddress;
    String receiverDetails;

    private String adrName;
    /**
     * Coordinates of the sender address only, set by either result path of request 520250 and
     * passed on by jump. The receiver results never touch them.
     */
    private String lat;
    private String lng;

    /**
     * Launches the screen with a plain Intent; this activity reads no extras from it.
     */
    public static void start(Activity context) {
        Intent starter = new Intent(context, DomesticExpressActivity.class);
        context.startActivity(starter);
    }
    //----------------------------------------initView------------------------------------------
    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.ac_domestic_express);
        // Binding right after setContentView fills every @BindView field before listeners or logic
        // use them.
        ButterKnife.bind(this);
    }

    //---------------------------------------Listener-------------------------------------------
    @Override
    protected void setListener() {
        etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows how many of the 150 characters remain. With 20 typed, the hint shows 130.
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
                // Same countdown for the goods name against a limit of 50: with 12 characters
                // typed, it shows 38.
                tvGoods.setText(String.format("必填(限%d字)", 50 - etGoods.getText().length()));
            }
        });

        super.setListener();
    }

    //------------------------------------------initValue------------------------------------------
    @Override
    protected void initLogic() {
        // Schedules the width read, which runs only after llExpress has been laid out. A popup
        // built before that would get width 0.
        getLabelWindow();

        ivBack.setVisibility(View.VISIBLE);
        tvTitleName.setVisibility(View.VISIBLE);
        tvTitleName.setText("国内快递");
    }

    /**
     * One handler serves every clickable view, dispatched on view id. The request codes passed to
     * the start helpers must match the cases in onActivityResult: 520250 and 250520 for the sender
     * and receiver address, 52 and 2501314 for the sender and receiver contact.
     */
    @OnClick({R.id.tv_shou_huo, R.id.tv_ji_huo, R.id.ll_express, R.id.ll_style, R.id.ll_weight, R.id.tv_time, R.id.iv_back,R.id.img_receiver_phone,R.id.img_send_phone,R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_express:   //快递公司
                getExpress();
                break;
            case R.id.ll_style:     //付款方式
                // Payment choices are local, so no request is made and no bean is passed.
                initPopWindow(null, styles, llStyle);
                break;
            case R.id.ll_weight:    //重量
                onWeightPicker(view);
                break;
            case R.id.tv_time:      //时间
                // The picker needs the server's current time, so it opens only after getTime's
                // request succeeds. On failure nothing is shown.
                getTime(tvTime);
                break;
            case R.id.tv_ji_huo:           //寄货地址
                NewFillAddressActivity.start(this, 520250);
                break;
            case R.id.tv_shou_huo:          //收货地址
                NewFillAddressActivity.start(this, 250520);
                break;
            case R.id.img_send_phone:   //选择寄件人信息
                ChooseContactsActivity.start(this,52);
                break;
            case R.id.img_receiver_phone:   //选择收件人信息
                ChooseContactsActivity.start(this,2501314);
                break;
            case R.id.tv_submit:
                // jump runs only when every check in judge passes. judge itself shows the message
                // for the first failure.
                if (judge()){
                    jump();
                }
                break;
        }
    }

    /**
     * Copies the displayed form values, as text, into an ExpressJumpInfo that holds one nested
     * ExpressInfo per party. It then hands the object to ConfirmOrderActivity with 0 as the second
     * argument.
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
        // Addresses are trimmed, while names and phones are passed exactly as typed.
        send.setAddress(tvJiHuo.getText().toString().trim());
        send.setName(etNameJi.getText().toString());
        send.setPhone(etPhoneJi.getText().toString());

        ExpressJumpInfo.ExpressInfo receiver = new ExpressJumpInfo.ExpressInfo();
        receiver.setAddress(tvShouHuo.getText().toString().trim());
        receiver.setName(etNameShou.getText().toString());
        receiver.setPhone(etPhoneShou.getText().toString());

        expressJumpInfo.setSendExpressInfo(send);
        expressJumpInfo.setReceiverExpressInfo(receiver);
        ConfirmOrderActivity.start(this,0,expressJumpInfo);
    }

    private void getTime(final TextView view) {
        HashMap<String, String> params = new HashMap<>();
        // The parameter map is empty, and setUnShowToast is chained before build. The parsed
        // NowTimeBean reaches successfull, and errors reach defeated, which does nothing.
        PostCalls.post().setContext(this).setParams(params).setUnShowToast().setUrl("http://api.errands.example:8093/errands/api/member/getNowTime.do")
                .build()
                .execute(new PostCall.RequestResult<NowTimeBean>() {
                    @Override
                    public void successfull(String response, int id, NowTimeBean bean) {
                        // The server time string is parsed as epoch milliseconds and moved
                        // 5,400,000 ms (90 minutes) ahead. The picker's starting hour and minute
                        // are then read from that later moment.
                        long time = Long.valueOf(bean.getData().getNow())+5400000L;
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTimeInMillis(time);

                        int hours = calendar.get(Calendar.HOUR_OF_DAY);
                        int minuts = calendar.get(Calendar.MINUTE);
                        calendar.get(Calendar.DATE);

                        // Minutes above 55 would round past the hour, so the hour is advanced here
                        // first. At 23:57 the hour becomes 0 and the calendar moves to the next
                        // day; at 14:57 only the hour becomes 15.
                        if (hours == 23){
                            if (minuts > 55){
                                hours = 0;
                                calendar.add(Calendar.DATE,1);
                            }

                        }else if(minuts > 55){
                            hours += 1;
                        }

                        // round minutes up to the next multiple of 5
                        if (minuts % 5 != 0){
                            // Example: a minute of 12 gives 12 + 5 - 2 = 15. A minute of 20 stays
                            // 20, because exact multiples skip this step.
                            minuts = minuts + 5 - minuts % 5;
                        }

                        // The picker receives the adjusted hour and minute plus the calendar. In
                        // the 23 o'clock case, that calendar's day has already been advanced by
                        // one.
                        TimerPicker picker = new TimerPicker(DomesticExpressActivity.this,hours,minuts,calendar);

                        picker.setCycleDisable(true);
                        picker.setLabel("  ", "  ", "  ");
                        // Starts on the first entry of each of the three columns.
                        picker.setSelectedIndex(0,0,0);
                        picker.setOnTimerPickListener(new TimerPicker.OnTimerPickListener() {
                            @Override
                            public void onTimerPicked(First first,Sencond sencound, Thired thired) {
                                // A second column named 立即 writes a fixed immediate-pickup label.
                                // Otherwise the text is the first column, a tab, then second:third
                                // followed by ':00'; for example, columns X, 14 and 15 give X, a
                                // tab, then 14:15:00.
                                if (sencound.getName().equals("立即")){
                                    view.setText("立即取件");
                                }else {
                                    view.setText(first.getName()+"\t"+sencound.getName()+":"+thired.getName()+":00");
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
     * Fetches the courier names from the server each time the row is tapped. The popup opens only
     * when the returned array is non-null and non-empty, and a failed request does nothing.
     */
    private void getExpress() {
        HashMap<String, String> params = new HashMap<>();
        PostCalls.post().setContext(this).setParams(params).setUnShowToast().setUrl("http://api.errands.example:8093/errands/api/system/dictionary/getExpress.do")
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
     * 选择重量
     */
    public void onWeightPicker(final View view) {
        // Builds 500 labels: one 'under 1 kg' entry followed by 2 to 500 kg. Index 0 is the
        // lightest, and any index i of 1 or more stands for i + 1 kg.
        List<String> weightList = new ArrayList<>();
        weightList.add("1公斤以下");
        for (int i = 2; i <= 500; i++) {
            weightList.add(String.format("%d公斤", i));
        }
        String[] s = weightList.toArray(new String[weightList.size()]);
        OptionPicker picker = new OptionPicker(this, s);
        // Touching outside does not close the picker, and the selection is committed only through
        // the pick listener.
        picker.setCanceledOnTouchOutside(false);
        picker.setDividerRatio(0.0F);
        picker.setShadowColor(Color.GRAY, 40);
        picker.setSelectedIndex(0);
        picker.setCycleDisable(true);
        picker.setTextSize(13);
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                // Stores the chosen label, not its index. judge only checks that this label is
                // non-empty.
                tvWeight.setText(item);
            }
        });
        picker.show();
    }

    //-----------------------------------------pop-------------------------------------------//
    private void initPopWindow(Object o, final String[] strings, final View view) {
        // Shows the given strings in a drop-down under the anchor view. The anchor's id later
        // decides which TextView receives the choice, and only ll_express and ll_style anchors
        // write anything.
        List<String> mList = new ArrayList<>();

        for (int i = 0; i < strings.length; i++) {
            mList.add(strings[i]);
        }

        View popView = getLayoutInflater().inflate(R.layout.item_pop_view, null, false);
        mListView = (ListView) popView.findViewById(R.id.item_lv_pop_view);

        // Both the list and the window take lableWidth, so the drop-down matches the express row's
        // width.
        LinearLayout.LayoutParams popLp = new LinearLayout.LayoutParams(lableWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        mListView.setLayoutParams(popLp);
        mListView.setAdapter(new ArrayAdapter<String>(this, R.layout.item_popupwindow_text_view, mList));
        popWindow = new PopupWindow(popView, lableWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        popWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.shap_search_popupwindow_bg));
        // With a background drawable set, a focusable PopupWindow is dismissed by touches outside
        // it and by the back key.
        popWindow.setFocusable(true);

        if (popWindow != null && popWindow.isShowing()) {
            popWindow.dismiss();
        } else {
            popWindow.showAsDropDown(view, 0, 0);
            // A touch on the popup's root view dismisses it and clears the field. Returning false
            // leaves the event unconsumed.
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
                    // The anchor's id picks the target: courier names come from the fetched array,
                    // and payment labels come from the static styles array.
                    switch (view.getId()) {

                        case R.id.ll_express:
                            tvExpress.setText(strings[position]);
                            break;
                        case R.id.ll_style:
                            tvPayStyle.setText(styles[position]);
                            break;
                    }
                    // Closes the popup once the choice has been written.
                    popWindow.dismiss();
                }
            });
        }
    }

    private void getLabelWindow() {
        // post defers the read until the view has been measured and laid out, when getWidth
        // returns its real size instead of 0.
        llExpress.post(new Runnable() {
            @Override
            public void run() {
                lableWidth = llExpress.getWidth();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each request code matches one launch in onClick, and resultCode decides which extras the
        // returned Intent carries.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode){
            case 2501314:     //掉转界面返回值
                // A contact pick applies only on RESULT_OK. Its contacts_name and contacts_phone
                // overwrite the typed receiver name and phone.
                if (resultCode == Activity.RESULT_OK) {
                    String name = data.getStringExtra("contacts_name");
                    String phone = data.getStringExtra("contacts_phone");
                    etNameShou.setText(name);
                    etPhoneShou.setText(phone);
                }
                break;
            case 52:
                if (resultCode == Activity.RESULT_OK) {
                    String name = data.getStringExtra("contacts_name");
                    String phone = data.getStringExtra("contacts_phone");
                    etNameJi.setText(name);
                    etPhoneJi.setText(phone);
                }
                break;

            // Result 520 carries address and address_info, which are shown concatenated. Result
            // 3838 carries a ready address_name plus a contact name and phone, which also replace
            // the receiver fields. Any other result code leaves the form unchanged.
            case 250520:
                //----------------------------------------------收货地址------------------------------------------------------------
                //地图填写返回值
                if (520 == resultCode){
                    receiverAddress = data.getStringExtra("address"); //地址
                    receiverDetails = data.getStringExtra("address_info"); //小区或大厦
                    tvShouHuo.setText(receiverAddress+receiverDetails);
                }
                //手动填写返回值
                if (3838 == resultCode){
                    tvShouHuo.setText(data.getStringExtra("address_name"));  //地址名称
                    etNameShou.setText(data.getStringExtra("name")); //负责人姓名
                    etPhoneShou.setText(data.getStringExtra("phone")); //手机号

                }
                break;
            // Uses the same two result codes as the receiver. Here both paths also store
            // address_lat and address_lng, which jump passes on, and a later result overwrites
            // earlier coordinates.
            case 520250:
                //----------------------------------------------寄货地址------------------------------------------------------------
                //地图填写返回值
                if (520 == resultCode) {
                    sendAddress = data.getStringExtra("address"); //地址
                    sendDetails = data.getStringExtra("address_info");  //大厦或小区
                    tvJiHuo.setText(sendAddress + sendDetails);
                    lat = data.getStringExtra("address_lat");
                    lng = data.getStringExtra("address_lng");
                }
                //手动填写返回值
                if (3838 == resultCode) {
                    tvJiHuo.setText(data.getStringExtra("address_name")); //地址名称
                    lat = data.getStringExtra("address_lat");
                    lng = data.getStringExtra("address_lng");
                    etNameJi.setText(data.getStringExtra("name")); //负责人姓名
                    etPhoneJi.setText(data.getStringExtra("phone")); //手机号

                }

                break;
        }
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, showing its message
     * briefly on a snackbar anchored on tvExpress. Returns true only when every check passes.
     */
    private Boolean judge() {
        Boolean b;
        // Courier and payment count as unset while their labels still hold these exact prompt
        // strings. Any other text counts as chosen.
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
        } else {
            b = true;
        }
        return b;
    }
}
