/*
 * Binds each passenger to a row with name, mobile, ID card and travel number. Edit, delete and the
 * default-selector area are registered as child clicks, so those actions are handled by the host's
 * item-child-click listener.
 */
package com.bm.sy.errands.adapter;

import android.text.TextUtils;

import com.bm.sy.errands.R;
import com.bm.sy.errands.bean.PassengerEntityBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PassengerManageAdapter extends BaseQuickAdapter<PassengerEntityBean.DataBean.PassengerListBean, BaseViewHolder> {

    private static final String TAG = "【AddSearchAdapter】";

    public PassengerManageAdapter(int layoutResId, List<PassengerEntityBean.DataBean.PassengerListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final PassengerEntityBean.DataBean.PassengerListBean item) {
        helper.addOnClickListener(R.id.tv_edit)
                .addOnClickListener(R.id.tv_delete)
                .addOnClickListener(R.id.ll_default);
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_phone, item.getMobile());
        helper.setText(R.id.tv_id_card, item.getIdCard());
        helper.setText(R.id.tv_id_info, item.getTravelNo());
        // Only an isDefault of exactly "0" shows the selected image; null, empty or any other
        // value shows the unselected one. The isEmpty check keeps a null flag from reaching
        // equals.
        if (!TextUtils.isEmpty(item.getIsDefault()) && item.getIsDefault().equals("0")) {
            helper.setImageResource(R.id.iv_choose, R.drawable.pasenger_on);
        } else {
            helper.setImageResource(R.id.iv_choose, R.drawable.pasenger_off);
        }
    }
}
