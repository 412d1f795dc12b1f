/*
 * Collects an invoice request (title type, amount, courier and delivery address), validates it and
 * posts it to the invoice service, then returns RESULT_OK to the caller on success. On creation it
 * fetches a system setting whose value appears as the free-shipping threshold in the amount hint
 * and the notice. The courier list is fetched when the courier field is tapped and shown in a
 * picker that writes the choice back into that field. The address and details fields are filled
 * only by onActivityResult after the address screen returns.
 */
package com.bm.sy.errands.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.OptionPicker;

import com.bm.sy.errands.R;
import com.bm.sy.errands.base.BaseActivity;
import com.bm.sy.errands.bean.ExpressBean;
import com.bm.sy.errands.bean.MyBalanceBean;
import com.bm.sy.errands.bean.SystemSettingBean;
import com.bm.sy.errands.constant.Constant;
import com.bm.sy.errands.http.PostCall;
import com.bm.sy.errands.http.PostCalls;
import com.bm.sy.errands.util.ToastUtils;
import com.bm.sy.errands.util.VerifyUtil;
import com.bm.sy.errands.web.ExplainWebViewActivity;

import io.paperdb.Paper;

import java.util.HashMap;

import okhttp3.Call;

/**
 * 申请发票
 */
public class ApplyInvoiceActivity extends BaseActivity {
    private static final String TAG = "【ApplyInvoiceActivity】";
    @BindView(R.id.v_gone)
    View vGone;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_kuai_di)
    TextView tvKuaiDi;
    @BindView(R.id.tv_shou_huo)
    TextView tvShouHuo;
    @BindView(R.id.cb_agree)
    CheckBox cbAgree;
    @BindView(R.id.tv_apply)
    TextView tvApply;
    @BindView(R.id.rg_titile)
    RadioGroup rgTitile;
    @BindView(R.id.rb_person)
    RadioButton rbPerson;
    @BindView(R.id.rb_unit)
    RadioButton rbUnit;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.et_content)
    TextView etContent;
    @BindView(R.id.et_remark)
    EditText etRemark;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_agreement)
    TextView tvAgreement;
    /**
     * Threshold text from the system setting. It stays null until getSystemSetting succeeds and is
     * used only for display.
     */
    private String price;

    /**
     * Address parts returned by the address screen. Both stay null until a result with request 52
     * and result 520 arrives, and applyInvoice sends them as they are.
     */
    String address;
    String details;

    /**
     * Opens the screen for a result. The number is stored as priceLimit, which is shown in the
     * amount hint and used as the upper bound in canSubmit, so it has to parse as a number.
     */
    public static void start(Activity context, String number, int req) {
        Intent starter = new Intent(context, ApplyInvoiceActivity.class);
        starter.putExtra("priceLimit", number);
        context.startActivityForResult(starter, req);
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.ac_apply_invoice);
        ButterKnife.bind(this);
        // Runs the setting request right after binding so the notice and hint can be filled when
        // it answers. A failure is silent and leaves the layout's default text.
        getSystemSetting();

    }

    private void getSystemSetting() {
        HashMap<String, String> map = new HashMap<>();
        map.put("id", "109");
        PostCalls.post()
                .setContext(this)
                .setParams(map)
                .setUnShowToast()
                .setUrl("http://app.errands.example:8093/errands/api/system/getSystemSetting.do")
                .build()
                .execute(new PostCall.RequestResult<SystemSettingBean>() {
                    @Override
                    public void successfull(String response, int id, SystemSettingBean bean) {
                        // With a setting value of 50, the notice says collect-on-delivery shipping
                        // applies to invoices under 50 yuan, and the hint ends with free shipping
                        // from 50 yuan.
                        price = bean.getData().getIvalue();
                        tvNotice.setText("快递(到付)\n发票金额少于" + price + "元时使用快递到付邮寄");
                        etMoney.setHint("可开额度" + VerifyUtil.fmtMicrometer(getIntent().getStringExtra("priceLimit")) +
                                "元，满" + price + "元包邮");
                    }

                    @Override
                    public void defeated(Call call, Exception e, int id) {

                    }
                }, SystemSettingBean.class);
    }

    @Override
    protected void initLogic() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitleName.setVisibility(View.VISIBLE);
        tvTitleName.setText("发票申请");
        VerifyUtil.judgeEdit(etMoney);
        // A personal title hides the title input and its divider, and a unit title shows them.
        // This is why canSubmit asks for a title only when rbUnit is checked.
        rgTitile.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_person:
                        vGone.setVisibility(View.GONE);
                        etTitle.setVisibility(View.GONE);
                        break;
                    case R.id.rb_unit:
                        vGone.setVisibility(View.VISIBLE);
                        etTitle.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @Override
    protected void setListener() {
        super.setListener();
        VerifyUtil.judgeEdit(etMoney);
        etRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter shows how many characters remain out of 150. For example, 20 typed
                // characters show 130.
                tvRemark.setText(String.format("选填(限%d字)", 150 - etRemark.getText().length()));
            }
        });
    }

    @OnClick({R.id.tv_agreement, R.id.iv_back, R.id.tv_kuai_di, R.id.tv_shou_huo, R.id.tv_apply})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_agreement:
                ExplainWebViewActivity.start(this, "发票说明", "015");
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_kuai_di:
                getExpress(tvKuaiDi);
                break;
            case R.id.tv_shou_huo:
                // Request code 52 has to match the check in onActivityResult, or the chosen
                // address is ignored.
                NewFillAddressActivity.start(this, 52, true);
                break;
            case R.id.tv_apply:
                if (canSubmit()) {
                    applyInvoice();
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 520 for request 52 is accepted. Both extras are shown joined by a dash,
        // so address A with details B displays as A-B.
        if (520 == resultCode && requestCode == 52) {
            address = data.getStringExtra("address");
            details = data.getStringExtra("address_info");
            tvShouHuo.setText(address + "-" + details);
        }
    }

    /**
     * 校验发票申请的输入
     */
    private boolean canSubmit() {
        // Checks run in order and stop at the first failure, showing one toast per tap. The order
        // is: nonzero amount, amount not above priceLimit (a limit of 100 with an input of 120
        // fails), a title when unit is chosen, a courier other than the prompt text, a non-empty
        // address, and the agreement box.
        boolean result = false;
        if (TextUtils.isEmpty(etMoney.getText().toString().trim()) || Double.valueOf(etMoney.getText().toString()) == 0.0) {
            ToastUtils.show(this, "请输入发票金额");
        } else if (Double.valueOf(getIntent().getStringExtra("priceLimit")) < Double.valueOf(etMoney.getText().toString())) {
            ToastUtils.show("余额不足 !");
        } else if (rbUnit.isChecked() && TextUtils.isEmpty(VerifyUtil.filterEmoji(etTitle.getText().toString().trim()))) {
            ToastUtils.show(this, "请输入发票抬头名称");
        } else if ("请选择".equals(tvKuaiDi.getText().toString().trim())) {
            ToastUtils.show(this, "请输入快递类型");
        } else if (TextUtils.isEmpty(tvShouHuo.getText().toString().trim())) {
            ToastUtils.show(this, "请输入收货地址");
        } else if (!cbAgree.isChecked()) {
            ToastUtils.show(this, "请您同意并阅读发票说明");
        } else {
            result = true;
        }
        return result;
    }


    private void applyInvoice() {
        HashMap<String, String> map = new HashMap<>();
        map.put("userId", Constant.getUserId());
        map.put("token", "123");
        map.put("name", Paper.book().read("userName", ""));
        map.put("mobile", Paper.book().read("account", ""));
        // Personal invoices send a fixed personal title instead of the text in the hidden input.
        if (rbUnit.isChecked()) {
            map.put("titile", VerifyUtil.filterEmoji(etTitle.getText().toString().trim()));
        } else {
            map.put("titile", "个人");
        }
        map.put("express", tvKuaiDi.getText().toString().trim());
        map.put("address", address);
        map.put("money", etMoney.getText().toString().trim());
        // Emoji are filtered out of the free-text fields before they are sent. The amount and
        // courier values go as trimmed text.
        map.put("remark", VerifyUtil.filterEmoji(etRemark.getText().toString().trim()));
        map.put("detaileAddress", VerifyUtil.filterEmoji(details));
        PostCalls.post()
                .setContext(this)
                .setParams(map)
                .setUnShowToast()
                .setUrl("http://app.errands.example:8093/errands/api/invoice/add.do")
                .build()
                .execute(new PostCall.RequestResult<MyBalanceBean>() {
                    @Override
                    public void successfull(String response, int id, MyBalanceBean bean) {
                        ToastUtils.show("操作成功");
                        // RESULT_OK tells the starting screen that the request went through. A
                        // failed request leaves this screen open, and no message is shown here.
                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void defeated(Call call, Exception e, int id) {

                    }
                }, MyBalanceBean.class);
    }

    /**
     * 获取快递列表并弹出选择框
     */
    private void getExpress(final TextView view) {
        HashMap<String, String> map = new HashMap<>();
        PostCalls.post()
                .setContext(this)
                .setParams(map)
                .setUnShowToast()
                .setUrl("http://app.errands.example:8093/errands/api/system/dictionary/getExpress.do")
                .build()
                .execute(new PostCall.RequestResult<ExpressBean>() {
                    @Override
                    public void successfull(String response, int id, ExpressBean bean) {
                        final String[] array = bean.getData().getExpressList();
                        // An empty or missing list opens no picker, so the field keeps its prompt
                        // and canSubmit keeps rejecting it.
                        if (array != null && array.length > 0) {
                            onOptionPicker(view, array);
                        }
                    }

                    @Override
                    public void defeated(Call call, Exception e, int id) {

                    }
                }, ExpressBean.class);
    }

    public void onOptionPicker(final TextView view, final String[] items) {
        // The picker starts on the first item with wrap-around turned off and cannot be dismissed
        // by touching outside it. Only a confirmed pick writes items[index] into the given view.
        OptionPicker picker = new OptionPicker(this, items);
        picker.setCanceledOnTouchOutside(false);
        picker.setDividerRatio(1.0F);
        picker.setShadowColor(Color.GRAY, 40);
        picker.setSelectedIndex(0);
        picker.setCycleDisable(true);
        picker.setTextSize(14);
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                view.setText(items[index]);
            }
        });
        picker.show();
    }
}
