/*
 * Loads one message, chosen by the "id" intent extra, and shows its title, creation date and
 * content. On a successful response it sets the screen title and broadcasts "read_msg" locally
 * before it fills the views. InfoCenterActivity listens for that broadcast to mark the opened row
 * as read. A failed request leaves the views empty and sends no broadcast.
 */
package com.bm.sy.errands.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bm.sy.errands.R;
import com.bm.sy.errands.base.BaseActivity;
import com.bm.sy.errands.bean.MsgDetailBean;
import com.bm.sy.errands.constant.Constant;
import com.bm.sy.errands.http.PostCall;
import com.bm.sy.errands.http.PostCalls;

import java.util.HashMap;

import okhttp3.Call;

public class InfoDetailsActivity extends BaseActivity {
    private static final String TAG = "【InfoDetailsActivity】";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.ac_info_details);
        ButterKnife.bind(this);
    }
    public static void start(Activity context){
        Intent starter = new Intent(context , InfoDetailsActivity.class);
        context.startActivity(starter);
    }
    @Override
    protected void initLogic() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitleName.setVisibility(View.VISIBLE);
        getData();
    }

    private void getData(){
        HashMap<String, String> params = new HashMap<>();
        params.put("memberId", Constant.getUserId());
        // The id is the one InfoCenterActivity puts on the intent for the clicked row.
        params.put("id", getIntent().getStringExtra("id"));
        params.put("token", "123");
        PostCalls
            .post()
            .setUnShowToast()
            .setContext(this)
            .setParams(params)
            .setUrl("http://api.errands.example:8093/errands/api/messageSub/getMessageSub.do")
            .build()
            .execute(new PostCall.RequestResult<MsgDetailBean>() {
                @Override
                public void successfull(String response, int id, MsgDetailBean bean) {
                    // The title is set only after data arrives, so it stays blank while loading
                    // and after a failure.
                    tvTitleName.setText("消息详情");
                    //通知消息已读
                    LocalBroadcastManager.getInstance(InfoDetailsActivity.this).sendBroadcast(new Intent().setAction("read_msg"));

                    tvTitle.setText(bean.getData().getTitle());
                    tvTime.setText(bean.getData().getCreateDate());
                    tvInfo.setText(bean.getData().getContent());
                }

                @Override
                public void defeated(Call call, Exception e, int id) {

                }
            } , MsgDetailBean.class);
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }
}
