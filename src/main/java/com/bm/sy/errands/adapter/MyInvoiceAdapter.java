/*
 * Binds each invoice order to a list item with order id, title, amount with a yuan suffix, date
 * and a status block. The action button tv_sure and the row root are registered as child clicks
 * for the host's listener, and the status decides the button's label, look and visibility.
 */
package com.bm.sy.errands.adapter;

import android.graphics.Color;

import com.bm.sy.errands.R;
import com.bm.sy.errands.bean.MyInvoiceEntityBean;
import com.bm.sy.errands.util.VerifyUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MyInvoiceAdapter extends BaseQuickAdapter<MyInvoiceEntityBean.DataBean.RowsBean, BaseViewHolder> {

    private static final String TAG = "【AddSearchAdapter】";

    public MyInvoiceAdapter(int layoutResId, List<MyInvoiceEntityBean.DataBean.RowsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MyInvoiceEntityBean.DataBean.RowsBean item) {
        helper.addOnClickListener(R.id.tv_sure)
                .addOnClickListener(R.id.root);
        helper.setText(R.id.tv_number, item.getOrderId());
        helper.setText(R.id.tv_title, item.getTitile());
        helper.setText(R.id.tv_money, VerifyUtil.fmtMicrometer(item.getMoney()) + "元");
        helper.setText(R.id.tv_time, item.getCreateDate());
        // Status "1" (processing) offers a grey cancel-order button, "2" (awaiting receipt) offers
        // a blue confirm-receipt button, "3" shows completed with no button, and any other value
        // shows cancelled with no button. Each branch sets visibility itself, so recycled rows
        // never keep a stale button.
        switch (item.getStatus()) {
            case "1":
                helper.setText(R.id.tv_state, "受理中");
                helper.setTextColor(R.id.tv_state, Color.parseColor("#7cd639"));
                helper.setVisible(R.id.tv_sure, true);
                helper.setTextColor(R.id.tv_sure, Color.parseColor("#999999"));
                helper.setBackgroundRes(R.id.tv_sure, R.drawable.confirm_text_bg_true_gray);
                helper.setText(R.id.tv_sure, "取消订单");
                break;
            case "2":
                helper.setText(R.id.tv_state, "待收货");
                helper.setTextColor(R.id.tv_state, Color.parseColor("#fbb683"));
                helper.setVisible(R.id.tv_sure, true);
                helper.setTextColor(R.id.tv_sure, Color.parseColor("#018bf2"));
                helper.setBackgroundRes(R.id.tv_sure, R.drawable.confirm_text_bg_true);
                helper.setText(R.id.tv_sure, "确认收货");
                break;
            case "3":
                helper.setText(R.id.tv_state, "已完成");
                helper.setVisible(R.id.tv_sure, false);
                helper.setTextColor(R.id.tv_state, Color.parseColor("#fb404d"));
                break;
            default:
                helper.setText(R.id.tv_state, "已取消");
                helper.setTextColor(R.id.tv_state, Color.parseColor("#999999"));
                helper.setVisible(R.id.tv_sure, false);
        }
    }
}
