/*
 * Adds or edits a frequent passenger: name, phone, ID card number and a travel account. start
 * hands over a title and an optional passenger row, and a non-null row both prefills the form in
 * initData and makes commit send its id. Saving runs juidge, then commit posts the fields through
 * PostCalls and finishes with result code 520, carrying a rebuilt row and a type flag, 1 for edit
 * and 0 for add.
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

import com.bm.sy.errands.R;
import com.bm.sy.errands.base.BaseActivity;
import com.bm.sy.errands.bean.AddPassengerBean;
import com.bm.sy.errands.bean.PassengerEntityBean;
import com.bm.sy.errands.constant.Constant;
import com.bm.sy.errands.http.PostCall;
import com.bm.sy.errands.http.PostCalls;
import com.bm.sy.errands.util.ToastUtils;
import com.bm.sy.errands.util.VerifyUtil;

import java.io.Serializable;
import java.util.HashMap;

import okhttp3.Call;

/**
 * 添加/修改 常用乘客
 */
public class EditPassengerActivity extends BaseActivity {

    private static final String TAG = "【EditPassengerActivity】";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_id_card)
    EditText etIdCard;
    @BindView(R.id.et_account)
    EditText etAccount;
    @BindView(R.id.tv_save)
    TextView tvSave;
    /**
     * Row being edited, or null when adding; whether it is null decides both whether id is posted
     * and which type value is returned.
     */
    private PassengerEntityBean.DataBean.PassengerListBean bean;

    //    跳转页面
    public static void start(Activity context, String title, Object object) {
        // The request code is always 52; the object must be Serializable or null, or the cast
        // throws ClassCastException.
        Intent starter = new Intent(context, EditPassengerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putSerializable("data", (Serializable) object);
        starter.putExtras(bundle);
        context.startActivityForResult(starter, 52);
    }

    private String title;

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.ac_edit_passenger);
        ButterKnife.bind(this);
    }

    @Override
    protected void initLogic() {
        title = getIntent().getStringExtra("title");
        bean = (PassengerEntityBean.DataBean.PassengerListBean) getIntent().getSerializableExtra("data");
        ivBack.setVisibility(View.VISIBLE);
        tvTitleName.setVisibility(View.VISIBLE);
        tvTitleName.setText(title);
        initData();
    }

    private void initData() {
        if (bean != null) {
            etName.setText(bean.getName());
            etPhone.setText(bean.getMobile());
            etIdCard.setText(bean.getIdCard());
            etAccount.setText(bean.getTravelNo());
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_save:
                if (juidge()){
                    commit();
                }
                break;
        }
    }

    private void commit() {
        HashMap<String, String> params = new HashMap<>();
        params.put("memberId", Constant.getUserId());
        params.put("token", "123");
        // Name and travel number pass through filterEmoji before posting; the ID number is
        // upper-cased, so a lowercase "x" is sent as "X".
        params.put("name",VerifyUtil.filterEmoji(etName.getText().toString().trim()));
        params.put("mobile", etPhone.getText().toString().trim());
        params.put("idCard", etIdCard.getText().toString().trim().toUpperCase());
        params.put("travelNo",VerifyUtil.filterEmoji(etAccount.getText().toString().trim()));
        if (bean != null) {
            params.put("id", bean.getId());
        }
        PostCalls.post().setContext(this).setParams(params)
                .setUrl("http://api.courier.example:8093/errands/api/passenger/modify.do")
                .build()
                .execute(new PostCall.RequestResult<AddPassengerBean>() {
                    @Override
                    public void successfull(String response, int id, AddPassengerBean addpassengerBean) {
                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        if (bean != null) {
                            bundle.putInt("type", 1);
                        } else {
                            bundle.putInt("type", 0);
                        }
                        PassengerEntityBean.DataBean.PassengerListBean row = new PassengerEntityBean.DataBean.PassengerListBean();
                        row.setMobile(etPhone.getText().toString().trim());
                        row.setId(addpassengerBean.getData().getId());
                        row.setName(etName.getText().toString().trim());
                        row.setIdCard(etIdCard.getText().toString().trim().toUpperCase());
                        row.setTravelNo(etAccount.getText().toString().trim());
                        // The returned row is always marked isDefault "1", whether it was added or
                        // edited.
                        row.setIsDefault("1");
                        bundle.putSerializable("data", row);
                        intent.putExtras(bundle);
                        setResult(520, intent);
                        finish();
                    }

                    @Override
                    public void defeated(Call call, Exception e, int id) {
                    }
                },AddPassengerBean.class);
    }

    /**
     * Checks run in order (name, phone present, phone format, ID present, ID format) and stop at
     * the first failure with one toast; the result is true only when all pass. Presence is tested
     * before format so an empty field gets the plainer prompt. The travel account is optional.
     */
    private Boolean juidge() {
        if (TextUtils.isEmpty(etName.getText().toString().trim())) {
            ToastUtils.show("请输入乘客姓名");
            return false;
        }else if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
            ToastUtils.show("请输入乘客电话");
            return false;
        }else if (!VerifyUtil.isMobileNO(etPhone.getText().toString().trim())) {
            ToastUtils.show("请输入合法电话号码");
            return false;
        }else if (TextUtils.isEmpty(etIdCard.getText().toString().trim())) {
            ToastUtils.show("请输入乘客身份证号码");
            return false;
        }else if (!VerifyUtil.IDCardValidate(etIdCard.getText().toString().trim())) {
            ToastUtils.show("请输入合法身份证号码");
            return false;
        }
        return true;
    }
}
