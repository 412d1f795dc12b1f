/*
 * Recycler adapter for a doctor selection list: each row loads the doctor's photo as a circle
 * through Glide, fills name, level, order count and specialty, and mirrors the entity's check flag
 * on a checkbox. Taps on the row or the checkbox go to the adapter's child-click listener, so the
 * caller changes the selection state.
 */
package com.bm.sy.errands.adapter;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.bm.sy.errands.R;
import com.bm.sy.errands.bean.DoctorBean;
import com.bm.sy.errands.util.GlideCircleTransform;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ChooseDoctorAdapter extends BaseQuickAdapter<DoctorBean.DataBean, BaseViewHolder> {

    private static final String TAG = "【AddSearchAdapter】";
    private Context context;

    public ChooseDoctorAdapter(int layoutResId, List<DoctorBean.DataBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DoctorBean.DataBean item) {

        helper.addOnClickListener(R.id.ll_choose_doc)
                .addOnClickListener(R.id.cb_choose);

        Glide.with(context).load(item.getImgUrl())
                .error(R.drawable.head_img)
                .transform(new GlideCircleTransform(context))
                .placeholder(R.drawable.demo_photo)
                .into((ImageView) helper.getView(R.id.iv_pic));

        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_label, item.getLevel());
        helper.setText(R.id.tv_number, "接诊量：" + item.getOrderCount());
        helper.setText(R.id.tv_info, "擅长：" + item.getBaseInfo());

        // The check state is set from the entity on every bind because rows are recycled, so a
        // user toggle shows again after a refresh only if the caller updated isCheck.
        CheckBox checkBox = helper.getView(R.id.cb_choose);
        checkBox.setChecked(item.isCheck());

    }


}
