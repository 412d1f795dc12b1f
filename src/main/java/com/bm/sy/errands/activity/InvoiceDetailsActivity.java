/*
 * Shows one invoice. The list row arrives through start as a Serializable "data" extra, and its id
 * is posted with the member id to the invoice-detail endpoint. On success, initView copies the
 * returned fields into the text views and maps the status code to a label. Without the extra no
 * request is made and the views stay as inflated; after a failed request they also stay as
 * inflated.
 */
package com.bm.sy.errands.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bm.sy.errands.R;
import com.bm.sy.errands.base.BaseActivity;
import com.bm.sy.errands.bean.InvoiceDetailsBean;
import com.bm.sy.errands.bean.MyInvoiceEntityBean;
import com.bm.sy.errands.constant.Constant;
import com.bm.sy.errands.http.PostCall;
import com.bm.sy.errands.http.PostCalls;
import com.bm.sy.errands.util.VerifyUtil;

import java.util.HashMap;

import okhttp3.Call;

public class InvoiceDetailsActivity extends BaseActivity {
    private static final String TAG = "【InvoiceDetailsActivity】";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_express)
    TextView tvExpress;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_ding)
    TextView tvDing;
    @BindView(R.id.tv_door)
    TextView tvDoor;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_apply)
    TextView tvApply;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.tv_get)
    TextView tvGet;

    @Override
    protected void initContentView(Bundle savedInstanceState) {
        setContentView(R.layout.ac_invoice_details);
        ButterKnife.bind(this);
    }

    /**
     * Callers must use this starter, because initLogic expects the row under the "data" key and
     * skips loading without it.
     */
    public static void start(Activity context ,  MyInvoiceEntityBean.DataBean.RowsBean row ){
        Intent starter = new Intent(context, InvoiceDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data" , row);
        context.startActivity(starter.putExtras(bundle));
    }
    /**
     * Only the row's id is used, as invoiceId in the detail request.
     */
    MyInvoiceEntityBean.DataBean.RowsBean row;
    @Override
    protected void initLogic() {
        row = (MyInvoiceEntityBean.DataBean.RowsBean) getIntent().getSerializableExtra("data");
        ivBack.setVisibility(View.VISIBLE);
        tvTitleName.setVisibility(View.VISIBLE);
        tvTitleName.setText("发票详情");
        // getSerializableExtra gives null when "data" is absent, and getInvoiceDetails would then
        // call getId on null, so the request is skipped.
        if(row != null) getInvoiceDetails();
    }

    @OnClick(R.id.iv_back)
    public void onClick() {
        finish();
    }

    private void getInvoiceDetails(){
        HashMap<String, String> params = new HashMap<>();
        params.put("memberId", Constant.getUserId());
        params.put("invoiceId", row.getId());
        params.put("token", "123");
        PostCalls
            .post()
            .setContext(this)
            .setParams(params)
            .setUnShowToast()
            .setUrl("http://api.errands.example:8093/errands/api/invoice/detail.do")
            .build()
            .execute(new PostCall.RequestResult<InvoiceDetailsBean>() {
                @Override
                public void successfull(String response, int id, InvoiceDetailsBean bean) {
                    // The invoice fields sit under messageSub in the response data.
                    initView(bean.getData().getMessageSub());
                }

                @Override
                public void defeated(Call call, Exception e, int id) {

                }
            }, InvoiceDetailsBean.class);
    }

    private void initView(InvoiceDetailsBean.DataBean.MessageSubBean bean){
        tvTitle.setText(bean.getTitile());
        // The amount passes through VerifyUtil.fmtMicrometer, and the currency unit "元" (yuan) is
        // appended.
        tvMoney.setText(VerifyUtil.fmtMicrometer(bean.getMoney()) +"元");
        // The content line always shows the fixed label "服务费" (service fee), whatever the response
        // holds.
        tvContent.setText("服务费");
        tvExpress.setText(bean.getExpress());
        tvName.setText(bean.getName());
        tvPhone.setText(bean.getMobile());
        tvDing.setText(bean.getAddress());
        tvDoor.setText(bean.getDetaileAddress());
        tvRemark.setText(bean.getRemark());
        tvNumber.setText(bean.getOrderId());
        tvApply.setText(bean.getCreateDate());
        tvSend.setText(bean.getSendDate());
        tvGet.setText(bean.getOverDate());
        // Status codes: "1" shows 受理中 (being processed), "2" shows 待收货 (awaiting receipt) and "3"
        // shows 已完成 (completed). Any other value, for example "4", falls to the default and shows
        // 已取消 (cancelled).
        switch (bean.getStatus()){
            case "1":
                tvState.setText("受理中");
                break;
            case "2":
                tvState.setText("待收货");
                break;
            case "3":
                tvState.setText("已完成");
                break;
            default:
                tvState.setText("已取消");
                break;
        }
    }
}
