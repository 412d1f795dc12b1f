/*
 * Adapts a list of cities to plain grid cells showing only each city name, with no selection
 * state; a null list shows as empty.
 */
package com.bm.sy.errands.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bm.sy.errands.R;
import com.bm.sy.errands.bean.CityBean;

import java.util.List;

/**
 * 首页城市弹窗中的城市格子
 */
public class CityChooseAdapter extends BaseAdapter {

    private List<CityBean.DataBean.CityListBean> mList;
    private Context context;

    public CityChooseAdapter(List<CityBean.DataBean.CityListBean> list, Context context) {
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
            // The layout is inflated only when no recycled view is given; a recycled cell keeps
            // its view and only gets new text.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_city, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.tv_city)).setText(mList.get(position).getCity());
        return convertView;
    }
}
