/*
 * Binds each patient entry to a row showing name, mobile, ID card and a jiuyiNo value, with an
 * icon marking the default patient. Taps on edit, delete and set-default are registered as child
 * clicks so the hosting screen handles them.
 */
package com.bm.sy.errands.adapter;

import android.text.TextUtils;

import com.bm.sy.errands.R;
import com.bm.sy.errands.bean.VisitingBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 就诊人管理列表
 */
public class VisitingAdapter extends BaseQuickAdapter<VisitingBean.DataBean.PatientListBean, BaseViewHolder> {

    public VisitingAdapter(int layoutResId, List<VisitingBean.DataBean.PatientListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VisitingBean.DataBean.PatientListBean item) {
        // 编辑、删除、设为默认都走子View点击，由页面按id区分
        helper.addOnClickListener(R.id.tv_edit)
                .addOnClickListener(R.id.tv_delete)
                .addOnClickListener(R.id.ll_default);
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_phone, item.getMobile());
        helper.setText(R.id.tv_id_card, item.getIdCard());
        helper.setText(R.id.tv_id_info, item.getJiuyiNo());
        // isDefault 为 "0" 是默认就诊人
        if (!TextUtils.isEmpty(item.getIsDefault()) && item.getIsDefault().equals("0")) {
            helper.setImageResource(R.id.iv_choose, R.drawable.pasenger_on);
        } else {
            helper.setImageResource(R.id.iv_choose, R.drawable.pasenger_off);
        }
    }
}
