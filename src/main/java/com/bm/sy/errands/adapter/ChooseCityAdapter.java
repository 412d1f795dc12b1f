/*
 * Adapts a list of cities to grid cells and highlights one cell by index. The constructor picks
 * the starting highlight by matching each city name against the given current city. setSelectItem
 * moves the highlight afterwards but does not refresh the view by itself.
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
import com.bm.sy.errands.bean.CityBean;

import java.util.List;

/**
 * 选择城市页的城市格子，当前城市高亮
 */
public class ChooseCityAdapter extends BaseAdapter {

    private List<CityBean.DataBean.CityListBean> mList;
    private Context context;
    private int selectItem = -1;

    /**
     * @param city 当前城市，名称相同的格子高亮
     */
    public ChooseCityAdapter(List<CityBean.DataBean.CityListBean> list, Context context, String city) {
        mList = list;
        this.context = context;
        // Scans the whole list and keeps the last match, so with duplicate names the later cell is
        // highlighted; no match, or a null city, leaves selectItem at -1. The constructor reads
        // list.size, so it needs a non-null list even though getCount tolerates null.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getCity() != null && list.get(i).getCity().equals(city)) {
                selectItem = i;
            }
        }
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_city, parent, false);
        }
        TextView tv_city = (TextView) convertView.findViewById(R.id.tv_city);
        tv_city.setText(mList.get(position).getCity());
        boolean selected = position == selectItem;
        // The selected cell is inverted: white text on blue, versus dark text on grey for the
        // rest.
        tv_city.setTextColor(selected ? Color.WHITE : Color.rgb(0x33, 0x33, 0x33));
        tv_city.setBackgroundColor(selected ? Color.rgb(0x01, 0x8b, 0xf2) : Color.rgb(0xf2, 0xf2, 0xf2));
        return convertView;
    }
}
