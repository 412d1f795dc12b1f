/*
 * Shows one order's details in a fragment, looked up by an order id passed in the arguments.
 * initContentView binds the views and reads the id. initLogic then posts the id to the
 * order-details endpoint, and a successful response is handed to setData, which fills the patient,
 * hospital, doctor, visit-time and fee fields. Tapping tvLookNum posts the same id to a second
 * endpoint. The result is stored in orderDoctorDeatail and shown by initPop in a centered popup.
 * The fields orderId, orderDoctorDeatail and commonPopupWindow carry state between these steps.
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
import com.bm.sy.errands.bean.OrderDoctorDeatail_;
import com.bm.sy.errands.http.HttpCallBack;
import com.bm.sy.errands.http.PostCall;
import com.bm.sy.errands.http.PostCalls;
import com.bm.sy.errands.popwin.CommonPopupWindow;
import com.bm.sy.errands.util.CJ;
import com.bm.sy.errands.util.DateUtils;
import com.bm.sy.errands.util.ToastUtils;
import com.bm.sy.errands.util.VerifyUtil;
import com.zhy.http.okhttp.OkHttpUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import okhttp3.Call;

public class MedicalOrderFragment extends BaseFragment {
    private static final String TAG = "【MedicalOrderFragment】";
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_gender)
    TextView tvGender;
    @BindView(R.id.tv_id_card)
    TextView tvIdCard;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_card)
    TextView tvCard;
    @BindView(R.id.tv_id_info)
    TextView tvIdInfo;
    @BindView(R.id.tv_remark)
    TextView tvRemark;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_service_money)
    TextView tvServiceMoney;
    @BindView(R.id.tv_look_num)
    TextView tvLookNum;
    @BindView(R.id.tv_look_money)
    TextView tvLookMoney;
    @BindView(R.id.tv_coupon)
    TextView tvCoupon;
    @BindView(R.id.add_money)
    TextView addMoney;
    @BindView(R.id.tv_docs)
    TextView tvDocs;
    @BindView(R.id.tv_hospital)
    TextView tvHospital;
    @BindView(R.id.tv_doors)
    TextView tvDoors;
    @BindView(R.id.tv_notice)
    TextView tvNotice;
    @BindView(R.id.out_price)
    LinearLayout out_price;
    @BindView(R.id.tv_out_price)
    TextView tv_out_price;

    @BindView(R.id.tv_times)
    TextView tvTimes;
    @BindView(R.id.tv_back_money)
    TextView tv_back_money;
    @BindView(R.id.tv_add_money)
    TextView tv_add_money;
    /**
     * Set only by a successful doOrderDetail response, and read by initPop right after it is set.
     */
    OrderDoctorDeatail_ orderDoctorDeatail;
    /**
     * Replaced on each initPop call; the popup's close button dismisses whichever window this
     * field holds when it is clicked.
     */
    CommonPopupWindow commonPopupWindow;
    WindowManager windowManager;
    View popView;
    /**
     * Read once in initContentView and reused by both requests.
     */
    String orderId;

    @Override
    protected View initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = createFragmentView(inflater, container, R.layout.fg_tab_order_medical);
        ButterKnife.bind(this, rootView);
        // The arguments must contain an "order_id" string; getArguments() is dereferenced
        // directly.
        orderId = getArguments().getString("order_id");
        // With an empty or missing id, the host activity is finished and a toast is shown, but the
        // view is still returned.
        if (TextUtils.isEmpty(orderId)) {
            getActivity().finish();
            ToastUtils.show("数据异常");
        }
        return rootView;
    }

    @Override
    protected void initLogic() {
        // initData only starts the request, so the pay-money text set by the next statement is
        // visible until setData overwrites it on a successful response.
        initData(orderId);
        // 字体大小 带人民币符号
        CJ.cHC("￥", "3900", ".00", 12, 12,
                R.color.yellow_text_color, R.color.yellow_text_color, tvPayMoney, (Activity) rootView.getContext());
    }

    /**
     * The tvLookNum button is visible only for order status 7 or 8 (see setData), so this request
     * starts only for those orders.
     */
    @OnClick(R.id.tv_look_num)
    public void onClick() {
        doOrderDetail(orderId);
    }


    /**
     * 数据请求
     */
    private void initData(String orderId) {
        // Posts a token and the order id; the response is parsed into OrderDetailsBean by
        // HttpCallBack. Only onResponse with isSuccess() true updates the screen, and errors go to
        // the base callback.
        OkHttpUtils.post().url("http://app.example:8093/errands/api/order/getOrderDetails.do")
                .addParams("token", "123")
                .addParams("id", orderId)
                .build()
                .execute(new HttpCallBack<OrderDetailsBean>(OrderDetailsBean.class, true, rootView.getContext()) {
                    @Override
                    public void onResponse(OrderDetailsBean response, int id) {
                        if (response.isSuccess()) {
                            try {
                                // A ParseException from a malformed visit date ends setData early;
                                // it is printed here, so the fields filled after the visit times
                                // keep their previous text.
                                setData(response);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        super.onError(call, e, id);
                    }
                });
    }

    /**
     * A null response does nothing; getData() and getOrderDoctorInfo() are dereferenced without
     * checks, so both must be present.
     */
    private void setData(OrderDetailsBean response) throws ParseException {

        if (response != null) {
            // Status is compared as a string, so only the exact values "7" and "8" show the
            // button.
            if (response.getData().getOrderStatus().equals("7") || response.getData().getOrderStatus().equals("8")) {
                tvLookNum.setVisibility(View.VISIBLE);
            } else {
                tvLookNum.setVisibility(View.GONE);
            }

            // Visit dates arrive as one string: "0" means any time, otherwise a comma-separated
            // list of timestamps; an empty string leaves tvTimes unchanged.
            String times = response.getData().getOrderDoctorInfo().getVisitDate();
            if (times.length() > 0) {
                if (times.equals("0")) {
                    tvTimes.setText("任意时间");
                } else {
                    String str = "";
                    // Each entry must match yyyy-MM-dd HH:mm:ss. It becomes one line with its date
                    // in yyyy年MM月dd日 form plus a morning or afternoon label. For example, 09:30:00
                    // has AM_PM 0 and gets 上午, while 14:00:00 gets 下午. Every line, including the
                    // last, ends with a newline.
                    String time[] = times.split(",");
                    for (String t : time) {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        SimpleDateFormat sdf_ = new SimpleDateFormat("yyyy年MM月dd日");
                        Date date = sdf.parse(t);
                        //Date 转换为 Calendar
                        Calendar calendar = Calendar.getInstance();
                        calendar.setTime(date);
                        // The label is decided in the device's default time zone, because
                        // Calendar.getInstance() uses it.
                        if (calendar.get(Calendar.AM_PM) == 0) {
                            str = str + sdf_.format(date) + "  上午\n";
                        } else {
                            str = str + sdf_.format(date) + "  下午\n";
                        }
                    }
                    tvTimes.setText(str);
                }
            }

            // The premium row is hidden when the fee is empty; otherwise the raw value is shown
            // with a 元 suffix.
            if (TextUtils.isEmpty(response.getData().getPremiumFee())) {
                out_price.setVisibility(View.GONE);
            } else {
                out_price.setVisibility(View.VISIBLE);
                tv_out_price.setText(response.getData().getPremiumFee()+"元");
            }
            // Add-cost and refund fees are shown unformatted and without a unit, unlike the fees
            // below.
            tv_add_money.setText(response.getData().getAddCostFee());
            tv_back_money.setText(response.getData().getRefundFee());
            tvHospital.setText(response.getData().getOrderDoctorInfo().getHospital());
            // A single trailing comma is stripped from the department list, so "A,B," shows as
            // "A,B". Strings without a trailing comma, including empty ones, are shown as they
            // are.
            if (response.getData().getOrderDoctorInfo().getDepartment().length() > 0 &&
                    response.getData().getOrderDoctorInfo().getDepartment().substring(response.getData().getOrderDoctorInfo().getDepartment().length() - 1,
                            response.getData().getOrderDoctorInfo().getDepartment().length()).equals(",")) {
                tvDoors.setText(response.getData().getOrderDoctorInfo().getDepartment().substring(0, response.getData().getOrderDoctorInfo().getDepartment().length() - 1));
            } else {
                tvDoors.setText(response.getData().getOrderDoctorInfo().getDepartment());
            }
            String doc = response.getData().getOrderDoctorInfo().getDoctor();
            // Same trailing-comma rule as the department: "X," becomes "X".
            if (doc.length() > 0 && doc.substring(doc.length() - 1, doc.length()).equals(",")) {
                tvDocs.setText(doc.substring(0, doc.length() - 1));
            } else {
                tvDocs.setText(doc);
            }

            // An empty agreement flag clears the notice. "0" inserts 同意 between the two phrases,
            // and any other value inserts 不同意.
            if (!TextUtils.isEmpty(response.getData().getOrderDoctorInfo().getIsAgree())) {
                String first = "指定医生不出诊或无号源时";
                String second = "同科室的其他医生";
                if (response.getData().getOrderDoctorInfo().getIsAgree().equals("0")) {
                    CJ.cHC(first, "同意", second, 12, 12,
                            R.color.main_text_color_gray_light, R.color.main_text_color_gray_light, tvNotice, (Activity) rootView.getContext());
                } else {
                    CJ.cHC(first, "不同意", second, 12, 12,
                            R.color.main_text_color_gray_light, R.color.main_text_color_gray_light, tvNotice, (Activity) rootView.getContext());
                }
            } else {
                tvNotice.setText("");
            }
            tvName.setText(response.getData().getOrderDoctorInfo().getName());
            // Sex "1" shows 男 and any other non-empty value shows 女; an empty value leaves
            // tvGender unchanged.
            if (!TextUtils.isEmpty(response.getData().getOrderDoctorInfo().getSex())) {
                if (response.getData().getOrderDoctorInfo().getSex().equals("1")) {
                    tvGender.setText("男");
                } else {
                    tvGender.setText("女");
                }
            }

            tvIdCard.setText(response.getData().getOrderDoctorInfo().getIdCard());
            tvPhone.setText(response.getData().getOrderDoctorInfo().getPhone());
            tvCard.setText(response.getData().getOrderDoctorInfo().getBarCode());
            tvIdInfo.setText(response.getData().getOrderDoctorInfo().getAccountInfo());
            tvRemark.setText(response.getData().getOrderDoctorInfo().getDescription());

            tvDate.setText(response.getData().getOrderDoctorInfo().getServiceDate());

            // A coupon is shown as a negative amount unless it is empty or exactly "0", in which
            // case 0.00元 is shown.
            if (!TextUtils.isEmpty(response.getData().getCouponAmount()) && !response.getData().getCouponAmount().equals("0")) {
                tvCoupon.setText("-" + VerifyUtil.fmtMicrometer(response.getData().getCouponAmount()) + "元");
            } else {
                tvCoupon.setText("0.00元");
            }
            // Each fee below follows one rule: a non-empty value is formatted by
            // VerifyUtil.fmtMicrometer and given a 元 suffix, and an empty value shows 0.00元.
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
            if (!TextUtils.isEmpty(response.getData().getOrderDoctorInfo().getDiagnosisFee())) {
                tvLookMoney.setText(VerifyUtil.fmtMicrometer(response.getData().getOrderDoctorInfo().getDiagnosisFee()) + "元");
            } else {
                tvLookMoney.setText("0.00元");
            }
            // The pay fee is split at the decimal point so the integer and fractional parts can be
            // passed separately to CJ.cHC. For a formatted value such as 3900.00, moneys holds
            // 3900 and 00, and the call receives ￥, 3900 and .00.
            String money = VerifyUtil.fmtMicrometer(response.getData().getPayFee());
            String moneys[] = money.split("\\.");
            CJ.cHC("￥", moneys[0], "." + moneys[1], 12, 12,
                    R.color.yellow_text_color, R.color.yellow_text_color, tvPayMoney, (Activity) rootView.getContext());

        }
    }

    /**
     * Posts the token and order id to the doctor-detail endpoint. On success it stores the bean
     * and opens the popup anchored on tvLookNum. A failed request does nothing, because defeated
     * is empty.
     */
    private void doOrderDetail(String id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("token", "123");
        params.put("id", id);
        PostCalls.post()
                .setContext(getActivity())
                .setParams(params)
                .setUnShowToast()
                .setUrl("http://app.example:8093/errands/api/order/doctor/findOrderBaseDoctorDetail.do").build()
                .execute(new PostCall.RequestResult<OrderDoctorDeatail_>() {
                    @Override
                    public void successfull(String response, int id, OrderDoctorDeatail_ bean) {
                        // This must be assigned before initPop runs, because initPop reads every
                        // popup value from it.
                        orderDoctorDeatail = bean;
                        initPop(tvLookNum);

                    }

                    @Override
                    public void defeated(Call call, Exception e, int id) {
                    }
                }, OrderDoctorDeatail_.class);
    }

    /**
     * Holds the popup layout's views, looked up once by id when the popup view is inflated.
     */
    class PopHolder {
        private TextView tv_time;
        private TextView tv_remark;
        private TextView tv_sn;
        private TextView tv_person;
        private TextView tv_hospital;
        private TextView tv_office;
        private TextView tv_doctor;
        private TextView tv_doctor_title;
        private TextView tv_expense;
        private LinearLayout ll_close;

        public PopHolder(View view) {
            tv_time = (TextView) view.findViewById(R.id.tv_time);
            tv_remark = (TextView) view.findViewById(R.id.tv_remark);
            tv_sn = (TextView) view.findViewById(R.id.tv_sn);
            tv_person = (TextView) view.findViewById(R.id.tv_person);
            tv_hospital = (TextView) view.findViewById(R.id.tv_hospital);
            tv_office = (TextView) view.findViewById(R.id.tv_office);
            tv_doctor = (TextView) view.findViewById(R.id.tv_doctor);
            tv_doctor_title = (TextView) view.findViewById(R.id.tv_doctor_title);
            tv_expense = (TextView) view.findViewById(R.id.tv_expense);
            ll_close = (LinearLayout) view.findViewById(R.id.ll_close);
        }
    }

    /**
     * Inflates the popup layout, fills it from orderDoctorDeatail, then builds and shows a
     * CommonPopupWindow centered over the window that holds the given view.
     */
    private void initPop(View view) {
        // A fresh view is inflated on every call, so values from an earlier popup are never
        // reused.
        popView = LayoutInflater.from(rootView.getContext()).inflate(R.layout.pop_medical, null);
        PopHolder popHolder = new PopHolder(popView);
        popHolder.tv_sn.setText(orderDoctorDeatail.getData().getAppointmentNo());
        popHolder.tv_person.setText(orderDoctorDeatail.getData().getName());
        popHolder.tv_hospital.setText(orderDoctorDeatail.getData().getHospital());
        popHolder.tv_office.setText(orderDoctorDeatail.getData().getDepartment());
        popHolder.tv_doctor.setText(orderDoctorDeatail.getData().getDoctorname());
        popHolder.tv_doctor_title.setText(orderDoctorDeatail.getData().getDoctorlevel());
        popHolder.tv_expense.setText(orderDoctorDeatail.getData().getPrice());
        popHolder.tv_person.setText(orderDoctorDeatail.getData().getName());
        popHolder.tv_remark.setText(orderDoctorDeatail.getData().getRemarks());
        // startdate must be a numeric string; it is parsed as a long and converted and formatted
        // through DateUtils. A non-numeric value throws NumberFormatException before the popup is
        // built.
        popHolder.tv_time.setText(DateUtils.toString(DateUtils.toDate(Long.parseLong(orderDoctorDeatail.getData().getStartdate()))));


        // The listener reads commonPopupWindow only when clicked, by which time the assignment
        // below has run.
        popHolder.ll_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonPopupWindow.dismiss();
            }
        });

        windowManager = getActivity().getWindowManager();
        // The size is 6/7 of the screen in each direction, divided first and then multiplied with
        // integers. For example, a width of 1080 gives 1080 / 7 = 154, and 154 × 6 = 924 pixels.
        // The background level is 0.5, and touches outside the popup are allowed.
        commonPopupWindow = new CommonPopupWindow.Builder(rootView.getContext())
                .setView(popView)
                .setWidthAndHeight(windowManager.getDefaultDisplay().getWidth() / 7 * 6, windowManager.getDefaultDisplay().getHeight() / 7 * 6)
                .setAnimationStyle(R.style.AnimDown)
                .setBackGroundLevel(0.5f)
                .setOutsideTouchable(true)
                .create();
        // Gravity.CENTER with zero offsets places the popup in the middle of the window that holds
        // the anchor view.
        commonPopupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        commonPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
    }

}
