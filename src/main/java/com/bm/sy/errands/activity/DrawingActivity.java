/*
 * Collects a withdrawal request (holder name, a bank picked from a server list, card number and
 * amount), posts it and returns the new balance to the caller. initLogic loads the account balance
 * into tvYue and hasMoney. Tapping tv_bank fetches the bank list and opens a picker that stores
 * the chosen bank's id as a view tag. Tapping tv_sure runs checkCanSubmit and then sendDrawing,
 * and both rely on those earlier replies having arrived. On success the result is RESULT_OK with a
 * "balance" extra, under whatever request code start was given.
 */
package com.bm.sy.errands.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.OptionPicker;

import com.bm.sy.errands.R;
import com.bm.sy.errands.base.BaseActivity;
import com.bm.sy.errands.bean.AccountBean;
import com.bm.sy.errands.bean.DrawingBean;
import com.bm.sy.errands.bean.SystemBean;
import com.bm.sy.errands.constant.Constant;
import com.bm.sy.errands.http.HttpCallBack;
import com.bm.sy.errands.http.PostCall;
import com.bm.sy.errands.http.PostCalls;
import com.bm.sy.errands.util.ToastUtils;
import com.bm.sy.errands.util.VerifyUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.HashMap;

import okhttp3.Call;

/**
 * 提现申请
 */
public class DrawingActivity extends BaseActivity {

