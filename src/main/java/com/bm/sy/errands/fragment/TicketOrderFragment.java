/*
 * Loads one order's details from the server using the "order_id" argument, then fills the bound
 * views with the ticket, passenger and fee fields. The flow runs initContentView (bind views, read
 * the id), then initLogic, which posts the request, then onResponse, which stores the bean and
 * calls setData. The stored orderDetailsBean is shared with the tv_look_num click handler. That
 * handler builds a centred popup of ticket details from the same bean, so the popup can open only
 * after a successful response. PopHolder looks up the popup's own views by id.
 */
package com.bm.sy.errands.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bm.sy.errands.R;
import com.bm.sy.errands.base.BaseFragment;
import com.bm.sy.errands.bean.OrderDetailsBean;
import com.bm.sy.errands.http.HttpCallBack;
import com.bm.sy.errands.popwin.CommonPopupWindow;
import com.bm.sy.errands.util.CJ;
import com.bm.sy.errands.util.DateUtils;
import com.bm.sy.errands.util.ToastUtils;
import com.bm.sy.errands.util.VerifyUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import okhttp3.Call;

public class TicketOrderFragment extends BaseFragment {
    private static final String TAG = "【TicketOrderFragment】";
    /**
     * Read from the fragment arguments in initContentView and sent as the "id" request parameter
     * by initData.
     */
    String orderId;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.add_money)
    TextView addMoney;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_times)
    TextView tvTimes;
    @BindView(R.id.et_start)
    TextView etStart;
    @BindView(R.id.et_end)
    TextView etEnd;
    @BindView(R.id.tv_ci)
    TextView tvCi;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_id_card)
    TextView tvIdCard;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.tv_id_info)
    TextView tvIdInfo;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_ticket_money)
    TextView tvTicketMoney;
    @BindView(R.id.tv_service_money)
    TextView tvServiceMoney;
    @BindView(R.id.tv_add_money)
    TextView tv_add_money;
    @BindView(R.id.tv_out_price)
    TextView tv_out_price;
    @BindView(R.id.tv_back_money)
    TextView tv_back_money;
    @BindView(R.id.out_price)
    LinearLayout out_price;
    @BindView(R.id.tv_look_num)
    TextView tvLookNum;
    /**
     * These popup fields are rebuilt on every tv_look_num click, so each click creates a new popup
     * rather than reusing the old one.
     */
    WindowManager windowManager;
    CommonPopupWindow commonPopupWindow;
    View popView;
    /**
     * Stays null until a successful response arrives, and onClick checks it before building the
     * popup.
     */
    OrderDetailsBean orderDetailsBean;

    @Override
    protected View initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = createFragmentView(inflater, container, R.layout.fg_tab_order_ticket);
        ButterKnife.bind(this, rootView);
        // getArguments() is used without a null check. A missing or empty id finishes the host
        // activity, but rootView is still returned.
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


    /**
     * The request may still be pending or may have failed, so without this check initPop would
     * dereference a null bean.
     */
    @OnClick(R.id.tv_look_num)
    public void onClick() {
        if (orderDetailsBean == null) {
            ToastUtils.show("数据异常");
        } else {
            initPop(tvLookNum);
        }
    }

    /**
     * Inflates a fresh pop_ticet layout on each call and fills it from orderTicketInfo. The
     * departure date is parsed with the "yyyy-MM-dd HH:mm:ss" pattern and reformatted through
     * DateUtils.toString.
     */
    private void initPop(View view) {
        popView = LayoutInflater.from(rootView.getContext()).inflate(R.layout.pop_ticet, null);
        PopHolder popHolder = new PopHolder(popView);
        popHolder.tv_name.setText(orderDetailsBean.getData().getOrderTicketInfo().getName());
        popHolder.tv_idcard.setText(orderDetailsBean.getData().getOrderTicketInfo().getIdCard());
        popHolder.tv_remark.setText(orderDetailsBean.getData().getOrderTicketInfo().getCpDescription());
        popHolder.tv_train_number.setText(orderDetailsBean.getData().getOrderTicketInfo().getCpTrainNumber());
        popHolder.tv_seat.setText(orderDetailsBean.getData().getOrderTicketInfo().getSeatName());
        popHolder.tv_time.setText(DateUtils.toString(DateUtils.parse(orderDetailsBean.getData().getOrderTicketInfo().getCpDepartureDate(), "yyyy-MM-dd HH:mm:ss")));
        // The listener reads the commonPopupWindow field, which is assigned below before the popup
        // is shown, so it is set by the time the user can tap close.
        popHolder.ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonPopupWindow.dismiss();
            }
        });
        windowManager = getActivity().getWindowManager();
        // Width and height are 6/7 of the display, with integer division done first. For example,
        // a width of 1080 gives 1080/7 = 154 and 154*6 = 924, and a height of 1920 gives 274*6 =
        // 1644.
        commonPopupWindow = new CommonPopupWindow.Builder(rootView.getContext())
                //设置PopupWindow布局
                .setView(popView)
                //设置宽高
                .setWidthAndHeight(windowManager.getDefaultDisplay().getWidth() / 7 * 6, windowManager.getDefaultDisplay().getHeight() / 7 * 6)
                //设置动画
                .setAnimationStyle(R.style.AnimDown)
                //设置背景颜色
                .setBackGroundLevel(0.5f)
                //设置可以点击
                .setOutsideTouchable(true)
                //进行构建
                .create();
        //弹窗展示，
        commonPopupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        // The dismiss listener does nothing; the popup is simply closed.
        commonPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }

    /**
     * Only a response whose isSuccess() is true is stored and shown. Errors go to HttpCallBack's
     * default handling, which leaves the views and orderDetailsBean untouched.
     */
    private void initData(String orderId) {
        OkHttpUtils.post()
                .url("http://api.errands.example:8093/errands/api/order/getOrderDetails.do")
                .addParams("token", "123")
                .addParams("id", orderId)
                .build()
                .execute(new HttpCallBack<OrderDetailsBean>(OrderDetailsBean.class, true, rootView.getContext()) {
                    @Override
                    public void onResponse(OrderDetailsBean response, int id) {
                        if (response.isSuccess()) {
                            orderDetailsBean = response;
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
     * getData() and getOrderTicketInfo() are dereferenced without checks, so the response must
     * carry both objects.
     */
    private void setData(OrderDetailsBean response) {
        if (response != null) {
            // Statuses are compared as strings, and only "7" or "8" reveal the ticket-details
            // button.
            if (response.getData().getOrderStatus().equals("7") || response.getData().getOrderStatus().equals("8")) {
                tvLookNum.setVisibility(View.VISIBLE);
            } else {
                tvLookNum.setVisibility(View.GONE);
            }
            tv_add_money.setText(response.getData().getAddCostFee());
            tv_back_money.setText(response.getData().getRefundFee());
            // The premium row is hidden entirely when the fee is empty. Otherwise the raw value is
            // shown with the unit appended and no formatting.
            if (TextUtils.isEmpty(response.getData().getPremiumFee())) {
                out_price.setVisibility(View.GONE);
            } else {
                out_price.setVisibility(View.VISIBLE);
                tv_out_price.setText(response.getData().getPremiumFee() + "元");
            }
            tvLocation.setText(response.getData().getOrderTicketInfo().getSeatName());
            tvTime.setText(response.getData().getOrderTicketInfo().getTravelMode());
            tvTimes.setText(response.getData().getOrderTicketInfo().getDepartureName());
            etStart.setText(response.getData().getOrderTicketInfo().getDeparturePlace());
            etEnd.setText(response.getData().getOrderTicketInfo().getDestinationPlace());
            tvCi.setText(response.getData().getOrderTicketInfo().getTrainNumber());
            tvName.setText(response.getData().getOrderTicketInfo().getName());
            tvPhone.setText(response.getData().getOrderTicketInfo().getPhone());
            tvIdCard.setText(response.getData().getOrderTicketInfo().getIdCard());
            tvIdInfo.setText(response.getData().getOrderTicketInfo().getAccountInfo());
            tvRemark.setText(response.getData().getAddRemark());
            tvDate.setText(response.getData().getOrderTicketInfo().getServiceDate());
            // Only an empty value or exactly "0" shows "0.00元". Any other value, including "0.0",
            // is formatted and given a leading minus sign.
            if (TextUtils.isEmpty(response.getData().getCouponAmount()) || response.getData().getCouponAmount().equals("0")) {
                tvCoupon.setText("0.00元");
            } else {
                tvCoupon.setText("-" + VerifyUtil.fmtMicrometer(response.getData().getCouponAmount()) + "元");
            }
            // Each of the three fee fields falls back to "0.00元" when empty; otherwise it is
            // formatted through fmtMicrometer.
            if (!TextUtils.isEmpty(response.getData().getAddFee())) {
                addMoney.setText(VerifyUtil.fmtMicrometer(response.getData().getAddFee()) + "元");
            } else {
                addMoney.setText("0.00元");
            }
            if (!TextUtils.isEmpty(response.getData().getServiceFee())) {
                tvServiceMoney.setText(VerifyUtil.fmtMicrometer(response.getData().getServiceFee()) + "元");
            } else {
                tvServiceMoney.setText("0.00元");
            }
            if (!TextUtils.isEmpty(response.getData().getOrderTicketInfo().getTicketFee())) {
                tvTicketMoney.setText(VerifyUtil.fmtMicrometer(response.getData().getOrderTicketInfo().getTicketFee()) + "元");
            } else {
                tvTicketMoney.setText("0.00元");
            }
            // The formatted pay fee is split at its decimal point, so a value such as "1,234.50"
            // gives s[0] = "1,234" and s[1] = "50". The text must contain a dot for s[1] to exist.
            String text = VerifyUtil.fmtMicrometer(response.getData().getPayFee());
            String[] s = text.split("\\.");
            // The integer part and the "." plus fraction are passed separately with the same size
            // and colour. The view's context is cast to Activity, so the fragment must be hosted
            // by one.
            CJ.cHC("￥", s[0], "." + s[1], 12, 12, R.color.yellow_text_color, R.color.yellow_text_color, tvPayMoney, (Activity) rootView.getContext());
        }

    }

    /**
     * Holds the views of one inflated pop_ticet layout, found once in the constructor so initPop
     * can fill them directly.
     */
    class PopHolder {
        private TextView tv_time;
        private TextView tv_idcard;
        private TextView tv_train_number;
        private TextView tv_seat;
        private TextView tv_remark;
        private TextView tv_name;
        private LinearLayout ll_close;

        public PopHolder(View view) {
            this.tv_time = (TextView) view.findViewById(R.id.tv_time);
            this.tv_idcard = (TextView) view.findViewById(R.id.tv_idcard);
            this.tv_train_number = (TextView) view.findViewById(R.id.tv_train_number);
            this.tv_seat = (TextView) view.findViewById(R.id.tv_seat);
            this.tv_remark = (TextView) view.findViewById(R.id.tv_remark);
            this.tv_name = (TextView) view.findViewById(R.id.tv_name);
            this.ll_close = (LinearLayout) view.findViewById(R.id.ll_close);
        }
    }
}
