/*
 * Collects free-text feedback and posts it for the current user. A watcher counts down the
 * remaining characters from 150. The submit button rejects text that is empty after trimming and
 * emoji filtering; otherwise commit sends it with type "0" and the user id from Constant. Success
 * shows a toast and closes the screen; failure leaves it open.
 */
package com.bm.sy.errands.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bm.sy.errands.R;
import com.bm.sy.errands.base.BaseActivity;
import com.bm.sy.errands.base.BaseBean;
import com.bm.sy.errands.constant.Constant;
import com.bm.sy.errands.http.PostCall;
import com.bm.sy.errands.http.PostCalls;
import com.bm.sy.errands.util.ToastUtils;
import com.bm.sy.errands.util.VerifyUtil;

import java.util.HashMap;

import okhttp3.Call;

public class FeedBackActivity extends BaseActivity {
    private static final String TAG = "【FeedBackActivity】";

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.et_feed)
    EditText etFeed;
    @BindView(R.id.feed_btn)
    Button feedBtn;
    @BindView(R.id.tv_count)
    TextView tv_count;

    public static void start(Activity context) {
        Intent starter = new Intent(context, FeedBackActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.ac_feed_back);
        ButterKnife.bind(this);

    }

    @Override
    protected void initLogic() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitleName.setVisibility(View.VISIBLE);
        tvTitleName.setText("意见反馈");
    }

    /**
     * Overrides BaseActivity's listener hook and calls super first, so whatever the base class
     * registers is kept alongside the counter watcher.
     */
    @Override
    protected void setListener() {
        super.setListener();

        etFeed.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {

            }

            @Override
            public void afterTextChanged(final Editable s) {
                // Remaining count is 150 minus the current length: 45 characters typed gives
                // "(限105字)".
                tv_count.setText(String.format("(限%d字)", 150 - etFeed.getText().length()));
            }
        });

    }

    @OnClick({R.id.iv_back, R.id.feed_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.feed_btn:
                // Uses the same trim and emoji filter as commit, so text made only of spaces and
                // emoji is rejected here instead of being sent as empty content.
                if (TextUtils.isEmpty(VerifyUtil.filterEmoji(etFeed.getText().toString().trim()))) {
                    ToastUtils.show("请填反馈内容");
                } else {
                    commit();
                }
                break;
        }
    }

    private void commit() {
        HashMap<String, String> params = new HashMap<>();
        params.put("userId", Constant.getUserId());
        // Applies the same transform as the check in onClick, so the value sent is exactly the one
        // that was checked.
        params.put("msgContent", VerifyUtil.filterEmoji(etFeed.getText().toString().trim()));
        params.put("type", "0");
        params.put("token", "123");
        PostCalls.post().setContext(this).setUnShowToast().setParams(params)
                .setUnShowToast()
                .setUrl("http://app.errands-service.example:8093/errands/api/feedBack/save.do")
                .build()
                .execute(new PostCall.RequestResult<BaseBean>() {
                    @Override
                    public void successfull(final String response, final int id, final BaseBean bean) {
                        ToastUtils.show("提交成功");
                        finish();
                    }

                    // Failure does nothing, leaving the typed text in place for another try.
                    @Override
                    public void defeated(final Call call, final Exception e, final int id) {

                    }
                }, BaseBean.class);

    }
}
