/*
 * Backs a ListView timeline of order progress steps, drawing each step's title, time and optional
 * content between connector lines. Courier details are the same for every row, are fixed at
 * construction, and appear only on steps that carry a courier id. The order status passed in
 * decides whether the courier's phone is shown or masked.
 */
package com.bm.sy.errands.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bm.sy.errands.R;
import com.bm.sy.errands.bean.OrderProcessBean;
import com.bm.sy.errands.util.GlideCircleTransform;
import com.bumptech.glide.Glide;

import java.util.List;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

public class ProgressAdapter extends BaseAdapter {

    private static final String TAG = "【PersonalAdapter】";
    private Context context;
    private List<OrderProcessBean.DataBean.ListBean> list;
    /**
     * Courier and order values shared by every row; avgintegral must parse as a float, since it
     * feeds the rating bar.
     */
    private String workid, mobile, courierName, headImgUrl, serviceNum, avgintegral, status;

    /**
     * Arguments are assigned by meaning, not position: avg, name, phone, num, work and headImg go
     * to avgintegral, courierName, mobile, serviceNum, workid and headImgUrl.
     */
    public ProgressAdapter(Context context, List<OrderProcessBean.DataBean.ListBean> list, String avg, String name, String phone, String num, String work, String headImg, String status) {
        this.context = context;
        this.list = list;
        this.serviceNum = num;
        this.avgintegral = avg;
        this.workid = work;
        this.mobile = phone;
        this.courierName = name;
        this.headImgUrl = headImg;
        this.status = status;
    }


    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_progress, null);
            holder = new ViewHolder();
            holder.v_top = convertView.findViewById(R.id.v_top);
            holder.v_bom = convertView.findViewById(R.id.v_bom);
            holder.ll_per = convertView.findViewById(R.id.ll_per);
            holder.tv_title = convertView.findViewById(R.id.tv_title);
            holder.tv_content = convertView.findViewById(R.id.tv_content);
            holder.tv_name = convertView.findViewById(R.id.tv_name);
            holder.tv_phone = convertView.findViewById(R.id.tv_phone);
            holder.tv_work = convertView.findViewById(R.id.tv_work);
            holder.tv_number = convertView.findViewById(R.id.tv_number);
            holder.tv_time = convertView.findViewById(R.id.tv_time);
            holder.rating_bar = convertView.findViewById(R.id.rating_bar);
            holder.iv_pic = convertView.findViewById(R.id.iv_pic);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Disabling makes the rating bar display-only.
        holder.rating_bar.setEnabled(false);
        // Hiding the top line on the first step and the bottom line on the last makes the
        // connector start and end at the timeline's ends; with a single step both are hidden.
        if (position == 0) {
            holder.v_top.setVisibility(View.INVISIBLE);
        } else {
            holder.v_top.setVisibility(View.VISIBLE);
        }
        if (position == list.size() - 1) {
            holder.v_bom.setVisibility(View.INVISIBLE);
        } else {
            holder.v_bom.setVisibility(View.VISIBLE);
        }
        String coId = list.get(position).getCourierId();
        String content = list.get(position).getContent();
        holder.tv_title.setText(list.get(position).getTitle());
        // Only the first 19 characters of the creation date are kept, so the date string must be
        // at least that long or substring throws.
        holder.tv_time.setText(list.get(position).getCreatDate().substring(0, 19));
        if (TextUtils.isEmpty(coId)) {
            holder.ll_per.setVisibility(View.GONE);
        } else {
            // For statuses "7", "8" and "9" the phone is replaced by asterisks; a null status or
            // any other value shows the real mobile.
            if (status != null && (status.equals("7") || status.equals("8") || status.equals("9"))) {
                holder.tv_phone.setText("***********");
            } else {
                holder.tv_phone.setText(mobile);
            }
            holder.ll_per.setVisibility(View.VISIBLE);
            holder.tv_name.setText(courierName);
            holder.tv_work.setText(workid);
            // The service count gets the 次 (times) suffix, e.g. "12次".
            holder.tv_number.setText(serviceNum + "次");
            holder.rating_bar.setRating(Float.valueOf(avgintegral));
            // The avatar is passed through GlideCircleTransform, and the default head image shows
            // while loading and on failure.
            Glide.with(context).load(headImgUrl).error(R.drawable.head_img).placeholder(R.drawable.head_img).transform(new GlideCircleTransform(context)).into(holder.iv_pic);
        }
        // Both branches set visibility, so a recycled row that showed content is hidden again for
        // an empty step.
        if (TextUtils.isEmpty(content)) {
            holder.tv_content.setVisibility(View.GONE);
        } else {
            holder.tv_content.setVisibility(View.VISIBLE);
            holder.tv_content.setText(list.get(position).getContent());
        }
        return convertView;
    }

    public static class ViewHolder {
        LinearLayout ll_per;//人员信息模块，当订单接单后会才有ID，会显示人员信息；
        View v_top, v_bom;
        TextView tv_content, tv_title, tv_name, tv_phone, tv_work, tv_number, tv_time;
        MaterialRatingBar rating_bar;
        ImageView iv_pic;
    }
}
