/*
 * Binds each message entry to a row with title, content and creation date, and colors the title by
 * the entry's read flag.
 */
package com.bm.sy.errands.adapter;

import android.graphics.Color;

import com.bm.sy.errands.R;
import com.bm.sy.errands.bean.MsgListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class InfoCenterAdapter extends BaseQuickAdapter<MsgListBean.DataBean.ListBean, BaseViewHolder> {

    private static final String TAG = "【MedicalAdapter】";

    public InfoCenterAdapter(int layoutResId, List<MsgListBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgListBean.DataBean.ListBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_info, item.getContent());
        helper.setText(R.id.tv_time, item.getCreateDate());
        // A read flag of "0" gives a black title and any other value gives red. The flag must be
        // non-null, since equals is called on it.
        if (item.getIsRead().equals("0")) {
            helper.setTextColor(R.id.tv_title, Color.parseColor("#000000"));
        } else {
            helper.setTextColor(R.id.tv_title, Color.parseColor("#EB2626"));
        }
    }
}
