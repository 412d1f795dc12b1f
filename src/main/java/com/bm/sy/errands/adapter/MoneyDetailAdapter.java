/*
 * Binds each account transaction to a row showing a signed amount, its description and a
 * reformatted creation time.
 */
package com.bm.sy.errands.adapter;

import android.graphics.Color;

import com.bm.sy.errands.R;
import com.bm.sy.errands.bean.ExpendBean;
import com.bm.sy.errands.util.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MoneyDetailAdapter extends BaseQuickAdapter<ExpendBean.DataBean.ListBean, BaseViewHolder> {

    private static final String TAG = "【MoneyDetailAdapter】";

    public MoneyDetailAdapter(int layoutResId, List<ExpendBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExpendBean.DataBean.ListBean item) {
        // Trade type "0" shows the incoming amount with a plus sign in blue, and "1" shows the
        // outgoing amount with a minus sign in dark grey. Any other value sets neither text nor
        // color, so a recycled row keeps the previous item's amount.
        switch (item.getTradeType()) {
            case "0":
                helper.setText(R.id.tv_money, "+" + item.getAmountIn());
                helper.setTextColor(R.id.tv_money, Color.parseColor("#018bf2"));
                break;
            case "1":
                helper.setText(R.id.tv_money, "-" + item.getAmountOut());
                helper.setTextColor(R.id.tv_money, Color.parseColor("#333333"));
                break;
        }
        helper.setText(R.id.tv_info, item.getDescription());
        helper.setText(R.id.tv_time, DateUtils.toString(DateUtils.parse(item.getCreateDate())));
    }
}
