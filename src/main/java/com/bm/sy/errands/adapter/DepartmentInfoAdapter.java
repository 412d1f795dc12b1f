/*
 * Adapts the second-level departments nested under one first-level department to list rows, each
 * showing its name on a white background with no selection state. It reuses the row layout of the
 * first-level list, and a null list shows no rows.
 */
package com.bm.sy.errands.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bm.sy.errands.R;
import com.bm.sy.errands.bean.HospitalDetaiBean;

import java.util.List;

/**
 * 医院详情科室页右侧的二级科室列表
 */
public class DepartmentInfoAdapter extends BaseAdapter {

    private List<HospitalDetaiBean.DataBean.DepartmentInfoBean.DepartmentInfoBListBean> mList;
    private Context context;

    public DepartmentInfoAdapter(List<HospitalDetaiBean.DataBean.DepartmentInfoBean.DepartmentInfoBListBean> list, Context context) {
        mList = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_choose_name, parent, false);
        }
        TextView tv_name = (TextView) convertView.findViewById(R.id.tv_name);
        tv_name.setText(mList.get(position).getName());
        // White is set on every bind because the row layout item_choose_name is the same one the
        // other adapters here colour grey.
        tv_name.setBackgroundColor(Color.WHITE);
        return convertView;
    }
}
