/*
 * Lets the user rate the courier of an order and submit stars, feedback text and chosen labels.
 * start passes the order id as "id" and the courier id as "data". initContentView loads the
 * courier's details from "data", or closes at once when it is empty. initLogic loads the
 * selectable labels into mList, which the EvaluateAdapter shows. On submit, judge checks the input
 * and rebuilds evaluateLabelId. commit then posts that with the stars and text, and on success
 * broadcasts locally and closes.
 */
package com.bm.sy.errands.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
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
import com.bm.sy.errands.adapter.EvaluateAdapter;
import com.bm.sy.errands.base.BaseActivity;
import com.bm.sy.errands.base.BaseBean;
import com.bm.sy.errands.bean.OrderCourierBean;
import com.bm.sy.errands.bean.SystemBean;
import com.bm.sy.errands.http.PostCall;
import com.bm.sy.errands.http.PostCalls;
import com.bm.sy.errands.util.CJ;
import com.bm.sy.errands.util.GlideCircleTransform;
import com.bm.sy.errands.util.SnackbarUtil;
import com.bm.sy.errands.util.ToastUtils;
import com.bm.sy.errands.util.VerifyUtil;
import com.bm.sy.errands.view.BMGridViewForScrollView;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

import okhttp3.Call;

public class EvaluateActivity extends BaseActivity {
    private static final String TAG = "【EvaluateActivity】";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.rating_bar)
    MaterialRatingBar ratingBar;
    @BindView(R.id.tv_feed)
    TextView tvFeed;
    @BindView(R.id.et_feed)
    EditText etFeed;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.bm_list)
    BMGridViewForScrollView bmList;

    /**
     * The order id comes back in commit as the evaluated order's id, and couId is read by
     * getCourierDetail; an empty couId makes the screen close right after it opens.
     */
    public static void start(Activity context, String order, String couId) {
        Intent starter = new Intent(context, EvaluateActivity.class);
        starter.putExtra("id", order);
        starter.putExtra("data", couId);
        context.startActivity(starter);
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.ac_evaluate);
        // Binding must come before getCourierDetail, because that request's success callback
        // writes into the bound views.
        ButterKnife.bind(this);
        getCourierDetail();

    }

    @Override
    protected void initLogic() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitleName.setVisibility(View.VISIBLE);
        tvTitleName.setText("对一线快递员进行评价");
        getBadLabel();
        // The adapter wraps mList itself; getBadLabel's success callback refills this same list
        // and calls notifyDataSetChanged on this adapter.
        adapter = new EvaluateAdapter(mList, this);
        bmList.setAdapter(adapter);
        int number = 1000;
        tvNumber.setText("接诊量:" + number);
        ratingBar.setOnRatingChangeListener(new MaterialRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(MaterialRatingBar ratingBar, float rating) {
            }
        });
        etFeed.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {

            }

            @Override
            public void afterTextChanged(final Editable s) {
                // Shows how many of 150 characters remain, worked out after every edit: with 20
                // characters typed the label reads "(限制130字)".
                tvFeed.setText(String.format("(限制%d字)", 150 - etFeed.getText().toString().length()));
            }
        });

    }

    @OnClick({R.id.iv_back, R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_submit:
                // judge also refreshes evaluateLabelId, which commit sends, so it must run first
                // on every submit.
                if (judge()) {
                    commit();
                }
                break;
        }
    }

    private void commit() {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", getIntent().getStringExtra("id"));
        // Emoji are stripped from the feedback before sending.
        params.put("evaluateContent", VerifyUtil.filterEmoji(etFeed.getText().toString()));
        params.put("evaluateLabelId", evaluateLabelId);
        try {
            // The bar's progress is sent as evaluateStar; a value of zero or below stops the
            // submit with a toast, as does any exception while reading it.
            int number = ratingBar.getProgress();
            if (number <= 0) {
                ToastUtils.show(this, "数据异常");
                return;
            }
            params.put("evaluateStar", String.valueOf(number));
        } catch (Exception e) {
            ToastUtils.show(this, "数据异常");
            return;
        }
        // Only the success callback acts; on failure the screen stays open so the user can press
        // submit again.
        PostCalls.post().setContext(this).setParams(params).setUnShowToast()
                .setUrl("http://app.errands-service.example:8093/errands/api/order/evaluate.do")
                .build()
                .execute(new PostCall.RequestResult<BaseBean>() {
                    @Override
                    public void successfull(final String response, final int id, final BaseBean bean) {
                        sendBroadCase();
                        finish();

                    }

                    @Override
                    public void defeated(final Call call, final Exception e, final int id) {

                    }
                }, BaseBean.class);
    }


    /**
     * Sends a local, in-process broadcast with action "pay_success" and fragment_type "comment",
     * for receivers registered for that action.
     */
    void sendBroadCase() {
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("pay_success").putExtra("fragment_type", "comment"));
    }


    /**
     * Rebuilt by judge on each submit as the chosen label ids each followed by a comma, or "" when
     * none is chosen.
     */
    String evaluateLabelId = "";

    /**
     * 获取快递员工信息
     */
    private void getCourierDetail() {
        // A missing or empty courier id shows a toast and closes the screen before any request is
        // made.
        if (TextUtils.isEmpty(getIntent().getStringExtra("data"))) {
            ToastUtils.show(this, "数据错误");
            finish();
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("id", getIntent().getStringExtra("data"));
        PostCalls.post().setContext(this).setParams(params).setUnShowToast()
                .setUrl("http://app.errands-service.example:8093/errands/api/courier/detail.do")
                .build()
                .execute(new PostCall.RequestResult<OrderCourierBean>() {
                    @Override
                    public void successfull(final String response, final int id, final OrderCourierBean bean) {
                        // Fills name, phone, work id and avatar from the returned data.
                        initCourier(bean.getData());

                    }

                    @Override
                    public void defeated(final Call call, final Exception e, final int id) {
                        ToastUtils.show("数据有误");
                    }
                }, OrderCourierBean.class);
    }

    private void initCourier(OrderCourierBean.DataBean bean) {
        tvName.setText(bean.getName());
        tvPhone.setText(bean.getMobile());
        tvName.setText(bean.getName());
        // Appending "" turns the work id into text whatever its type; the result is written into
        // tvNumber.
        CJ.cNoC("工牌号:", bean.getWorkId() + "", 14, 14, R.color.white, R.color.doctor_text_color, tvNumber, this);
        // The avatar is cropped to a circle by GlideCircleTransform, with head_img shown while
        // loading and when loading fails.
        Glide.with(this)
                .load(bean.getHeadImgUrl())
                .placeholder(R.drawable.head_img)
                .error(R.drawable.head_img)
                .transform(new GlideCircleTransform(this))
                .placeholder(R.drawable.head_img)
                .into(ivPic);

    }


    EvaluateAdapter adapter;
    private List<SystemBean.DataBean> mList = new ArrayList<>();

    private void getBadLabel() {
        HashMap<String, String> params = new HashMap<>();
        // typeCode selects which dictionary list the server returns; "badLabel" gives the labels
        // offered here.
        params.put("typeCode", "badLabel");
        PostCalls.post().setContext(this).setParams(params).setUnShowToast()
                .setUrl("http://app.errands-service.example:8093/errands/api/system/dictionary/list.do")
                .build()
                .execute(new PostCall.RequestResult<SystemBean>() {
                    @Override
                    public void successfull(final String response, final int id, final SystemBean bean) {
                        // The list is only replaced when data is non-empty, so an empty response
                        // keeps whatever labels are already shown.
                        if (!bean.isEmpty(bean.getData())) {
                            mList.clear();
                            mList.addAll(bean.getData());
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void defeated(final Call call, final Exception e, final int id) {

                    }
                }, SystemBean.class);
    }

    /**
     * 验证数据
     */
    private boolean judge() {
        // A rating of 3 or less requires feedback text: a rating of 3.0 needs text, a rating of
        // 3.5 does not.
        if (ratingBar.getRating() <= 3.0f) {
            if (VerifyUtil.isTextEmpty(etFeed)) {
                SnackbarUtil.ShortSnackbar(etFeed, "请填写你对跑腿员的匿名反馈", 3).show();
                return false;
            }
        }
        // Reset before rebuilding so repeated submit presses don't pile up ids; with labels 4 and
        // 7 chosen the result is "4,7,".
        evaluateLabelId = "";
        for (SystemBean.DataBean bean : adapter.getList()) {
            if (bean.isChoose()) {
                evaluateLabelId += bean.getId() + ",";
            }
        }
        // Low ratings also need at least one label; higher ratings may submit with none, sending
        // an empty evaluateLabelId.
        if (ratingBar.getRating() <= 3.0f) {

            if (TextUtils.isEmpty(evaluateLabelId)) {
                SnackbarUtil.ShortSnackbar(etFeed, "请选择标签", 3).show();
                return false;
            }
        }

        return true;
    }
}
