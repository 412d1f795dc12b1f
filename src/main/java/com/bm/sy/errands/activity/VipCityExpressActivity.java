/*
 * Collects a same-city courier order: the sender, a main recipient and up to two extra recipient
 * rows, each with an address, coordinates, name and phone, plus goods name, weight, pickup time
 * and a VIP checkbox. Address and contact pickers return through onActivityResult, which fills the
 * fields and coordinates. Nearly every change calls getMonmeyCheck, which measures straight-line
 * distances from the sender and, once a pickup time exists, asks the server for a price. A
 * successful quote is stored in fields that setData copies into an ExpressLocalEntity. Submission
 * proceeds only after judge passes and a quote has arrived.
 */
package com.bm.sy.errands.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.bm.sy.errands.constant.Constant;
import com.bm.sy.errands.entity.ExpressLocalEntity;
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
import com.bm.sy.errands.view.SwipeView;
import com.bm.sy.errands.web.ExplainWebViewActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

/**
 * vip同城快递
 */
public class VipCityExpressActivity extends BaseActivity {

    /**
     * Launches this screen with a plain intent that carries no extras; all order data is entered
     * on the screen itself.
     */
    public static void start(Activity context) {
        Intent starter = new Intent(context, VipCityExpressActivity.class);
        context.startActivity(starter);
    }

