/*
 * Anonymous complaint form opened through start with a courier id and an order id. initLogic reads
 * both extras. With a courier id it loads that courier's avatar, name and phone and offers three
 * complaint targets; without one it shows a default picture, hides name and phone, and offers two.
 * The user must choose a target, then a reason (the reason list is fetched for that target and
 * kept in listTmp), then type text and optionally a callback phone. The complaint button validates
 * the form in checkNull, maps the reason name back to an id with checkId, and posts the complaint;
 * the screen closes only on a successful reply.
 */
package com.bm.sy.errands.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.OptionPicker;

import com.bm.sy.errands.R;
import com.bm.sy.errands.base.BaseActivity;
import com.bm.sy.errands.base.BaseBean;
import com.bm.sy.errands.bean.ComplaintBean;
import com.bm.sy.errands.bean.OrderCourierBean;
import com.bm.sy.errands.constant.Constant;
import com.bm.sy.errands.http.PostCall;
import com.bm.sy.errands.http.PostCalls;
import com.bm.sy.errands.util.GlideCircleTransform;
import com.bm.sy.errands.util.ToastUtils;
import com.bm.sy.errands.util.VerifyUtil;
import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

/**
 * desc：投诉  id传入为员工的
 */

public class ComplaintActivity extends BaseActivity {
    private static final String TAG = "【ComplaintActivity】";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_for)
    TextView tvFor;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.et_reason)
    EditText etReason;
    @BindView(R.id.cb_feed)
    CheckBox cbFeed;
    @BindView(R.id.et_contact)
    EditText etContact;
    @BindView(R.id.tv_complaint)
    TextView tvComplaint;
    @BindView(R.id.ll_for)
    LinearLayout llFor;
    @BindView(R.id.ll_reason)
    LinearLayout llReason;
    /**
     * Taken from the intent in initLogic and sent as the orderid parameter of the complaint.
     */
    private String orderId;
    /**
     * Choices for the target picker; initLogic replaces this array depending on whether a courier
     * id was supplied.
     */
    String[] fors = {"一线快递员", "客服", "系统"};

    /**
     * courierid may be null or empty, which selects the no-courier layout in initLogic.
     */
    public static void start(Activity context, String courierid, String orderId) {
        Intent intent = new Intent(context, ComplaintActivity.class);
        intent.putExtra("courierid", courierid);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.ac_complaint);
        // Binding must follow setContentView, because the views are looked up in the layout it has
        // just inflated.
        ButterKnife.bind(this);
    }

    @Override
    protected void initLogic() {
        orderId = getIntent().getStringExtra("orderId");
        ivBack.setVisibility(View.VISIBLE);
        tvTitleName.setVisibility(View.VISIBLE);
        tvTitleName.setText("匿名投诉");
        // A missing or empty courier id leads to the else branch, whose target list leaves out the
        // courier option.
        if (!TextUtils.isEmpty(getIntent().getStringExtra("courierid"))) {
            fors = new String[]{"一线快递员", "客服", "系统"};
            getCourierInfo(getIntent().getStringExtra("courierid"));
        } else {
            ivPic.setImageResource(R.drawable.defult_pic);
            tvName.setVisibility(View.INVISIBLE);
            tvPhone.setVisibility(View.INVISIBLE);
            fors = new String[]{"客服", "系统"};
        }
        // Checked means no callback is wanted, so the contact field is hidden. checkNull and
        // sendComlaint then skip the phone number.
        cbFeed.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    etContact.setVisibility(View.GONE);
                } else {
                    etContact.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Posts the courier id with the request's toast turned off. A failure is ignored, so the
     * avatar and text views keep their layout defaults.
     */
    private void getCourierInfo(String courierid) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", courierid);
        PostCalls.post().setContext(this)
                .setParams(params)
                .setUnShowToast()
                .setUrl("http://app.errands-api.example:8093/errands/api/courier/detail.do")
                .build().execute(new PostCall.RequestResult<OrderCourierBean>() {
            @Override
            public void successfull(String response, int id, OrderCourierBean bean) {
                // An empty avatar URL falls back to the default picture. Otherwise Glide loads it
                // cropped to a circle, showing head_img while loading and on error.
                if (!TextUtils.isEmpty(bean.getData().getHeadImgUrl())) {
                    Glide.with(ComplaintActivity.this).load(bean.getData().getHeadImgUrl()).error(R.drawable.head_img)
                            .placeholder(R.drawable.head_img).transform(new GlideCircleTransform(ComplaintActivity.this)).into(ivPic);
                } else {
                    ivPic.setImageResource(R.drawable.defult_pic);
                }
                tvName.setText(bean.getData().getName());
                tvPhone.setText(bean.getData().getMobile());
            }

            @Override
            public void defeated(Call call, Exception e, int id) {

            }
        }, OrderCourierBean.class);
    }

    /**
     * id is the reason type id that checkId found. The other parameters come from the current form
     * state and the intent extras.
     */
    private void sendComlaint(String id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("memberId", Constant.getUserId());
        params.put("token", "123");
        params.put("typeId", id);
        params.put("orderid", orderId);
        // The courier is attached only when the chosen target is the courier option and a courier
        // id exists. Complaints against the other targets carry no courierId.
        if (tvFor.getText().toString().trim().equals("一线快递员") && !TextUtils.isEmpty(getIntent().getStringExtra("courierid"))) {
            params.put("courierId", getIntent().getStringExtra("courierid"));
        }
        // Emoji are stripped from the complaint text before it is sent.
        params.put("content", VerifyUtil.filterEmoji(etReason.getText().toString()));
        // callback "0" means no reply is wanted and no phone is sent; "1" sends the phone number
        // that checkNull has already validated.
        if (cbFeed.isChecked()) {
            params.put("callback", "0");
        } else {
            params.put("callback", "1");
            params.put("phone", etContact.getText().toString().trim());
        }
        PostCalls.post().setContext(this)
                .setParams(params)
                .setUrl("http://app.errands-api.example:8093/errands/api/member/complaint.do")
                .build().execute(new PostCall.RequestResult<BaseBean>() {
            @Override
            public void successfull(String response, int id, BaseBean bean) {
                // Only success closes the screen; on failure the form stays filled so the user can
                // submit again.
                finish();
            }

            @Override
            public void defeated(Call call, Exception e, int id) {
            }

        }, BaseBean.class);
    }

    /**
     * Reasons returned by the latest getPlatformType call; checkId looks names up here, and each
     * fetch replaces the list.
     */
    List<ComplaintBean.DataBean.ComplaintListBean> listTmp;

    @OnClick({2131230941, 2131231324, 2131231002, 2131231013, 2131231236})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_for:
                onOptionPicker(tvFor, fors);
                break;
            case R.id.ll_reason:
                // The reason list depends on the target, because the target text is sent as
                // typeName, so a target must be chosen first.
                String type = tvFor.getText().toString().trim();
                if ("请选择".equals(type)) {
                    ToastUtils.show(this, "请先选择投诉对象");
                    return;
                }
                getPlatformType(tvReason, type);
                break;
            case R.id.tv_complaint:
                // Validation runs first, then the reason name is turned into an id; an empty id
                // stops the submission before any request is made.
                if (checkNull()) {
                    String id = checkId(tvReason.getText());
                    if (TextUtils.isEmpty(id)) {
                        ToastUtils.show(this, "投诉原因Id异常");
                        return;
                    }
                    sendComlaint(id);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Stops at the first failing check and shows a toast for it. The order is target, reason,
     * complaint text, then the contact number only when a callback is wanted. That number must be
     * non-empty and pass isMobileNO.
     */
    private boolean checkNull() {
        if (tvFor.getText().toString().trim().equals("请选择")) {
            ToastUtils.show(this, "请选择投诉对象");
            return false;
        } else if (tvReason.getText().toString().trim().equals("请选择")) {
            ToastUtils.show(this, "请选择投诉原因");
            return false;
        } else if (TextUtils.isEmpty(etReason.getText().toString().trim())) {
            ToastUtils.show(this, "请填写投诉原因");
            return false;
        }
        if (!cbFeed.isChecked()) {
            if (TextUtils.isEmpty(etContact.getText().toString().trim())) {
                ToastUtils.show(this, "请填写联系方式");
                return false;
            } else if (!VerifyUtil.isMobileNO(etContact.getText().toString().trim())) {
                ToastUtils.show("请输入合法电话号码");
                return false;
            }
        }
        return true;
    }

    /**
     * Scans the whole list, so with duplicate names the last match wins. For example, with entries
     * (A, 3) and (B, 7), the text B gives "7", and an unknown name gives "".
     */
    private String checkId(CharSequence text) {
        String id = "";
        for (int i = 0; i < listTmp.size(); i++) {
            if (text.equals(listTmp.get(i).getName())) {
                id = listTmp.get(i).getId();
            }
        }
        return id;
    }

    /**
     * Fetches the reasons for the given target, stores them in listTmp and opens a picker whose
     * choice is written into textView.
     */
    private void getPlatformType(final TextView textView, String type) {
        HashMap<String, String> params = new HashMap<>();
        params.put("memberId", Constant.getUserId());
        params.put("token", "123");
        params.put("typeName", type);
        PostCalls.post().setContext(this)
                .setParams(params)
                .setUnShowToast()
                .setUrl("http://app.errands-api.example:8093/errands/api/member/getComplaintList.do")
                .build().execute(new PostCall.RequestResult<ComplaintBean>() {
            @Override
            public void successfull(String response, int id, ComplaintBean bean) {
                listTmp = bean.getData().getComplaintList();
                // A null list gives a zero-length array, so the picker is opened with no items.
                String[] s = new String[listTmp == null ? 0 : listTmp.size()];
                if (listTmp != null && listTmp.size() > 0) {
                    for (int i = 0; i < listTmp.size(); i++) {
                        s[i] = listTmp.get(i).getName();
                    }
                }
                onOptionPicker(textView, s);
            }

            @Override
            public void defeated(Call call, Exception e, int id) {

            }
        }, ComplaintBean.class);
    }

    /**
     * Shows a single-column picker over s, starting at index 0 with wrap-around turned off, and
     * writes the chosen item into view.
     */
    public void onOptionPicker(final TextView view, final String[] s) {
        OptionPicker picker = new OptionPicker(this, s);
        picker.setCanceledOnTouchOutside(false);
        picker.setDividerRatio(1);
        picker.setShadowColor(0xFF888888, 40);
        picker.setSelectedIndex(0);
        picker.setCycleDisable(true);
        picker.setTextSize(14);
        picker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(int index, String item) {
                // Changing the target resets the reason to the placeholder, so a reason picked for
                // the old target cannot pass checkNull.
                if (view == tvFor) {
                    tvReason.setText("请选择");
                }
                view.setText(s[index]);
            }
        });
        picker.show();
    }
}
