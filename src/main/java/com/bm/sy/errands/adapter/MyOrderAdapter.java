/*
 * Renders each order in a list as a card and wires the card's buttons to payment, cancel, reorder,
 * review and share actions. The card's status label, buttons and handlers depend on the order
 * status code, and its icons, detail lines and detail-screen target depend on the order type code.
 * Every payment choice goes through a PaymentDialog and is routed to a WeChat prepay followed by
 * weChatPay, an Alipay prepay, or a balance payment. Cancel and balance pay report success with a
 * local "pay_success" broadcast. WeChat payment relies on the shared api field, which initWXPay
 * must fill before a prepay response reaches weChatPay.
 */
package com.bm.sy.errands.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bm.sy.errands.R;
import com.bm.sy.errands.activity.AgainDomesticExpressActivity;
import com.bm.sy.errands.activity.AgainMedicalConfirmActivity;
import com.bm.sy.errands.activity.AgainVipCityExpressActivity;
import com.bm.sy.errands.activity.CityExpressActivity;
import com.bm.sy.errands.activity.EvaluateActivity;
import com.bm.sy.errands.activity.OrderDetailsActivity;
import com.bm.sy.errands.activity.OtherServiceActivity;
import com.bm.sy.errands.activity.TicketServiceActivity;
import com.bm.sy.errands.alipay.AliPay;
import com.bm.sy.errands.base.BaseBean;
import com.bm.sy.errands.bean.AliPayBean;
import com.bm.sy.errands.bean.NewPaySnBean;
import com.bm.sy.errands.bean.OrderBean;
import com.bm.sy.errands.bean.UserBean;
import com.bm.sy.errands.bean.WeChatPayBean;
import com.bm.sy.errands.constant.Constant;
import com.bm.sy.errands.dialog.PaymentDialog;
import com.bm.sy.errands.dialog.ShowShareDialog;
import com.bm.sy.errands.dialog.SureDialog;
import com.bm.sy.errands.http.HttpCallBack;
import com.bm.sy.errands.http.PostCall;
import com.bm.sy.errands.http.PostCalls;
import com.bm.sy.errands.util.CJ;
import com.bm.sy.errands.util.Md5Until;
import com.bm.sy.errands.util.ToastUtils;
import com.bm.sy.errands.util.VerifyUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;

import io.paperdb.Paper;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

/**
 * Holders are reused between rows, so convert sets the visibility of the remark row and of the
 * button row or buttons in every status branch except "9", where only the button row is hidden. A
 * status code outside "1" to "9" matches no branch and leaves those views as the previous binding
 * left them.
 */
public class MyOrderAdapter extends BaseQuickAdapter<OrderBean.DataBean.ListBean, BaseViewHolder> {
    private static final String TAG = "【MedicalAdapter】";

    /**
     * The constructor receives this context, and the adapter uses it for resources, dialogs,
     * toasts and broadcasts. It is also cast to Activity for price rendering and for starting
     * screens, so it must be an Activity instance or those casts throw.
     */
    private Context context;
    /**
     * Sent as the "fragment_type" extra of every "pay_success" broadcast, so a receiver can tell
     * which list's order was paid or cancelled.
     */
    private String locType;

    /**
     * The row layout must contain every view id that convert looks up, because convert sets text,
     * images and visibility on all of them.
     */
    public MyOrderAdapter(int layoutResId, List<OrderBean.DataBean.ListBean> data, Context context, String type) {
        super(layoutResId, data);
        this.context = context;
        this.locType = type;
    }