    /**
     * Prefix for the distance log lines in getMonmeyCheck, suffixed with 1, 2 or 3 for each leg.
     */
    private static final String TAG = "【VipCityExpressActivity】";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.cb_vip)
    CheckBox cbVip;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.iv_help)
    ImageView ivHelp;
    @BindView(R.id.tv_ji_huo)
    TextView tvJiHuo;
    @BindView(R.id.ji_bill)
    ImageView jiBill;
    @BindView(R.id.et_name_ji)
    EditText etNameJi;
    @BindView(R.id.et_phone_ji)
    EditText etPhoneJi;
    @BindView(R.id.tv_info_goods)
    TextView tvInfoGoods;
    @BindView(R.id.tv_shou_huo)
    TextView tvShouHuo;
    @BindView(R.id.shou_bill)
    ImageView shouBill;
    @BindView(R.id.add_address)
    ImageView addAddress;
    @BindView(R.id.et_name_shou)
    EditText etNameShou;
    @BindView(R.id.et_phone_shou)
    EditText etPhoneShou;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_remark)
    TextView tv_remark;
    @BindView(R.id.et_goods)
    EditText etGoods;
    @BindView(R.id.tv_goods)
    TextView tv_goods;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.add_item_layout)
    LinearLayout addItemLayout;
    /**
     * Built fresh by setData on each successful submit tap and sent as the "intentBean" extra.
     */
    ExpressLocalEntity bean;
    /**
     * Kilometres from sender to the main recipient; dis1 and dis2 hold the same for the first and
     * second extra rows. getMonmeyCheck resets all three to zero before recomputing them, and
     * setData copies them into the entity.
     */
    double dis;
    double dis1;
    double dis2;
    /**
     * One Holder per added recipient row, in the order added; setData and judge read index 0 as
     * recipient 2 and index 1 as recipient 3.
     */
    private List<Holder> list = new ArrayList<>();
    /**
     * Only ever incremented, so each row gets a distinct tag even after earlier rows are deleted;
     * picker results are routed back to the row by comparing their "position" extra with this tag.
     */
    private int layoutCount = 0;
    private View itemVIew;
    /**
     * Sender coordinates as strings from the address picker; getMonmeyCheck parses them with
     * Double.valueOf only when both are non-empty.
     */
    private String ji_lat;
    private String ji_lng;
    /**
     * Main recipient coordinates, set in the 2501314 result branch.
     */
    private String shou_lat;
    private String shou_lng;
    /**
     * Weight in kilograms as a string: "0" until a weight is picked, then index plus one from the
     * picker, so the "1公斤以下" entry gives "1".
     */
    String weight = "0";
    /**
     * Stays null until a time is picked, and getMonmeyCheck sends no price request while it is
     * empty; "0" means immediate pickup, otherwise it holds the text shown in tvTime.
     */
    String _time;
    /**
     * Snapshots of the first and second rows' coordinates, refreshed at the start of each
     * getMonmeyCheck from the list.
     */
    private String shou_lat1;
    private String shou_lat2;
    private String shou_lng1;
    private String shou_lng2;
    /**
     * Service fee from the last successful quote, cleared to null when a quote request fails;
     * onClick refuses to submit while it is empty.
     */
    private String httpServiceMoney;
    /**
     * Premium fee and its explanation text from the same quote, passed on unchanged by setData.
     */
    private String outMoney;
    private String outMoneyText;
    private String nightprice;

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.ac_vip_city_express);
        ButterKnife.bind(this);
    }

    /**
     * Sets the title bar, shows a zero price, and wires the listeners that keep the price and the
     * two character counters current.
     */
    @Override
    protected void initLogic() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitleName.setVisibility(View.VISIBLE);
        tvTitleName.setText("同城快递");
        // Initial price display of zero, the same value restored when a quote request fails.
        CJ.cHC("￥", "0", ".00", 12, 12, R.color.yellow_text_color, R.color.yellow_text_color, tvMoney, this);
        // Toggling VIP changes the isVip parameter of the quote, so the price is requested again.
        cbVip.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                getMonmeyCheck();
            }
        });
        // Counter for the goods name: it shows how many of 50 characters remain, for example 12
        // typed characters give "选填(限38字)".
        etGoods.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                tv_goods.setText(String.format("选填(限%d字)", 50 - etGoods.getText().toString().length()));
            }
        });
        // Same counter scheme for the remark, out of 150 characters.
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
     * One handler for every clickable view in the main layout; the buttons of added rows get their
     * own listeners in addLayout.
     */
    @OnClick({R.id.iv_back, R.id.iv_help, R.id.tv_ji_huo,
            R.id.ji_bill, R.id.tv_shou_huo, R.id.shou_bill,
            R.id.tv_info_goods, R.id.add_address, R.id.tv_weight,
            R.id.tv_time, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_help:
                // Opens the explanation web page with a title and the page code "001"; the price
                // table below uses "008".
                ExplainWebViewActivity.start(this, "走VIP通道", "001");
                break;
            case R.id.tv_ji_huo:
                // The numbers passed to the address and contact pickers are request codes;
                // onActivityResult switches on the same values to tell which field the result is
                // for.
                NewFillAddressActivity.start(this, 52);
                break;
            case R.id.tv_shou_huo:
                NewFillAddressActivity.start(this, 2501314);
                break;
            case R.id.ji_bill:
                ChooseContactsActivity.start(this, 520250);
                break;
            case R.id.shou_bill:
                ChooseContactsActivity.start(this, 250520);
                break;
            case R.id.tv_info_goods:
                ExplainWebViewActivity.start(this, "价格表", "008");
                break;
            case R.id.add_address:
                // At most two extra recipient rows are allowed; a third tap shows a toast and only
                // logs the current rows.
                if (addItemLayout.getChildCount() >= 2) {
                    Toast.makeText(this, "不能再添加更多的地址了", Toast.LENGTH_SHORT).show();
                    getLayoutContent();

                } else {
                    addLayout();
                }
                break;
            case R.id.tv_weight:
                onWeightPicker(view);
                break;
            case R.id.tv_submit:
                // Validation runs first, then the quote check, so the user sees missing fields
                // before being asked to fetch a price.
                if (judge()) {
                    if (TextUtils.isEmpty(httpServiceMoney)) {
                        ToastUtils.show(this, "请先获取服务费用");
                    } else {
                        // setData reads the current views and the last computed distances, so the
                        // entity matches what was quoted only if nothing changed after the last
                        // quote.
                        setData();
                        Intent intent = new Intent(VipCityExpressActivity.this, VipCityExpressSubmitActivity.class);
                        intent.putExtra("intentBean", bean);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.tv_time:
                getTime(tvTime);
                break;
        }
    }

    /**
     * Copies every form field, coordinate, distance and quote value into a new ExpressLocalEntity;
     * with no extra rows the recipient 2 and 3 slots stay unset.
     */
    private void setData() {
        bean = new ExpressLocalEntity();
        bean.setDistance1(String.valueOf(dis));
        // Row index 0 fills the slot-2 fields with dis1 and index 1 fills slot 3 with dis2,
        // mirroring the order used in getMonmeyCheck.
        switch (list.size()) {
            case 1:
                bean.setDistance2(String.valueOf(dis1));
                bean.setGetLatitude2(list.get(0).lat);
                bean.setGetLongitude2(list.get(0).lng);
                bean.setGetName2(list.get(0).et_name.getText().toString().trim());
                bean.setGetMobile2(list.get(0).et_phone.getText().toString().trim());
                bean.setGetAddress2(list.get(0).tv_address.getText().toString().trim());
                break;
            case 2:
                bean.setDistance2(String.valueOf(dis1));
                bean.setGetLatitude2(list.get(0).lat);
                bean.setGetLongitude2(list.get(0).lng);
                bean.setGetName2(list.get(0).et_name.getText().toString().trim());
                bean.setGetMobile2(list.get(0).et_phone.getText().toString().trim());
                bean.setGetAddress2(list.get(0).tv_address.getText().toString().trim());

                bean.setDistance3(String.valueOf(dis2));
                bean.setGetLatitude3(list.get(1).lat);
                bean.setGetLongitude3(list.get(1).lng);
                bean.setGetName3(list.get(1).et_name.getText().toString().trim());
                bean.setGetMobile3(list.get(1).et_phone.getText().toString().trim());
                bean.setGetAddress3(list.get(1).tv_address.getText().toString().trim());
                break;
        }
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
        // Both the displayed weight text and the numeric weight string are stored.
        bean.setGoodsWeight(tvWeight.getText().toString().trim());
        bean.setWeight(weight);
        bean.setGetGoodsDate(tvTime.getText().toString().trim());
        bean.setOutMoney(outMoney);
        // A checked box is stored as "0" and an unchecked one as "1", the same mapping used for
        // the quote request.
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
     * Checks the fields in a fixed order (sender, main recipient, each extra row, then goods,
     * weight and time) and stops at the first failure with a snackbar or toast; returns true only
     * if every check passes.
     */
    private boolean judge() {
        if (TextUtils.isEmpty(tvJiHuo.getText().toString().trim())) {
            SnackbarUtil.ShortSnackbar(tvJiHuo, "请输入寄货地址", 3).show();
            return false;
        } else if (TextUtils.isEmpty(etNameJi.getText().toString().trim()) || TextUtils.isEmpty(etPhoneJi.getText().toString().trim())) {
            SnackbarUtil.ShortSnackbar(tvJiHuo, "请填写寄件人信息", 3).show();
            return false;
        } else if (!VerifyUtil.isMobileNO(etPhoneJi.getText().toString().trim())) {
            ToastUtils.show(this, "请输入有效的寄件人号码");
            return false;
        } else if (TextUtils.isEmpty(tvShouHuo.getText().toString().trim())) {
            SnackbarUtil.ShortSnackbar(tvJiHuo, "请输入收货地址", 3).show();
            return false;
        } else if (TextUtils.isEmpty(etNameShou.getText().toString().trim()) || TextUtils.isEmpty(etPhoneShou.getText().toString().trim())) {
            SnackbarUtil.ShortSnackbar(tvJiHuo, "请填写收件人信息", 3).show();
            return false;
        } else if (!VerifyUtil.isMobileNO(etPhoneShou.getText().toString().trim())) {
            ToastUtils.show(this, "请输入有效的收件人号码");
            return false;
        } else {
            // Extra rows are checked for address, then name and phone, then a valid mobile number;
            // a list of any other size skips this block.
            switch (list.size()) {
                case 1:
                    if (TextUtils.isEmpty(list.get(0).tv_address.getText().toString().trim())) {
                        SnackbarUtil.ShortSnackbar(tvJiHuo, "请填写新增栏收件人地址", 3).show();
                        return false;
                    } else if (TextUtils.isEmpty(list.get(0).et_name.getText().toString().trim()) || TextUtils.isEmpty(list.get(0).et_phone.getText().toString().trim())) {
                        SnackbarUtil.ShortSnackbar(tvJiHuo, "请填写新增栏收件人信息", 3).show();
                        return false;
                    } else if (!VerifyUtil.isMobileNO(list.get(0).et_phone.getText().toString().trim())) {
                        ToastUtils.show(this, "请输入有效的收件人号码");
                        return false;
                    }
                    break;
                case 2:
                    if (TextUtils.isEmpty(list.get(0).tv_address.getText().toString().trim())) {
                        SnackbarUtil.ShortSnackbar(tvJiHuo, "请填写新增栏收件人地址", 3).show();
                        return false;
                    } else if (TextUtils.isEmpty(list.get(0).et_name.getText().toString().trim()) || TextUtils.isEmpty(list.get(0).et_phone.getText().toString().trim())) {
                        SnackbarUtil.ShortSnackbar(tvJiHuo, "请填写新增栏收件人信息", 3).show();
                        return false;
                    } else if (!VerifyUtil.isMobileNO(list.get(0).et_phone.getText().toString().trim())) {
                        ToastUtils.show(this, "请输入有效的收件人号码");
                        return false;
                    }
                    if (TextUtils.isEmpty(list.get(1).tv_address.getText().toString().trim())) {
                        SnackbarUtil.ShortSnackbar(tvJiHuo, "请填写新增栏收件人地址", 3).show();
                        return false;
                    } else if (TextUtils.isEmpty(list.get(1).et_name.getText().toString().trim()) || TextUtils.isEmpty(list.get(1).et_phone.getText().toString().trim())) {
                        SnackbarUtil.ShortSnackbar(tvJiHuo, "请填写新增栏收件人信息", 3).show();
                        return false;
                    } else if (!VerifyUtil.isMobileNO(list.get(1).et_phone.getText().toString().trim())) {
                        ToastUtils.show(this, "请输入有效的收件人号码");
                        return false;
                    }
                    break;
            }
            // tvWeight and tvTime are filled only by their pickers, so an empty text means the
            // picker was never confirmed.
            if (TextUtils.isEmpty(etGoods.getText().toString().trim())) {
                SnackbarUtil.ShortSnackbar(tvJiHuo, "请输入物品名称", 3).show();
                return false;
            } else if (TextUtils.isEmpty(tvWeight.getText().toString().trim())) {
                SnackbarUtil.ShortSnackbar(tvJiHuo, "请选择物品重量", 3).show();
                return false;
            } else if (TextUtils.isEmpty(tvTime.getText().toString().trim())) {
                SnackbarUtil.ShortSnackbar(tvJiHuo, "请选择取件时间", 3).show();
                return false;
            } else {
                return true;
            }
        }

    }

    /**
     * Inflates one extra recipient row, tags its address and contact buttons with a new
     * layoutCount value, appends it to both the list and the container, and wires its delete,
     * address and contact actions.
     */
    private void addLayout() {
        layoutCount++;
        final Holder holder = new Holder();
        // Inflated with a null parent, so the row is attached only by the addView call below.
        holder.itemVIew = LayoutInflater.from(this).inflate(R.layout.item_address_add_layout, null);
        holder.tv_address = (TextView) holder.itemVIew.findViewById(R.id.tv_shou_huo);
        holder.et_name = (EditText) holder.itemVIew.findViewById(R.id.et_name_shou);
        holder.et_phone = (EditText) holder.itemVIew.findViewById(R.id.et_phone_shou);
        holder.tv_delete = (TextView) holder.itemVIew.findViewById(R.id.tv_delete);
        holder.sv_scroll = (SwipeView) holder.itemVIew.findViewById(R.id.sw_layout);
        holder.iv_people = (ImageView) holder.itemVIew.findViewById(R.id.iv_people);

        // The list and the container are kept in step: rows are added to both here and removed
        // from both on delete.
        list.add(holder);
        // Both buttons carry the same tag, so address and contact results for one row match the
        // same holder.
        holder.tv_address.setTag(layoutCount);
        holder.iv_people.setTag(layoutCount);
        addItemLayout.addView(holder.itemVIew);
        // Deleting a row removes it from view and list and then requotes, because the set of
        // distances sent to the server changes.
        holder.tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addItemLayout.removeView(holder.itemVIew);
                list.remove(holder);
                getMonmeyCheck();
            }
        });

        // The row's tag goes to the picker with request code 1000; the picker result is expected
        // to carry it back as the "position" extra.
        holder.tv_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NewFillAddressActivity.start(VipCityExpressActivity.this, Integer.valueOf(holder.tv_address.getTag().toString()), 1000);
            }
        });
        // Same routing for the contact picker under request code 1001.
        holder.iv_people.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChooseContactsActivity.start(VipCityExpressActivity.this, Integer.valueOf(holder.iv_people.getTag().toString()), 1001);
            }
        });
    }

    /**
     * Views and coordinates of one added recipient row; lat and lng stay null until an address is
     * picked for that row.
     */
    class Holder {
        View itemVIew;
        SwipeView sv_scroll;
        TextView tv_address;
        /**
         * Declared as TextView although the inflated views are cast to EditText; only getText and
         * setText are used on them.
         */
        TextView et_name;
        TextView et_phone;
        ImageView iv_people;
        TextView tv_delete;
        String lat;
        String lng;
    }

    /**
     * Routes picker results by request code: 1000 and 1001 for added rows matched by tag, 2501314
     * and 250520 for the main recipient, 52 and 520250 for the sender.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1000:
                // Result 520 gives an address plus door details joined into one text with
                // coordinates; result 3838 gives one address name together with coordinates, name
                // and phone.
                if (resultCode == 520) {
                    for (Holder holder : list) {
                        // The "position" extra defaults to 0, and tags start at 1, so a result
                        // without it matches no row.
                        if (Integer.valueOf(holder.tv_address.getTag().toString()) == data.getIntExtra("position", 0)) {
                            holder.tv_address.setText(data.getStringExtra("address") + data.getStringExtra("address_info"));
                            holder.lat = data.getStringExtra("address_lat");
                            holder.lng = data.getStringExtra("address_lng");
                            // Any address change can change a distance, so each address branch
                            // requotes.
                            getMonmeyCheck();
                        }
                    }
                }
                if (resultCode == 3838) {
                    for (Holder holder : list) {
                        if (Integer.valueOf(holder.tv_address.getTag().toString()) == data.getIntExtra("position", 0)) {
                            holder.tv_address.setText(data.getStringExtra("address_name"));
                            holder.lat = data.getStringExtra("address_lat");
                            holder.lng = data.getStringExtra("address_lng");
                            holder.et_name.setText(data.getStringExtra("name"));
                            holder.et_phone.setText(data.getStringExtra("phone"));
                            getMonmeyCheck();
                        }
                    }
                }
                break;
            // Main recipient address, handled with the same two result codes as the added rows.
            case 2501314:
                if (resultCode == 520) {
                    String name = data.getStringExtra("address");
                    String door = data.getStringExtra("address_info");
                    shou_lat = data.getStringExtra("address_lat");
                    shou_lng = data.getStringExtra("address_lng");
                    tvShouHuo.setText(name + door);
                    getMonmeyCheck();
                }
                if (resultCode == 3838) {
                    tvShouHuo.setText(data.getStringExtra("address_name"));
                    shou_lat = data.getStringExtra("address_lat");
                    shou_lng = data.getStringExtra("address_lng");
                    etNameShou.setText(data.getStringExtra("name"));
                    etPhoneShou.setText(data.getStringExtra("phone"));
                    getMonmeyCheck();
                }
                break;
            // Sender address; getMonmeyCheck returns early until tvJiHuo has text, so this is the
            // address that unlocks pricing.
            case 52:
                if (resultCode == 520) {
                    String name = data.getStringExtra("address");
                    String door = data.getStringExtra("address_info");
                    ji_lat = data.getStringExtra("address_lat");
                    ji_lng = data.getStringExtra("address_lng");
                    tvJiHuo.setText(name + door);
                    getMonmeyCheck();
                }
                if (resultCode == 3838) {
                    tvJiHuo.setText(data.getStringExtra("address_name"));
                    ji_lat = data.getStringExtra("address_lat");
                    ji_lng = data.getStringExtra("address_lng");
                    etNameJi.setText(data.getStringExtra("name"));
                    etPhoneJi.setText(data.getStringExtra("phone"));
                    getMonmeyCheck();
                }
                break;
            case 1001:
                // -1 is Activity.RESULT_OK; contact results only fill name and phone, so no
                // requote follows.
                if (resultCode == -1) {
                    for (Holder holder : list) {
                        if (Integer.valueOf(holder.iv_people.getTag().toString()) == data.getIntExtra("position", 0)) {
                            holder.et_name.setText(data.getStringExtra("contacts_name"));
                            holder.et_phone.setText(data.getStringExtra("contacts_phone"));
                        }
                    }
                }
                break;
            case 250520:
                if (resultCode == -1) {
                    String name = data.getStringExtra("contacts_name");
                    String phone = data.getStringExtra("contacts_phone");
                    etNameShou.setText(name);
                    etPhoneShou.setText(phone);
                }
                break;
            case 520250:
                if (resultCode == -1) {
                    String name = data.getStringExtra("contacts_name");
                    String phone = data.getStringExtra("contacts_phone");
                    etNameJi.setText(name);
                    etPhoneJi.setText(phone);
                }
                break;
        }
    }

    /**
     * Only writes each row's address, name and phone to the error log; nothing on screen changes.
     */
    private void getLayoutContent() {
        for (int i = 0; i < list.size(); i++) {
            Log.e("地址" + i, list.get(i).tv_address.getText().toString());
            Log.e("名字" + i, list.get(i).et_name.getText().toString());
            Log.e("电话" + i, list.get(i).et_phone.getText().toString());
        }
    }

    /**
     * Fetches the current time from the server and builds a pickup time picker that starts 90
     * minutes later; when the request fails nothing happens and no picker is shown.
     */
    private void getTime(final TextView view) {

        // The request is sent with no parameters.
        HashMap<String, String> params = new HashMap<>();
        PostCalls.post().setContext(this)
                .setParams(params)
                .setUnShowToast()
                .setUrl("http://app.courier.example:8093/errands/api/member/getNowTime.do")
                .build()
                .execute(new PostCall.RequestResult<NowTimeBean>() {

                    @Override
                    public void successfull(String response, int id, NowTimeBean bean) {
                        // The server time is taken as epoch milliseconds; 1000 * 60 * 90 adds 90
                        // minutes, so for example 12:10 becomes 13:40.
                        long time = Long.valueOf(bean.getData().getNow()) + 1000 * 60 * 90;

                        Calendar calendar = Calendar.getInstance();//日历对象
                        calendar.setTimeInMillis(time);//当前时间加90分钟

                        int hours = calendar.get(Calendar.HOUR_OF_DAY);//获取小时
                        int minuts = calendar.get(Calendar.MINUTE);//获取分钟
                        int days = calendar.get(Calendar.DAY_OF_MONTH);//获取天

                        // When the minute is past 55, the picker starts at the next hour; at hour
                        // 23 it wraps to 0 and the calendar moves to the next day.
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

                        // Rounds the minute up to a multiple of five: 47 becomes 47 + 5 - 2 = 50,
                        // while 45 stays 45.
                        if (minuts % 5 != 0) {
                            minuts = minuts + 5 - minuts % 5;
                        }
                        // The computed hour, minute and calendar set where the picker's choices
                        // begin.
                        TimerPicker picker = new TimerPicker(VipCityExpressActivity.this, hours, minuts,calendar);

                        picker.setCycleDisable(true);
                        picker.setLabel("  ", "  ", "  ");
                        picker.setSelectedIndex(0, 0, 0);
                        picker.setOnTimerPickListener(new TimerPicker.OnTimerPickListener() {
                            @Override
                            public void onTimerPicked(First dayf, Sencond hourf, Thired minF) {
                                // An hour entry named "立即" means immediate pickup, stored as _time
                                // "0"; any other choice is stored as "day hour:minute:00".
                                if (hourf.getName().equals("立即")) {
                                    view.setText("立即取件");
                                    _time = "0";
                                    getMonmeyCheck();
                                } else {
                                    view.setText(dayf.getName() + " " + hourf.getName() + ":" + minF.getName() + ":" + "00");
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
     * Recomputes distances from the sender to each recipient that has coordinates, requests a
     * price when at least one distance, a weight and a pickup time are present, and refreshes the
     * distance and weight summary.
     */
    private void getMonmeyCheck() {
        // Zeroed first so a recipient that lost its address or row contributes nothing to the
        // summary.
        dis = 0.00D;
        dis1 = 0.00D;
        dis2 = 0.00D;

        // Copies the coordinates of rows 0 and 1 into the shou_*1 and shou_*2 fields; with fewer
        // rows the old values remain, but the switch below reads only as many as the list holds.
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                if (i == 0) {
                    shou_lat1 = list.get(i).lat;
                    shou_lng1 = list.get(i).lng;
                }
                if (1 == i) {
                    shou_lat2 = list.get(i).lat;
                    shou_lng2 = list.get(i).lng;
                }
            }
        }

        List<Double> dist = new ArrayList<>();
        // Without a sender address no distance is possible, so the method returns before the
        // summary update.
        if (TextUtils.isEmpty(tvJiHuo.getText().toString()))
            return;
        // Distances are added to dist in a fixed order (main recipient, row 0, row 1) and skipped
        // when coordinates are missing, so dist can hold 0 to 3 values.
        if (!TextUtils.isEmpty(tvShouHuo.getText().toString().trim())) {
            if (!TextUtils.isEmpty(shou_lat) && !TextUtils.isEmpty(shou_lng) && !TextUtils.isEmpty(ji_lat) && !TextUtils.isEmpty(ji_lng)) {
                dis = getDistance(Double.valueOf(ji_lat), Double.valueOf(ji_lng), Double.valueOf(shou_lat), Double.valueOf(shou_lng));
                dist.add(dis);
            }
        } else {
            dis = 0.00D;
        }
        // List sizes other than 1 or 2, in practice an empty list, leave both extra distances at
        // zero.
        switch (list.size()) {
            case 1:
                if (!TextUtils.isEmpty(ji_lat) && !TextUtils.isEmpty(ji_lng) && !TextUtils.isEmpty(shou_lat1) && !TextUtils.isEmpty(shou_lng1)) {
                    dis1 = getDistance(Double.valueOf(ji_lat), Double.valueOf(ji_lng), Double.valueOf(shou_lat1), Double.valueOf(shou_lng1));
                    dist.add(dis1);
                } else {
                    dis1 = 0.00D;
                }
                break;
            case 2:
                if (!TextUtils.isEmpty(ji_lat) && !TextUtils.isEmpty(ji_lng) && !TextUtils.isEmpty(shou_lat1) && !TextUtils.isEmpty(shou_lng1)) {
                    dis1 = getDistance(Double.valueOf(ji_lat), Double.valueOf(ji_lng), Double.valueOf(shou_lat1), Double.valueOf(shou_lng1));
                    dist.add(dis1);
                } else {
                    dis1 = 0.00D;
                }
                if (!TextUtils.isEmpty(ji_lat) && !TextUtils.isEmpty(ji_lng) && !TextUtils.isEmpty(shou_lat2) && !TextUtils.isEmpty(shou_lng2)) {
                    dis2 = getDistance(Double.valueOf(ji_lat), Double.valueOf(ji_lng), Double.valueOf(shou_lat2), Double.valueOf(shou_lng2));
                    dist.add(dis2);
                } else {
                    dis2 = 0.00D;
                }
                break;
            default:
                dis1 = 0.00D;
                dis2 = 0.00D;
                break;
        }
        // With 2 distances the call gets distance1 and distance2 and null for the third;
        // getExpressMoney leaves out null or empty distances from the request.
        if (dist.size() > 0 && !TextUtils.isEmpty(weight) && !TextUtils.isEmpty(_time)) {
            switch (dist.size()) {
                case 1:
                    getExpressMoney(String.valueOf(dist.get(0)), null, null, weight, _time);
                    break;
                case 2:
                    getExpressMoney(String.valueOf(dist.get(0)), String.valueOf(dist.get(1)), null, weight, _time);
                    break;
                case 3:
                    getExpressMoney(String.valueOf(dist.get(0)), String.valueOf(dist.get(1)), String.valueOf(dist.get(2)), weight, _time);
                    break;
            }
        }
        Log.e(TAG + "1", dis + "");
        Log.e(TAG + "2", dis1 + "");
        Log.e(TAG + "3", dis2 + "");
        // The summary is refreshed even when no price is requested, so it can show distances
        // before a time is picked.
        changeWeightAndDis();
    }

    /**
     * Shows the summed kilometres of all legs and the weight, for example 3.2 + 1.5 + 0 km with
     * weight "2" shows the formatted 4.7 followed by "公里,2公斤>".
     */
    private void changeWeightAndDis() {
        tvInfoGoods.setText(VerifyUtil.fmtMicrometer(VerifyUtil.fmtMicrometer(String.valueOf(dis + dis1 + dis2))) + "公里," + weight + "公斤" + ">");
    }

    /**
     * Offers 500 weight entries: "1公斤以下" at index 0, then 2 to 500 kilograms.
     */
    public void onWeightPicker(View view) {
        List<String> weightList = new ArrayList<>();
        weightList.add("1公斤以下");
        // Entry i sits at index i - 1, which is why the listener below stores index + 1 as the
        // weight.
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
                // Index 0 gives "1" and index 9 gives "10"; the new weight changes the quote, so a
                // requote follows.
                weight = "" + (index + 1);
                getMonmeyCheck();
            }
        });
        picker.show();
    }

    /**
     * Straight-line distance between two points from Baidu's DistanceUtil, which returns metres;
     * dividing by 1000 gives kilometres, so 2500 m becomes 2.5.
     */
    private double getDistance(double myLatitude, double myLongitude, double endLatitude, double endLongitude) {
        LatLng myLat = new LatLng(myLatitude, myLongitude);
        LatLng endLat = new LatLng(endLatitude, endLongitude);

        return DistanceUtil.getDistance(myLat, endLat) / 1000;
    }

    /**
     * Posts the legs, weight, pickup time and VIP flag for a price; on success it shows the
     * service fee and stores the fee, night price and premium values that setData later copies
     * into the entity.
     */
    private void getExpressMoney(String dis, String dis1, String dis2, String weight, String time) {

        HashMap<String, String> params = new HashMap<>();
        // The member id comes from Constant.getUserId, and the isSenior parameter is always "1" on
        // this screen.
        params.put("memberId", Constant.getUserId());
        params.put("token", "123");
        params.put("isSenior","1");
        params.put("goodsWeight", weight);
        params.put("getGoodsDate", time);
        params.put("distance1", dis);
        // Optional legs are left out of the request rather than sent empty.
        if (!TextUtils.isEmpty(dis1))
            params.put("distance2", dis1);
        if (!TextUtils.isEmpty(dis2))
            params.put("distance3", dis2);

        // Same VIP mapping as setData: checked sends "0", unchecked sends "1".
        if (cbVip.isChecked()) {
            params.put("isVip", "0");
        } else {
            params.put("isVip", "1");
        }

        PostCalls.post().setContext(this)
                .setParams(params)
                .setUnShowToast()
                .setUrl("http://app.courier.example:8093/errands/api/system/dictionary/calculateLocationExpressPrice.do")
                .build()
                .execute(new PostCall.RequestResult<ExpressMoneyBean>() {

                    @Override
                    public void successfull(String response, int id, ExpressMoneyBean bean) {
                        // The formatted fee is split at its decimal point into integer and
                        // fraction parts, which go with the currency sign to CJ.cHC for tvMoney;
                        // this relies on the formatted text containing a point.
                        String[] moneys = VerifyUtil.fmtMicrometer(bean.getData().getServiceFee()).split("\\.");
                        CJ.cHC("￥", moneys[0], "." + moneys[1], 12, 12, R.color.yellow_text_color, R.color.yellow_text_color, tvMoney, VipCityExpressActivity.this);
                        // The unformatted fee is kept, and its presence is what lets onClick
                        // submit.
                        httpServiceMoney = bean.getData().getServiceFee();
                        nightprice = bean.getData().getNightprice();
                        outMoney = bean.getData().getPremiumFee();
                        outMoneyText = bean.getData().getPremiumExplain();
                    }

                    @Override
                    public void defeated(Call call, Exception e, int id) {
                        // Clearing the fee blocks submission until a later quote succeeds, and the
                        // display returns to zero.
                        httpServiceMoney = null;
                        CJ.cHC("￥", "0", ".00", 12, 12, R.color.yellow_text_color, R.color.yellow_text_color, tvMoney, VipCityExpressActivity.this);
                    }
                }, ExpressMoneyBean.class);

    }
}
