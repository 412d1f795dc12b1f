/*
 * Loads one order's details by the "order_id" argument and fills the text views with pickup time,
 * contact name and phone, address, service content, remark and the paid amount. An empty id
 * finishes the host activity. Only a successful response fills the views, and request errors are
 * left to HttpCallBack's own handling.
 */
package com.bm.sy.errands.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bm.sy.errands.R;
import com.bm.sy.errands.base.BaseFragment;
import com.bm.sy.errands.bean.OrderDetailsBean;
import com.bm.sy.errands.http.HttpCallBack;
import com.bm.sy.errands.util.CJ;
import com.bm.sy.errands.util.ToastUtils;
import com.bm.sy.errands.util.VerifyUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

/**
 * 说明：其他详情
 */
public class OtherDetailsFragment extends BaseFragment {
    private static final String TAG = "【OtherDetailsFragment】";
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_service_info)
    TextView tvServiceInfo;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.tv_service_money)
    TextView tvServiceMoney;
    @BindView(R.id.add_money)
    TextView addMoney;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.tv_remark)
    TextView tvRemark;

    String orderId;

    @Nullable
    @Override
    protected View initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = createFragmentView(inflater, container, R.layout.fg_tab_order_details);
        ButterKnife.bind(this, rootView);
        // With an empty id the activity is finished and a toast is shown, but the view is still
        // returned.
        orderId = getArguments().getString("order_id");
        if (TextUtils.isEmpty(orderId)) {
            getActivity().finish();
            ToastUtils.show("数据异常");
        }
        return rootView;
    }

    @Override
    protected void initLogic() {
        initData(orderId);
    }

    private void initData(String orderId) {
        OkHttpUtils.post().
                url("http://app.errands.example:8093/errands/api/order/getOrderDetails.do").
                addParams("token", "123").
                addParams("id", orderId).build().
                execute(new HttpCallBack<OrderDetailsBean>(OrderDetailsBean.class, true, rootView.getContext()) {
                    @Override
                    public void onResponse(OrderDetailsBean response, int id) {
                        // A response that is not marked successful leaves every view unchanged.
                        if (response.isSuccess()) {
                            setData(response);
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                    }
                });
    }

    private void setData(OrderDetailsBean bean) {
        OrderDetailsBean.DataBean.OrderOtherInfoBean beanTmp = bean.getData().getOrderOtherInfo();
        // Without order other-info, the whole block is skipped and the texts stay as they are in
        // the layout.
        if (beanTmp != null) {
            // The value "0" means no scheduled pickup time and is shown as the text for going
            // right away.
            if (TextUtils.equals(beanTmp.getGetGoodsDate(), "0")) {
                tvTime.setText("立即前往");
            } else
                tvTime.setText(beanTmp.getGetGoodsDate());
            tvName.setText(beanTmp.getName());
            tvPhone.setText(bean.getData().getMobile());
            tvLocation.setText(beanTmp.getSendAddress());
            tvServiceInfo.setText(beanTmp.getServiceContent());
            tvRemark.setText(bean.getData().getOrderOtherInfo().getDescription());

            // Whether a price is shown depends on getTotalAmount being non-empty, while the amount
            // shown is getPayFee.
            if (!TextUtils.isEmpty(bean.getData().getTotalAmount())) {
                // The formatted fee is split at its decimal point into whole and fractional parts;
                // moneys[1] requires the formatted text to contain a point.
                String[] moneys = VerifyUtil.fmtMicrometer(bean.getData().getPayFee()).split("\\.");
                // The fractional part gets its point back, because split removed it.
                CJ.cHC("￥", moneys[0],
                        "." + moneys[1], 12, 12,
                        R.color.yellow_text_color, R.color.yellow_text_color, tvPayMoney, (Activity) rootView.getContext());
            } else {
                tvPayMoney.setText("暂无价钱");
            }
        }

    }

}