    /**
     * Binding runs in two passes. The status switch sets the label, the buttons and their
     * handlers. The type switch then sets icons, detail text and the detail-screen click, and it
     * may override the first pass: for type "5", the pay button and the price text.
     */
    @Override
    protected void convert(BaseViewHolder helper, final OrderBean.DataBean.ListBean item) {
        final TextView price = helper.getView(R.id.tv_money);
        ImageView iv_gone = helper.getView(R.id.iv_gone);
        LinearLayout itemClick = helper.getView(R.id.ll_item_click);
        LinearLayout ll_add = helper.getView(R.id.ll_remark_add);
        TextView tv_remark = helper.getView(R.id.tv_remark);
        // The first and second buttons carry no fixed meaning. Each status branch gives them their
        // label, their style and a click listener that captures this row's item.
        final TextView one_more = helper.getView(R.id.tv_one_btn);
        TextView tv_sai = helper.getView(R.id.tv_two_btn);

        //价格
        String[] moneys = VerifyUtil.fmtMicrometer(item.getTotalAmount()).split("\\.");
        // The formatted amount is split at the decimal point, so it must contain one, or moneys[1]
        // does not exist. For a formatted text "12.50", "￥" and "12" come first, followed by
        // ".50", all at size 11 in the deep red colour.
        CJ.cHC("￥", moneys[0], "." + moneys[1], 11, 11, R.color.red_text_color_deep, R.color.red_text_color_deep, price, (Activity) context);

        //订单编号
        helper.setText(R.id.tv_number, item.getOrderSn());
        // Keeps only the first 19 characters. For a value laid out as year-month-day
        // hour:minute:second followed by a fraction, this drops the fraction. A string shorter
        // than 19 characters throws here.
        helper.setText(R.id.tv_date, item.getCreateDate().substring(0, 19));
        //状态
        switch (item.getOrderStatus()) {
            // Pending payment: the first button pays and the second cancels. The dialog is built
            // from the item's pay fee and order number, but the payment calls below use the item's
            // separate payment number.
            case "1"://待支付
                ll_add.setVisibility(View.GONE);
                helper.setText(R.id.tv_state, "待支付");
                helper.setTextColor(R.id.tv_state, context.getResources().getColor(R.color.yellow_text_color));

                helper.setVisible(R.id.ll_btn, true);
                helper.setVisible(R.id.tv_one_btn, true);
                helper.setVisible(R.id.tv_two_btn, true);
                helper.setText(R.id.tv_one_btn, "支付");
                helper.setBackgroundRes(R.id.tv_one_btn, R.drawable.oo_btn_b);
                helper.setTextColor(R.id.tv_one_btn, context.getResources().getColor(R.color.white));
                helper.setText(R.id.tv_two_btn, "取消订单");
                helper.setBackgroundRes(R.id.tv_two_btn, R.drawable.oo_btn);
                helper.setTextColor(R.id.tv_two_btn, context.getResources().getColor(R.color.main_text_color_gray));

                one_more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final PaymentDialog dialog = new PaymentDialog(context, item.getPayFee(), item.getOrderSn());
                        dialog.setSureListener(new PaymentDialog.SureListener() {
                            @Override
                            public void onSure(String type, String pwd) {
                                // "wx" calls initWXPay before otherWXPay so that api exists when
                                // the prepay response reaches weChatPay. For "wx" and "ali" the
                                // dialog closes at once. For "ye" the dialog is handed to yePay
                                // and closed only on success, so a rejected password leaves it
                                // open for another try.
                                switch (type) {
                                    case "wx":
                                        initWXPay();
                                        otherWXPay(item.getPaymentSn());
                                        dialog.dismiss();
                                        break;
                                    case "ali":
                                        otherAliPay(item.getPaymentSn());
                                        dialog.dismiss();
                                        break;
                                    case "ye":
                                        yePay(item.getPaymentSn(), pwd, dialog);
                                        break;
                                }
                            }

                            @Override
                            public void onCancel() {
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                    }
                });
                //取消订单
                tv_sai.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The order is cancelled only after the user confirms. Dismissing the
                        // confirm dialog makes no request.
                        SureDialog sureDialog = new SureDialog(context);
                        sureDialog.setMessage("是否取消订单？");
                        sureDialog.setYesOnclickListener("确定取消", new SureDialog.onYesOnclickListener() {
                            @Override
                            public void onYesClick() {
                                cancelOrder(item.getId());
                            }
                        });
                        sureDialog.show();
                    }
                });
                break;
            // Waiting for a courier: the first button is hidden and only cancel remains. The
            // cancel flow is the same confirm-then-cancelOrder sequence used in the other
            // cancellable statuses.
            case "2"://待接单
                ll_add.setVisibility(View.GONE);
                helper.setText(R.id.tv_state, "待接单");
                helper.setTextColor(R.id.tv_state, context.getResources().getColor(R.color.yellow_text_color));

                helper.setVisible(R.id.ll_btn, true);
                helper.setVisible(R.id.tv_one_btn, false);
                helper.setVisible(R.id.tv_two_btn, true);
                helper.setText(R.id.tv_two_btn, "取消订单");
                helper.setBackgroundRes(R.id.tv_two_btn, R.drawable.oo_btn);
                helper.setTextColor(R.id.tv_two_btn, context.getResources().getColor(R.color.main_text_color_gray));
                //取消订单
                tv_sai.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SureDialog sureDialog = new SureDialog(context);
                        sureDialog.setMessage("是否取消订单？");
                        sureDialog.setYesOnclickListener("确定取消", new SureDialog.onYesOnclickListener() {
                            @Override
                            public void onYesClick() {
                                cancelOrder(item.getId());
                            }
                        });
                        sureDialog.show();
                    }
                });
                break;
            // Picking up: still cancellable, with the same single cancel button as status "2" but
            // a different label.
            case "3"://取件中
                ll_add.setVisibility(View.GONE);
                helper.setVisible(R.id.ll_btn, true);
                helper.setVisible(R.id.tv_one_btn, false);
                helper.setVisible(R.id.tv_two_btn, true);
                helper.setText(R.id.tv_state, "取件中");
                helper.setTextColor(R.id.tv_state, context.getResources().getColor(R.color.yellow_text_color));
                helper.setText(R.id.tv_two_btn, "取消订单");
                helper.setBackgroundRes(R.id.tv_two_btn, R.drawable.oo_btn);
                helper.setTextColor(R.id.tv_two_btn, context.getResources().getColor(R.color.main_text_color_gray));
                //取消订单
                tv_sai.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SureDialog sureDialog = new SureDialog(context);
                        sureDialog.setMessage("是否取消订单？");
                        sureDialog.setYesOnclickListener("确定取消", new SureDialog.onYesOnclickListener() {
                            @Override
                            public void onYesClick() {
                                cancelOrder(item.getId());
                            }
                        });
                        sureDialog.show();
                    }
                });
                break;
            // Delivering: the whole button row is hidden, so this status offers no pay or cancel
            // action.
            case "4"://派送中
                ll_add.setVisibility(View.GONE);
                helper.setVisible(R.id.ll_btn, false);
                helper.setText(R.id.tv_state, "派送中");
                helper.setTextColor(R.id.tv_state, context.getResources().getColor(R.color.main_app_top_blue));
                break;
            // Accepted: the label is green, and only the cancel button is offered.
            case "5"://受理中
                ll_add.setVisibility(View.GONE);
                helper.setVisible(R.id.ll_btn, true);
                helper.setVisible(R.id.tv_one_btn, false);
                helper.setVisible(R.id.tv_two_btn, true);
                helper.setText(R.id.tv_state, "受理中");
                helper.setTextColor(R.id.tv_state, context.getResources().getColor(R.color.order_text_green_deep));
                helper.setText(R.id.tv_two_btn, "取消订单");
                helper.setBackgroundRes(R.id.tv_two_btn, R.drawable.oo_btn);
                helper.setTextColor(R.id.tv_two_btn, context.getResources().getColor(R.color.main_text_color_gray));
                //取消订单
                tv_sai.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SureDialog sureDialog = new SureDialog(context);
                        sureDialog.setMessage("是否取消订单？");
                        sureDialog.setYesOnclickListener("确定取消", new SureDialog.onYesOnclickListener() {
                            @Override
                            public void onYesClick() {
                                cancelOrder(item.getId());
                            }
                        });
                        sureDialog.show();
                    }
                });
                break;
            // Extra fee requested: this is the only status that shows the remark row, filled with
            // the added-fee remark.
            case "6"://追加费用
                ll_add.setVisibility(View.VISIBLE);
                helper.setVisible(R.id.ll_btn, true);
                helper.setVisible(R.id.tv_one_btn, true);
                helper.setVisible(R.id.tv_two_btn, true);

                // Once the extra fee is marked paid ("1"), the pay button is hidden. Any other
                // value shows it. getIsAddPay must not return null, or this call throws.
                if (item.getIsAddPay().equals("1")) {
                    helper.setVisible(R.id.tv_one_btn, false);
                } else {
                    helper.setVisible(R.id.tv_one_btn, true);
                }

                helper.setText(R.id.tv_state, "追加费用");
                helper.setTextColor(R.id.tv_state, context.getResources().getColor(R.color.order_text_green_deep));
                helper.setText(R.id.tv_one_btn, "支付");
                helper.setBackgroundRes(R.id.tv_one_btn, R.drawable.oo_btn_b);
                helper.setTextColor(R.id.tv_one_btn, context.getResources().getColor(R.color.white));
                helper.setText(R.id.tv_two_btn, "取消订单");
                helper.setBackgroundRes(R.id.tv_two_btn, R.drawable.oo_btn);
                helper.setTextColor(R.id.tv_two_btn, context.getResources().getColor(R.color.main_text_color_gray));
                tv_remark.setText(item.getAddRemark());

                // Unlike status "1", the payment number is not read from the item. getNewPaySn
                // asks the server for the added fee's payment number and amount before any dialog
                // opens.
                one_more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getNewPaySn(item.getId());
                    }
                });
                //取消订单
                tv_sai.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        SureDialog sureDialog = new SureDialog(context);
                        sureDialog.setMessage("是否取消订单？");
                        sureDialog.setYesOnclickListener("确定取消", new SureDialog.onYesOnclickListener() {
                            @Override
                            public void onYesClick() {
                                cancelOrder(item.getId());
                            }
                        });
                        sureDialog.show();
                    }
                });
                break;
            // Awaiting review: the first button reorders the same kind of order and the second
            // opens the review screen.
            case "7"://订单评价
                ll_add.setVisibility(View.GONE);
                helper.setVisible(R.id.ll_btn, true);
                helper.setVisible(R.id.tv_one_btn, true);
                helper.setVisible(R.id.tv_two_btn, true);
                helper.setText(R.id.tv_state, "待评价");
                helper.setTextColor(R.id.tv_state, context.getResources().getColor(R.color.yellow_text_color));
                helper.setText(R.id.tv_one_btn, "再来一单");
                helper.setBackgroundRes(R.id.tv_one_btn, R.drawable.oo_btn_b);
                helper.setTextColor(R.id.tv_one_btn, context.getResources().getColor(R.color.white));
                helper.setText(R.id.tv_two_btn, "评价");
                helper.setBackgroundRes(R.id.tv_two_btn, R.drawable.oo_btn);
                helper.setTextColor(R.id.tv_two_btn, context.getResources().getColor(R.color.main_text_color_gray));
                one_more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Type "1" needs a server lookup of the member type before the right form
                        // can open. Types "2" to "5" open their screens directly with the order
                        // id. Ticket and other services also pass true. An unknown type does
                        // nothing.
                        switch (item.getOrderType()) {
                            case "1":
                                getApplyType(item.getId());
                                break;
                            case "2":
                                AgainDomesticExpressActivity.start((Activity) context, item.getId());
                                break;
                            case "3":
                                AgainMedicalConfirmActivity.start((Activity) context, item.getId());
                                break;
                            case "4":
                                TicketServiceActivity.start((Activity) context, true, item.getId());
                                break;
                            case "5":
                                OtherServiceActivity.start((Activity) context, true, item.getId());
                                break;
                        }

                    }
                });
                // The review screen receives both the order id and the courier id, so the review
                // can be tied to the courier who handled it.
                tv_sai.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //评价
                        EvaluateActivity.start((Activity) context, item.getId(), item.getCourierId());
                    }
                });

                break;
            // Completed: the second button becomes a share action instead of a review action.
            case "8"://已完成
                ll_add.setVisibility(View.GONE);
                helper.setText(R.id.tv_state, "已完成");
                helper.setTextColor(R.id.tv_state, context.getResources().getColor(R.color.main_text_color_gray_light));

                helper.setVisible(R.id.ll_btn, true);
                helper.setVisible(R.id.tv_one_btn, true);
                helper.setVisible(R.id.tv_two_btn, true);
                helper.setText(R.id.tv_one_btn, "再来一单");
                helper.setBackgroundRes(R.id.tv_one_btn, R.drawable.oo_btn_b);
                helper.setTextColor(R.id.tv_one_btn, context.getResources().getColor(R.color.white));
                helper.setText(R.id.tv_two_btn, "晒单");
                helper.setBackgroundRes(R.id.tv_two_btn, R.drawable.oo_btn);
                helper.setTextColor(R.id.tv_two_btn, context.getResources().getColor(R.color.main_text_color_gray));
                one_more.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        switch (item.getOrderType()) {
                            case "1":
                                getApplyType(item.getId());
                                break;
                            case "2":
                                AgainDomesticExpressActivity.start((Activity) context, item.getId());
                                break;
                            case "3":
                                AgainMedicalConfirmActivity.start((Activity) context, item.getId());
                                break;
                            case "4":
                                TicketServiceActivity.start((Activity) context, true, item.getId());
                                break;
                            case "5":
                                OtherServiceActivity.start((Activity) context, true, item.getId());
                                break;
                        }
                    }
                });
                tv_sai.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //晒单
                        ShowShareDialog dialog = new ShowShareDialog(context);
                        // The share link embeds the value stored in Paper under "userId". If
                        // nothing is stored, String.format writes the text "null" into the link.
                        dialog.setTitle("一线快递");
                        dialog.setInfo("一线快递");
                        dialog.setUrl(String.format("http://app.errands.example:8093/errands/api/webview/down/load/courier.do?id=%s", (String) Paper.book().read("userId")));
                        dialog.show();
                    }
                });
                break;
            // Cancelled: only the label is updated and the button row is hidden, so no actions
            // remain.
            case "9"://已取消
                ll_add.setVisibility(View.GONE);
                helper.setText(R.id.tv_state, "已取消");
                helper.setTextColor(R.id.tv_state, context.getResources().getColor(R.color.main_text_color_gray_light));

                helper.setVisible(R.id.ll_btn, false);
                break;
        }
        //订单类型（1：同城快递，2：国内快递，3：医疗，4：票务，5：其他）
        DecimalFormat df = new DecimalFormat("##0.00");
        // Type decides icons and detail lines. The shared "##0.00" format rounds a distance text
        // such as "3.456" to "3.46" and keeps at least one integer digit, so "0.5" becomes "0.50".
        // A distance that Double.valueOf cannot parse throws.
        switch (item.getOrderType()) {
            case "1":               //同城快递
                helper.setImageResource(R.id.iv_type, R.drawable.oo_kuaid);
                helper.setText(R.id.tv_type_name, "快递");
                iv_gone.setVisibility(View.VISIBLE);
                // For a distance "3.456" and a weight "2", the info line reads "/3.46公里/2公斤".
                helper.setText(R.id.tv_info, "/" + df.format(Double.valueOf(item.getOrderCityInfo().getDistance1())) + "公里" + "/" + item.getOrderCityInfo().getGoodsWeight() + "公斤");
                helper.setImageResource(R.id.tv_one_icon, R.drawable.oo_add);
                helper.setImageResource(R.id.iv_two_icon, R.drawable.oo_add_b);

                helper.setVisible(R.id.tv_name_info, false);
                // The third and fourth address rows are switched on first and then hidden again
                // below when their address is empty, so a reused holder never keeps a stale row
                // visible.
                helper.setVisible(R.id.ll_three, true);
                helper.setVisible(R.id.ll_four, true);

                helper.setText(R.id.tv_one_name, item.getOrderCityInfo().getSendAddress());
                helper.setText(R.id.iv_two_name, item.getOrderCityInfo().getGetAddress1());
                if (!TextUtils.isEmpty(item.getOrderCityInfo().getGetAddress2())) {
                    helper.setText(R.id.tv_thr_name, item.getOrderCityInfo().getGetAddress2());
                    helper.setVisible(R.id.tv_thr_name, true);
                    helper.setVisible(R.id.ll_three, true);
                } else {
                    helper.setVisible(R.id.tv_thr_name, false);
                    helper.setVisible(R.id.ll_three, false);
                }

                if (!TextUtils.isEmpty(item.getOrderCityInfo().getGetAddress3())) {
                    helper.setText(R.id.tv_four_name, item.getOrderCityInfo().getGetAddress3());
                    helper.setVisible(R.id.tv_four_name, true);
                    helper.setVisible(R.id.ll_four, true);
                } else {
                    helper.setVisible(R.id.tv_four_name, false);
                    helper.setVisible(R.id.ll_four, false);
                }
                // The detail screen takes its own page index, which differs from the type code.
                // Type "1" opens page 1, "2" opens 0, "3" opens 2, "4" opens 3 and "5" opens 4.
                itemClick.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        OrderDetailsActivity.start((Activity) context, 1, item.getId(),
                                item.getCourierId(), item.getOrderStatus());
                    }
                });
                break;
            // Domestic express has a single destination, so the extra address rows are always
            // hidden and the info line shows only the weight.
            case "2":           //国内快递
                helper.setText(R.id.tv_info, "/" + item.getOrderDomesticInfo().getGoodsWeight() + "公斤");
                helper.setImageResource(R.id.iv_type, R.drawable.oo_kuaid);
                helper.setText(R.id.tv_type_name, "快递");
                helper.setVisible(R.id.iv_gone, true);
                iv_gone.setVisibility(View.VISIBLE);
                helper.setImageResource(R.id.tv_one_icon, R.drawable.oo_add);
                helper.setImageResource(R.id.iv_two_icon, R.drawable.oo_add_b);

                helper.setVisible(R.id.tv_name_info, false);
                helper.setVisible(R.id.ll_three, false);
                helper.setVisible(R.id.ll_four, false);

                helper.setText(R.id.tv_one_name, item.getOrderDomesticInfo().getSendAddress());
                helper.setText(R.id.iv_two_name, item.getOrderDomesticInfo().getGetAddress());

                itemClick.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        OrderDetailsActivity.start((Activity) context, 0, item.getId(),
                                item.getCourierId(), item.getOrderStatus());
                    }
                });
                break;
            // Medical errands show the service fee and the diagnosis fee, and use hospital and
            // department in place of the addresses. INVISIBLE keeps the arrow's space in the
            // layout, while GONE would remove it.
            case "3":           //医院代办
                helper.setText(R.id.tv_info, "/服务费￥" + VerifyUtil.fmtMicrometer(item.getServiceFee()) + "/诊金￥" + VerifyUtil.fmtMicrometer(item.getOrderDoctorInfo().getDiagnosisFee()));
                helper.setImageResource(R.id.iv_type, R.drawable.oo_yiliao);
                helper.setText(R.id.tv_type_name, "医疗");
                iv_gone.setVisibility(View.INVISIBLE);
                helper.setVisible(R.id.ll_three, false);
                helper.setVisible(R.id.ll_four, false);
                helper.setImageResource(R.id.tv_one_icon, R.drawable.oo_yiyuan);
                helper.setImageResource(R.id.iv_two_icon, R.drawable.oo_no);

                helper.setVisible(R.id.tv_name_info, false);
                helper.setText(R.id.tv_one_name, item.getOrderDoctorInfo().getHospital());
                helper.setText(R.id.iv_two_name, item.getOrderDoctorInfo().getDepartment());
                itemClick.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        OrderDetailsActivity.start((Activity) context, 2, item.getId(),
                                item.getCourierId(), item.getOrderStatus());
                    }
                });
                break;
            // Ticket errands show the service fee and the markup. The first line gives departure
            // to destination, joined by an arrow.
            case "4":           //票务代买
                helper.setText(R.id.tv_info, "/服务费￥" + VerifyUtil.fmtMicrometer(item.getServiceFee()) + "/加价￥" + VerifyUtil.fmtMicrometer(item.getAddFee()));
                helper.setImageResource(R.id.iv_type, R.drawable.oo_piaowu);
                helper.setText(R.id.tv_type_name, "票务");
                iv_gone.setVisibility(View.INVISIBLE);
                helper.setVisible(R.id.ll_three, false);
                helper.setVisible(R.id.ll_four, false);
                helper.setImageResource(R.id.tv_one_icon, R.drawable.oo_jip);
                helper.setImageResource(R.id.iv_two_icon, R.drawable.oo_time);

                helper.setVisible(R.id.tv_name_info, true);
                // The travel mode is shown in brackets beside the name. This is the only type that
                // shows that view.
                helper.setText(R.id.tv_name_info, "(" + item.getOrderTicketInfo().getTravelMode() + ")");

                helper.setText(R.id.tv_one_name, item.getOrderTicketInfo().getDeparturePlace() + "→" + item.getOrderTicketInfo().getDestinationPlace());
                helper.setText(R.id.iv_two_name, item.getOrderTicketInfo().getDepartureName());
                itemClick.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        OrderDetailsActivity.start((Activity) context, 3, item.getId(),
                                item.getCourierId(), item.getOrderStatus());
                    }
                });
                break;
            // This runs after the status pass, so for a pending other-service order it overrides
            // the pay button and the price text set earlier. Only an empty amount or the exact
            // texts "0", "0.0" and "0.00" count as no amount; a text like "0.000" would still show
            // the pay button.
            case "5":           //其他
                if (item.getOrderStatus().equals("1")) {
                    // 无金额时不显示支付按钮
                    String moneyNull = item.getTotalAmount();
                    if (TextUtils.isEmpty(moneyNull) || moneyNull.equals("0") || moneyNull.equals("0.0") || moneyNull.equals("0.00")) {
                        price.setText("暂无金额");
                        one_more.setVisibility(View.GONE);
                    } else {
                        one_more.setVisibility(View.VISIBLE);
                    }
                }


                // Other services have no info line. Their two lines show the requested service
                // content and the pickup address.
                helper.setText(R.id.tv_info, "");
                helper.setImageResource(R.id.iv_type, R.drawable.oo_qita);
                helper.setText(R.id.tv_type_name, "其他");
                iv_gone.setVisibility(View.INVISIBLE);
                helper.setVisible(R.id.ll_three, false);
                helper.setVisible(R.id.ll_four, false);
                helper.setImageResource(R.id.tv_one_icon, R.drawable.oo_quj);
                helper.setImageResource(R.id.iv_two_icon, R.drawable.oo_diz);

                helper.setVisible(R.id.tv_name_info, false);
                helper.setText(R.id.tv_one_name, item.getOrderOtherInfo().getServiceContent());
                helper.setText(R.id.iv_two_name, item.getOrderOtherInfo().getSendAddress());
                itemClick.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        OrderDetailsActivity.start((Activity) context, 4, item.getId(),
                                item.getCourierId(), item.getOrderStatus());
                    }
                });
                break;
        }
    }

    /**
     * Sends the order id and token. On success it shows a toast and broadcasts "pay_success" with
     * locType, so a listening screen can refresh its list. The failure callback is empty, so this
     * method itself reports nothing on failure.
     */
    private void cancelOrder(String id) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        params.put("token", "123");
        PostCalls.post().setUnShowToast()
                .setContext(context).setParams(params)
                .setUrl("http://app.errands.example:8093/errands/api/order/cancelOrder.do").build().execute(new PostCall.RequestResult<BaseBean>() {
            @Override
            public void successfull(String response, int id, BaseBean bean) {
                ToastUtils.show("取消成功");
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent().putExtra("fragment_type", locType).setAction("pay_success"));
            }

            @Override
            public void defeated(Call call, Exception e, int id) {
            }
        }, BaseBean.class);
    }

    /**
     * The entered password is hashed with Md5Until before sending, and the first argument is sent
     * as the payment number. Only on success does the method toast, broadcast "pay_success" and
     * close the dialog. On failure the dialog stays open.
     */
    private void yePay(String orderId, String pwd, final Dialog dialog) {
        HashMap<String, String> params = new HashMap<>();
        params.put("paymentSn", orderId);
        params.put("payPass", Md5Until.getInstance().getMD5(pwd));
        PostCalls.post().setContext(context)
                .setParams(params)
                .setUrl("http://app.errands.example:8093/errands/api/order/small/change/pay.do")
                .build().execute(new PostCall.RequestResult<BaseBean>() {
            @Override
            public void successfull(String response, int id, BaseBean bean) {
                ToastUtils.show(context, "支付成功");
                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent().putExtra("fragment_type", locType).setAction("pay_success"));
                dialog.dismiss();
            }

            @Override
            public void defeated(Call call, Exception e, int id) {
            }
        }, BaseBean.class);
    }

    /*
     * 再来一单：按用户类型打开对应的下单页面
     */
    private void getApplyType(final String orderId) {
        // Looks up the member by Constant.getUserId(). A member type of "0" opens the regular city
        // express form in reorder mode. Any other type, including null, which the "0".equals order
        // tolerates, opens the VIP reorder form.
        OkHttpUtils
                .post()
                .url("http://app.errands.example:8093/errands/api/member/getPersionInfo.do")
                .addParams("memberId", Constant.getUserId())
                .addParams("token", "123")
                .build()
                .execute(new HttpCallBack<UserBean>(UserBean.class, true, context) {
                    @Override
                    public void onResponse(UserBean response, int id) {
                        if (response.isSuccess()) {
                            if ("0".equals(response.getData().getUser().getType())) {
                                CityExpressActivity.start((Activity) context, true, orderId);
                            } else {
                                AgainVipCityExpressActivity.start((Activity) context, orderId);
                            }
                        } else {
                            // When the server reports failure, its message is shown and no screen
                            // opens.
                            ToastUtils.show(context, response.getMessage());
                        }

                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Error handling is left to HttpCallBack's default behaviour. No screen
                        // opens.
                        super.onError(call, e, id);
                    }
                });
    }

    /*
     * 支付宝支付其他
     */
    private void otherAliPay(String code) {
        // Requests an Alipay prepay for this payment number and passes the server's returned data
        // straight to AliPay.alipay, which runs the checkout from the given Activity.
        HashMap<String, String> params = new HashMap<>();
        params.put("paymentSn", code);
        PostCalls.post().setUnShowToast().setContext(context)
                .setParams(params)
                .setUrl("http://app.errands.example:8093/errands/api/order/zfbPrepay/member.do")
                .build()
                .execute(new PostCall.RequestResult<AliPayBean>() {
                    @Override
                    public void successfull(String response, int id, AliPayBean bean) {
                        AliPay aliPay = new AliPay((Activity) context);
                        aliPay.alipay(bean.getData());
                    }

                    @Override
                    public void defeated(Call call, Exception e, int id) {

                    }
                }, AliPayBean.class);
    }

    /*
    * 微信支付其他
    */
    private void otherWXPay(String code) {
        // Requests a WeChat prepay for this payment number. The response goes to weChatPay, which
        // depends on initWXPay having already set api.
        HashMap<String, String> params = new HashMap<>();
        params.put("paymentSn", code);
        PostCalls.post().setUnShowToast().setContext(context)
                .setParams(params)
                .setUrl("http://app.errands.example:8093/errands/api/order/weChatPrepay/member.do")
                .build()
                .execute(new PostCall.RequestResult<WeChatPayBean>() {
                    @Override
                    public void successfull(String response, int id, WeChatPayBean bean) {
                        weChatPay(bean);
                    }

                    @Override
                    public void defeated(Call call, Exception e, int id) {

                    }
                }, WeChatPayBean.class);
    }

    /**
     * **********************************微信支付********************************************
     */
    protected IWXAPI api;

    /**
     * Creates the WeChat API object without an app id and then registers the app id. It runs
     * before each WeChat prepay request, so every payment uses a freshly registered api.
     */
    protected void initWXPay() {
        api = WXAPIFactory.createWXAPI(context, null);
        api.registerApp("YOUR_WECHAT_APP_ID");
    }

    /**
     * 微信
     */
    protected void weChatPay(WeChatPayBean bean) {
        // Copies the server's prepay fields into a PayReq, taking the signature from the field
        // named signNew, and hands the request to the WeChat app through api. This method never
        // receives the payment result.
        PayReq req = new PayReq();
        req.appId = bean.getData().getAppid();
        req.partnerId = bean.getData().getMch_id();
        req.prepayId = bean.getData().getPrepay_id();
        req.packageValue = bean.getData().getPackageX();
        req.nonceStr = bean.getData().getNonce_str();
        req.timeStamp = bean.getData().getTimestamp();       //时间戳
        req.sign = bean.getData().getSignNew();
        api.sendReq(req);
    }

    /**
     * 获取追加费用的支付单号并弹出支付框
     */
    private void getNewPaySn(String id) {
        // Asks for the added-fee order that belongs to this order id. The response supplies the
        // payment number and fee that the payment dialog needs.
        HashMap<String, String> params = new HashMap<>();
        params.put("id", id);
        PostCalls.post().setContext(context)
                .setParams(params)
                .setUrl("http://app.errands.example:8093/errands/api/order/getAdditionalOrder.do")
                .build()
                .execute(new PostCall.RequestResult<NewPaySnBean>() {
                    @Override
                    public void successfull(String response, int id, NewPaySnBean bean) {
                        final String orderSn = bean.getData().getPaymentSn();
                        String payFee = bean.getData().getPayFee();
                        // Both values are required. If either is empty, the user sees a failure
                        // toast and no dialog opens, so no payment can start with missing data.
                        if (TextUtils.isEmpty(orderSn) || TextUtils.isEmpty(payFee)) {
                            ToastUtils.show(context, "支付信息获取失败");
                            return;
                        }
                        final PaymentDialog dialog = new PaymentDialog(context, payFee, orderSn);
                        dialog.setSureListener(new PaymentDialog.SureListener() {
                            @Override
                            public void onSure(String type, String pwd) {
                                // The routing matches the pending-payment dialog, but it uses the
                                // freshly fetched payment number. For balance payment the dialog
                                // stays open until yePay succeeds.
                                switch (type) {
                                    case "wx":
                                        initWXPay();
                                        otherWXPay(orderSn);
                                        dialog.dismiss();
                                        break;
                                    case "ali":
                                        otherAliPay(orderSn);
                                        dialog.dismiss();
                                        break;
                                    case "ye":
                                        yePay(orderSn, pwd, dialog);
                                        break;
                                }
                            }

                            @Override
                            public void onCancel() {
                                dialog.dismiss();
                            }
                        });
                        dialog.show();
                    }

                    @Override
                    public void defeated(Call call, Exception e, int id) {

                    }
                }, NewPaySnBean.class);
    }
}