    private static final String TAG = "【DrawingActivity】";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_yue)
    TextView tvYue;
    @BindView(R.id.tv_bank)
    TextView tvBank;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_card)
    EditText etCard;
    @BindView(R.id.et_number)
    EditText etNumber;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    /**
     * Balance parsed from the account reply and used by checkCanSubmit; it stays 0.0 until
     * initData succeeds, so until then any positive amount fails the balance check.
     */
    private double hasMoney=0.0;

    //    跳转页面
    public static void start(Activity context, int type) {
        // The type argument serves only as the request code, so the caller's onActivityResult gets
        // it back together with RESULT_OK.
        Intent starter = new Intent(context, DrawingActivity.class);
        context.startActivityForResult(starter, type);
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.ac_drawing);
        ButterKnife.bind(this);
    }

    @Override
    protected void initLogic() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitleName.setVisibility(View.VISIBLE);
        tvTitleName.setText("提现申请");
        initData();
    }

    @Override
    protected void setListener() {
        super.setListener();
        VerifyUtil.judgeEdit(etNumber);
    }

    @OnClick({R.id.iv_back, R.id.tv_bank, R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_bank:
                getBank();
                break;
            case R.id.tv_sure:
                // Submission goes ahead only when every field check passes; each failing check
                // shows one toast and stops.
                if (checkCanSubmit()){
                    sendDrawing();
                }
                break;
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so the user sees one message at a
     * time. The amount must be present and non-zero, then must not exceed hasMoney: with hasMoney
     * 50.0, an input of "80" fails with the insufficient-balance toast, while "50" passes because
     * only a strictly smaller balance is rejected.
     */
    private boolean checkCanSubmit() {
        if (TextUtils.isEmpty(etName.getText().toString())) {
            ToastUtils.show("请输入持卡人姓名");
            return false;
        }

        // A label that still shows the prompt text counts as no bank chosen; onOptionPicker
        // replaces it with a bank name and sets the bank_id tag at the same time.
        if (tvBank.getText().toString().equals("请选择银行卡")) {
            ToastUtils.show("请选择银行卡");
            return false;
        }


        if (TextUtils.isEmpty(etCard.getText().toString())) {
            ToastUtils.show("请输入银行卡号");
            return false;
        }

        // Double.valueOf parses the text, so "0" or "0.00" counts as no amount entered.
        if (TextUtils.isEmpty(etNumber.getText().toString()) || Double.valueOf(etNumber.getText().toString()) == 0) {
            ToastUtils.show("请输入提现金额");
            return false;
        }

        if (hasMoney<Double.valueOf(etNumber.getText().toString())){
            ToastUtils.show("余额不足 !");
            return false;
        }
        return true;
    }

    private void getBank() {
        HashMap<String, String> params = new HashMap<>();
        // typeCode "bank" selects the bank entries from the dictionary endpoint; the failure
        // callback does nothing, so no picker opens.
        params.put("typeCode","bank");
        PostCalls.post().setContext(this).setParams(params)
                .setUnShowToast()
                .setUrl("http://api.courier.example:8093/errands/api/system/dictionary/list.do")
                .build()
                .execute(new PostCall.RequestResult<SystemBean>() {
                    @Override
                    public void successfull(String response, int id, SystemBean bean) {
                         // The picker opens only after the list arrives, so each tap on the bank
                         // label makes a fresh request.
                         onOptionPicker(tvBank,bean);
                    }

                    @Override
                    public void defeated(Call call, Exception e, int id) {

                    }
                },SystemBean.class);
    }

    public void onOptionPicker(View view, SystemBean bean) {
        // Copies each entry's name into an array in the same order, so the index the picker
        // reports maps straight back to bean.getData().
        final String[] s = new String[bean.getData().size()];
        for (int i=0;i<bean.getData().size();i++){
            s[i] = bean.getData().get(i).getName();
        }
        OptionPicker picker = new OptionPicker(this, s);
        picker.setCanceledOnTouchOutside(false);
        picker.setDividerRatio(0);
        picker.setShadowColor(0xff888888, 40);
        picker.setSelectedIndex(1);
        picker.setCycleDisable(true);
        picker.setTextSize(13);
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                // The picked index is looked up in the same list to show its name and to keep its
                // id in the bank_id tag, which sendDrawing later posts as bankId.
                tvBank.setText(bean.getData().get(index).getName());
                tvBank.setTag(R.id.bank_id,bean.getData().get(index).getId());
            }
        });
        picker.show();
    }

    private void initData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("memberId", Constant.getUserId());
        params.put("token", "123");
        PostCalls.post().setContext(this).setParams(params)
                .setUnShowToast()
                .setUrl("http://api.courier.example:8093/errands/api/memberAccount/getMemberAccount.do")
                .build()
                .execute(new PostCall.RequestResult<AccountBean>() {
                    @Override
                    public void successfull(String response, int id, AccountBean bean) {
                        // The label shows the total formatted by fmtMicrometer with a yuan suffix,
                        // while the raw string is parsed separately for the amount comparison.
                        tvYue.setText(VerifyUtil.fmtMicrometer(bean.getData().getTotalMoney()) + "元");
                        hasMoney = Double.valueOf(bean.getData().getTotalMoney());
                    }

                    @Override
                    public void defeated(Call call, Exception e, int id) {

                    }
                }, AccountBean.class);
    }

    private void sendDrawing() {
        // Posts the form directly through OkHttpUtils; bankId is read back from the tag set by
        // onOptionPicker, and the amount is sent as the trimmed text, not the parsed number.
        OkHttpUtils.post()
                .url("http://api.courier.example:8093/errands/api/withdraw/add.do")
                .addParams("memberId", Constant.getUserId())
                .addParams("token", "123")
                .addParams("name", etName.getText().toString().trim())
                .addParams("bankCard", etCard.getText().toString().trim())
                .addParams("withdrawMoney", etNumber.getText().toString().trim())
                .addParams("bankId", (String) tvBank.getTag(R.id.bank_id))
                .addParams("type", "0")
                .build()
                .execute(new HttpCallBack<DrawingBean>(DrawingBean.class, true, this) {
                    @Override
                    public void onResponse(DrawingBean response, int id) {
                        // On success the server's new money value goes back as "balance" with
                        // RESULT_OK and the screen closes; on failure only the server message is
                        // shown and the screen stays open.
                        if (response.isSuccess()) {
                            ToastUtils.show(DrawingActivity.this, response.getMessage());
                            Intent intent = new Intent();
                            intent.putExtra("balance",response.getData().getMoney());
                            setResult(RESULT_OK,intent);
                            finish();
                        } else {
                            ToastUtils.show(DrawingActivity.this, response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                    }
                });
    }
}
