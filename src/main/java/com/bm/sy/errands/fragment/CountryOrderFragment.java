/*
 * Shows the details of a single order whose id is passed in the fragment arguments. The view is
 * bound and the id is read first, then initLogic starts a request for the order's details and
 * fills the pay amount with fixed starting values. When a successful response arrives, setData
 * copies the sender, recipient, goods and fee fields into the views and replaces the pay amount. A
 * failed or unsuccessful response leaves the views as they were.
 */
package com.bm.sy.errands.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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

public class CountryOrderFragment extends BaseFragment {

    private static final String TAG = "【CountryOrderFragment】";

    /**
     * Read from the arguments when the view is created, and used by initLogic for the details
     * request.
     */
    String orderId;

    @BindView(R.id.tv_express)
    TextView tvExpress;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.ji_name)
    TextView jiName;
    @BindView(R.id.ji_phone)
    TextView jiPhone;
    @BindView(R.id.ji_address)
    TextView jiAddress;
    @BindView(R.id.shou_name_a)
    TextView shouNameA;
    @BindView(R.id.shou_phone_a)
    TextView shouPhoneA;
    @BindView(R.id.shou_address_a)
    TextView shouAddressA;
    @BindView(R.id.address_a)
    LinearLayout addressA;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_weight)
    TextView tvGoodsWeight;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.add_money)
    TextView addMoney;
    @BindView(R.id.tv_service_money)
    TextView tvServiceMoney;
    @BindView(R.id.tv_weight)
    TextView tvWeight;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.out_price)
    LinearLayout out_price;
    @BindView(R.id.tv_out_price)
    TextView tv_out_price;

    @Override
    protected View initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = createFragmentView(inflater, container, R.layout.fg_tab_order_country);
        ButterKnife.bind(this, rootView);

        // The arguments bundle must be present; only the "order_id" key is read from it.
        orderId = getArguments().getString("order_id");
        // An empty id closes the host activity and shows an error toast, but the inflated view is
        // still returned.
        if (TextUtils.isEmpty(orderId)) {
            getActivity().finish();
            ToastUtils.show("数据异常");
        }


        return rootView;
    }

    @Override
    protected void initLogic() {

        // The request is asynchronous, so the CJ.cHC call below runs first with fixed pieces, and
        // setData overwrites tvPayMoney when the response arrives.
        initData(orderId);
        CJ.cHC("￥", "200", ".00", 12, 12, R.color.yellow_text_color, R.color.yellow_text_color, tvPayMoney, (Activity) rootView.getContext());
    }


    private void initData(String orderId) {
        String url = "http://api.courier-app.example:8093/errands/api/order/getOrderDetails.do";

        OkHttpUtils.post().url(url)
                .addParams("token", "123")
                .addParams("id", orderId)
                .build()
                .execute(new HttpCallBack<OrderDetailsBean>(OrderDetailsBean.class, true, rootView.getContext()) {
                    @Override
                    public void onResponse(OrderDetailsBean response, int id) {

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


    /**
     * The details response has to hold data and domestic info; only a null response as a whole is
     * checked.
     */
    private void setData(OrderDetailsBean response) {
        if (response == null) {
            return;
        }

        OrderDetailsBean.DataBean.OrderDomesticInfoBean row = response.getData().getOrderDomesticInfo();
        tvExpress.setText(response.getData().getOrderDomesticInfo().getExpressType());

        // A pay method of "2" shows the recipient-pays label, and every other value shows the
        // sender-pays label.
        if (response.getData().getOrderDomesticInfo().getPayMethod().equals("2")) {
            tvPay.setText("收件人付");
        } else {
            tvPay.setText("寄件人付");
        }

        // A pickup date of "0" shows the immediate-pickup label; any other value is shown as it
        // is.
        if (row.getGetGoodsDate().equals("0")) {
            tvTime.setText("立即取件");
        } else {
            tvTime.setText(row.getGetGoodsDate());
        }

        jiName.setText(row.getSendName());
        jiPhone.setText(row.getSendMobile());
        jiAddress.setText(row.getSendAddress());

        shouNameA.setText(row.getGetName());
        shouPhoneA.setText(row.getGetMobile());
        shouAddressA.setText(row.getGetAddress());

        tvGoodsName.setText(row.getGoodsName());
        tvGoodsWeight.setText(row.getGoodsWeight() + "公斤");
        tvRemark.setText(row.getDescription());

        // An empty or "0" coupon shows as zero, and any other amount is formatted and shown with a
        // minus sign.
        if (TextUtils.isEmpty(response.getData().getCouponAmount()) || response.getData().getCouponAmount().equals("0"))
            tvCoupon.setText("0.00元");
        else
            tvCoupon.setText("-" + VerifyUtil.fmtMicrometer(response.getData().getCouponAmount()) + "元");

        // The extra fee and the service fee each fall back to the zero label when they are empty.
        if (!TextUtils.isEmpty(response.getData().getAddFee()))
            addMoney.setText(VerifyUtil.fmtMicrometer(response.getData().getAddFee()) + "元");
        else
            addMoney.setText("0.00元");

        if (!TextUtils.isEmpty(response.getData().getServiceFee()))
            tvServiceMoney.setText(VerifyUtil.fmtMicrometer(response.getData().getServiceFee()) + "元");
        else
            tvServiceMoney.setText("0.00元");


        // The premium row is shown only when a premium fee is present.
        if (TextUtils.isEmpty(row.getPremiumFee())) {
            out_price.setVisibility(View.GONE);
        } else {
            out_price.setVisibility(View.VISIBLE);
            tv_out_price.setText(row.getPremiumFee() + "元");
        }

        // This relies on the formatted pay fee containing a decimal point: "12.50" splits into
        // "12" and "50", and these are passed on as "12" and ".50".
        String[] moneys = VerifyUtil.fmtMicrometer(response.getData().getPayFee()).split("\\.");

        CJ.cHC("￥", moneys[0], "." + moneys[1], 12, 12, R.color.yellow_text_color, R.color.yellow_text_color, tvPayMoney, (Activity) rootView.getContext());



    }


}
