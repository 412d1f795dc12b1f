/*
 * Binds each hospital row to a list item with name, level label, image, and an area line followed
 * by the straight-line distance from the point ll given at construction. Tapping the row opens
 * HospitalDetailsActivity for that hospital's id, which needs the context to be an Activity.
 */
package com.bm.sy.errands.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;
import com.bm.sy.errands.R;
import com.bm.sy.errands.activity.HospitalDetailsActivity;
import com.bm.sy.errands.bean.HospitalBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

public class MedicalAdapter extends BaseQuickAdapter<HospitalBean.DataBean.RowsBean, BaseViewHolder> {

    private static final String TAG = "【MedicalAdapter】";
    private Context context;
    private LatLng ll;

    public MedicalAdapter(int layoutResId, List<HospitalBean.DataBean.RowsBean> data, Context context, LatLng ll) {
        super(layoutResId, data);
        this.context = context;
        this.ll = ll;
    }

    @Override
    protected void convert(BaseViewHolder helper, final HospitalBean.DataBean.RowsBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_label, item.getLevelName());
        // A new listener is set on every bind, replacing the one left by the previous item on a
        // recycled view.
        helper.getView(R.id.root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HospitalDetailsActivity.start((Activity) context,item.getId());
            }
        });
        String s = "m";
        // Latitude and longitude arrive as strings and are parsed with Double.valueOf, so a
        // non-numeric value throws NumberFormatException.
        BigDecimal distance = new BigDecimal(DistanceUtil.getDistance(ll, new LatLng(Double.valueOf(item.getLatitude()), Double.valueOf(item.getLongitude()))));
        // Distances of 1000 m or more switch to kilometres: 2347.6 becomes 2.3476 and shows as
        // "2.3km", while 640.2 stays "640.2m". divide without a scale is exact here because
        // dividing by 1000 always terminates.
        if (!(distance.compareTo(new BigDecimal(1000)) == -1)) {
            distance = distance.divide(new BigDecimal(1000));
            s = "km";
        }
        // "#0.0" keeps one decimal and a leading zero, so 0.8 m shows as "0.8m".
        DecimalFormat df = new DecimalFormat("#0.0");
        String address = item.getArea() + "  " + df.format(distance) + s;
        helper.setText(R.id.tv_location, address);
        // The placeholder shows while loading and the error image replaces a failed load.
        Glide.with(context).load(item.getImgUrl()).error(R.drawable.demo_med).placeholder(R.drawable.demo_med).into((ImageView) helper.getView(R.id.iv_pic));
    }

}
