/*
 * Recycler adapter for a coupon list: each row maps the coupon type to a title and usage rule,
 * maps how the coupon was obtained to a colored background and label, shows the expiry date, and
 * renders the amount with a currency sign into the money view.
 */
package com.bm.sy.errands.adapter;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import com.bm.sy.errands.R;
import com.bm.sy.errands.bean.CouponBean;
import com.bm.sy.errands.util.CJ;
import com.bm.sy.errands.util.DateUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Date;
import java.util.List;

public class CouponAdapter extends BaseQuickAdapter<CouponBean.DataBean.ListBean, BaseViewHolder> {

    private static final String TAG = "【AddSearchAdapter】";

    Context context;

    public CouponAdapter(int layoutResId, List<CouponBean.DataBean.ListBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, CouponBean.DataBean.ListBean item) {

        // Type "1" shows the minimum spend, type "2" the flat amount; any other value sets neither
        // view, and a null type throws NullPointerException from the string switch.
        switch (item.getType()) {
            case "1":
                helper.setText(R.id.tv_type, "满减优惠券");
                helper.setText(R.id.tv_info, "[满" + item.getMinAmount() + "元可用]");
                break;
            case "2":
                helper.setText(R.id.tv_type, "直减优惠券");
                helper.setText(R.id.tv_info, "[直减" + item.getAmount() + "元]");
                break;
        }

        // 优惠券获取方式： 1 新用户 2 分享 3 推荐 4 活动 5 红包
        switch (item.getReceiveWay()) {
            case "1":
                helper.setBackgroundRes(R.id.ll_bg, R.drawable.shape_layout_coupon_yellow);
                helper.setText(R.id.tv_where, "新用户");
                break;
            case "2":
                helper.setBackgroundRes(R.id.ll_bg, R.drawable.shape_layout_coupon_green);
                helper.setText(R.id.tv_where, "分享");
                break;
            case "3":
                helper.setBackgroundRes(R.id.ll_bg, R.drawable.shape_layout_coupon_blue);
                helper.setText(R.id.tv_where, "推荐");
                break;
            case "4":
                helper.setBackgroundRes(R.id.ll_bg, R.drawable.shape_layout_coupon_pink);
                helper.setText(R.id.tv_where, "活动");
                break;
            case "5":
                helper.setBackgroundRes(R.id.ll_bg, R.drawable.shape_layout_coupon_red);
                helper.setText(R.id.tv_where, "红包");
                break;
            // Unknown receive ways leave the background and label as they were.
            default:
        }


        // The expiry is parsed and written back with the same pattern, so only the yyyy-MM-dd form
        // is shown.
        Date expriDate = DateUtils.parse(item.getExpireDate(), "yyyy-MM-dd");
        String exprieStr = DateUtils.toString(expriDate, "yyyy-MM-dd");
        helper.setText(R.id.tv_time, "有效期至： " + exprieStr);

        TextView tv_money = helper.getView(R.id.tv_monty);
        // Passes the sign and amount with sizes 14 and 40 and white for both parts; context is
        // cast to Activity, so the adapter must be built with an Activity or this throws
        // ClassCastException.
        CJ.cNoC("￥", item.getAmount() + "",
                14, 40, R.color.white,
                R.color.white, tv_money, (Activity) context);

    }


}
