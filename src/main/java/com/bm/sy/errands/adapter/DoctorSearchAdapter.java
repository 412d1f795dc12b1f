/*
 * Recycler adapter for doctor search results: each row loads the photo through Glide with the same
 * image as placeholder and on error, fills name, level, order count and specialty, and opens the
 * doctor detail screen for that row's item when the row is tapped.
 */
package com.bm.sy.errands.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bm.sy.errands.R;
import com.bm.sy.errands.activity.DoctorDetailsActivity;
import com.bm.sy.errands.bean.DoctorBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DoctorSearchAdapter extends BaseQuickAdapter<DoctorBean.DataBean, BaseViewHolder> {

    private static final String TAG = "【DoctorSearchAdapter】";
    private Context context;

    public DoctorSearchAdapter(int layoutResId, List<DoctorBean.DataBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, DoctorBean.DataBean item) {
        Glide.with(context)
                .load(item.getImgUrl())
                .error(R.drawable.demo_photo)
                .placeholder(R.drawable.demo_photo)
                .into((ImageView) helper.getView(R.id.iv_pic));

        // The click listener is set on every bind and captures this bind's item, so a recycled row
        // opens the doctor it currently shows; the context must be an Activity for the cast.
        helper.getView(R.id.root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DoctorDetailsActivity.start((Activity) context, item);
            }
        });

        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_label, item.getLevel());
        helper.setText(R.id.tv_number, "接诊量：" + item.getOrderCount());
        helper.setText(R.id.tv_info, "擅长：" + item.getBaseInfo());
    }
}
