/*
 * Adds or edits a contact address and returns the saved row to the caller. start passes a title
 * and an optional AddressManageEntity; when one is given, initData fills the form and sets isEdit
 * so the save includes its id. Tapping the area row opens NewFillAddressActivity with request code
 * 1000, and its result fills the area text and the lat/lng fields. Saving validates with isEmpty,
 * posts through createNewAddress and, on success, finishes with result code 520 carrying a rebuilt
 * entity and a type flag, 1 for edit and 0 for add.
 */
package com.bm.sy.errands.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bm.sy.errands.R;
import com.bm.sy.errands.base.BaseActivity;
import com.bm.sy.errands.bean.EditAddressBackBean;
import com.bm.sy.errands.constant.Constant;
import com.bm.sy.errands.entity.AddressManageEntity;
import com.bm.sy.errands.http.HttpCallBack;
import com.bm.sy.errands.util.ToastUtils;
import com.bm.sy.errands.util.VerifyUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import java.io.Serializable;

import okhttp3.Call;

/**
 * 添加/修改地址
 */
public class EditAddressActivity extends BaseActivity {

    private static final String TAG = "【EditAddressActivity】";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.tv_save)
    TextView tvSave;

    private String title;
    /**
     * Coordinates of the chosen area: for an edit they start from the passed entity, and for a new
     * address they stay 0.0 until a location is picked.
     */
    private double lat;
    private double lng;
    private AddressManageEntity bean;
    /**
     * True only when an entity came in with the intent; it decides whether id is posted and which
     * type value goes back.
     */
    boolean isEdit = false;


    //    跳转页面
    public static void start(Activity context, String title, Object ojbect) {
        // The object must be Serializable or the cast throws ClassCastException; null is allowed
        // and means add mode. The request code is always 52.
        Intent starter = new Intent(context, EditAddressActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putSerializable("data", (Serializable) ojbect);
        starter.putExtras(bundle);
        context.startActivityForResult(starter, 52);
    }


    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.ac_edit_address);
        ButterKnife.bind(this);
        // The detail field is disabled so it can't be typed into; it only shows the value loaded
        // from an edited entity.
        etAddress.setEnabled(false);
    }

    @Override
    protected void initLogic() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitleName.setVisibility(View.VISIBLE);
        title = getIntent().getStringExtra("title");
        tvTitleName.setText(title);
        // getSerializableExtra gives null when start was passed null, which leaves the screen in
        // add mode.
        bean = (AddressManageEntity) getIntent().getSerializableExtra("data");
        initData();
    }

    private void initData() {
        if (bean != null) {
            etName.setText(bean.getName());
            etPhone.setText(bean.getPhone());
            tvAddress.setText(bean.getInfo());
            etAddress.setText(bean.getDetaileAddress());
            lat = bean.getLat();
            lng = bean.getLng();
            isEdit = true;
        }
    }

    @OnClick({R.id.iv_back, R.id.ll_address, R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_address:
//            选择地址
                NewFillAddressActivity.start(this, 1000, true);
                break;
            case R.id.tv_save:
                if (isEmpty()) {
                    createNewAddress(isEdit);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only result code 520 is handled, so any other result, such as backing out of the picker,
        // leaves the fields unchanged.
        if (520 == resultCode) {
            switch (requestCode) {
                case 1000:
//                    从选择位置返回的数据
                    String address = intent.getStringExtra("address");
                    String details = intent.getStringExtra("address_info");
                    // The coordinates arrive as strings and are parsed here; createNewAddress
                    // turns them back into strings when posting.
                    lat = Double.valueOf(intent.getStringExtra("address_lat"));
                    lng = Double.valueOf(intent.getStringExtra("address_lng"));
                    // Address and detail are joined with no separator; for example "A" and "B"
                    // show as "AB".
                    tvAddress.setText(address + details);
                    break;
            }
        }
    }


    /**
     * Returns true when the fields are filled and valid, which is when saving may proceed. The
     * phone's presence is checked before its format, so an empty field gets the more specific
     * prompt. The detail address is not checked.
     */
    private boolean isEmpty() {
        if (TextUtils.isEmpty(etName.getText().toString().trim())) {
            ToastUtils.show(this, "未填写联系人姓名");
            return false;
        }
        if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
            ToastUtils.show(this, "未填写联系人电话");
            return false;
        }
        if (!VerifyUtil.isMobileNO(etPhone.getText().toString().trim())) {
            ToastUtils.show("请输入合法电话号码");
            return false;
        }
        if (TextUtils.isEmpty(tvAddress.getText().toString().trim())) {
            ToastUtils.show(this, "未选择所在区域");
            return false;
        }
        return true;
    }


    private void createNewAddress(boolean isEdit) {
        PostFormBuilder builder = OkHttpUtils.post().url("http://api.courier.example:8093/errands/api/bdaddress/modify.do");
        builder.addParams("memberId", Constant.getUserId());
        builder.addParams("token", "123");
        // The same modify endpoint serves both add and edit; only an edit sends the existing id.
        if (isEdit) {
            builder.addParams("id", bean.getId());
        }
        builder.addParams("name", etName.getText().toString().trim());
        builder.addParams("mobile", etPhone.getText().toString().trim());
        builder.addParams("addressInfo", tvAddress.getText().toString().trim());
        builder.addParams("address", etAddress.getText().toString().trim());
        // Coordinates are posted as decimal strings, so "0.0" is sent if no location was ever
        // picked for a new address.
        builder.addParams("lng", "" + lng);
        builder.addParams("lat", "" + lat);
        builder.build()
                .execute(new HttpCallBack<EditAddressBackBean>(EditAddressBackBean.class, true, this) {
                    @Override
                    public void onResponse(EditAddressBackBean response, int id) {
                        if (response.isSuccess()) {
                            ToastUtils.show(EditAddressActivity.this, response.getMessage());
                            Intent intent = new Intent();
                            Bundle bundle = new Bundle();
                            if (isEdit) {
                                bundle.putInt("type", 1);
                            } else {
                                bundle.putInt("type", 0);
                            }

                            // The returned row is rebuilt from the form fields and the current
                            // lat/lng; only its id comes from the server reply.
                            AddressManageEntity row = new AddressManageEntity();
                            row.setPhone(etPhone.getText().toString().trim());
                            row.setName(etName.getText().toString().trim());
                            row.setDetaileAddress(etAddress.getText().toString().trim());
                            row.setInfo(tvAddress.getText().toString().trim());
                            row.setId(response.getData().getId());
                            row.setLat(lat);
                            row.setLng(lng);

                            bundle.putSerializable("data", row);
                            intent.putExtras(bundle);
                            // Result code 520 rather than RESULT_OK marks a saved address; the
                            // type extra tells the caller whether this was an add or an edit.
                            setResult(520, intent);
                            finish();
                        } else {
                            ToastUtils.show(EditAddressActivity.this, response.getMessage());
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                    }
                });
    }
}
