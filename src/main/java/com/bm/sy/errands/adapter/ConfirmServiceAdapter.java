/*
 * Recycler adapter that shows the doctors attached to a hospital entry for confirmation: each row
 * loads the photo as a circle through Glide with a fallback image on error, and fills name, level,
 * order count and specialty. Unlike the selection adapter it registers no click targets, so rows
 * are display-only.
 */
package com.bm.sy.errands.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bm.sy.errands.R;
import com.bm.sy.errands.bean.DocToHospitalBean;
import com.bm.sy.errands.util.GlideCircleTransform;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ConfirmServiceAdapter extends BaseQuickAdapter<DocToHospitalBean.DataBean.DoctorListBean, BaseViewHolder> {

    private static final String TAG = "【AddSearchAdapter】";
    private Context context;

    public ConfirmServiceAdapter(int layoutResId, List<DocToHospitalBean.DataBean.DoctorListBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DocToHospitalBean.DataBean.DoctorListBean item) {

        Glide.with(context).load(item.getImgUrl())
                .error(R.drawable.head_img)
                .placeholder(R.drawable.head_img)
                .transform(new GlideCircleTransform(context))
                .placeholder(R.drawable.demo_photo)
                .into((ImageView) helper.getView(R.id.iv_pic));

        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_label, item.getLevel());
        // Order count and specialty are prefixed with fixed labels (接诊量 and 擅长) by string
        // concatenation, so a null value would display as "null".
        helper.setText(R.id.tv_number, "接诊量：" + item.getOrderCount());
        helper.setText(R.id.tv_info, "擅长：" + item.getBaseInfo());
    }


}
