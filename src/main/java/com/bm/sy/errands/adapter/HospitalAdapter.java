/*
 * Adapts a list of hospitals to white list rows and colours the name at selectItem blue. setList
 * swaps the data and setSelectItem moves the highlight; both only store the value, so the caller
 * must notify the adapter for the list to redraw.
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
import com.bm.sy.errands.bean.HospitalBean;

import java.util.List;

/**
 * 选医院时右侧的医院列表，选中项蓝字
 */
public class HospitalAdapter extends BaseAdapter {

    private List<HospitalBean.DataBean.RowsBean> mList;
    private Context context;
    /**
     * -1 means no hospital is highlighted.
     */
    private int selectItem = -1;

    public HospitalAdapter(List<HospitalBean.DataBean.RowsBean> list, Context context) {
        mList = list;
        this.context = context;
    }

    public void setList(List<HospitalBean.DataBean.RowsBean> list) {
        mList = list;
    }

    public void setSelectItem(int selectItem) {
        this.selectItem = selectItem;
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
        // Unlike the district list, only the text colour marks the selection; the background stays
        // white for every row.
        tv_name.setTextColor(position == selectItem ? Color.rgb(0x01, 0x8b, 0xf2) : Color.rgb(0x33, 0x33, 0x33));
        tv_name.setBackgroundColor(Color.WHITE);
        return convertView;
    }
}
