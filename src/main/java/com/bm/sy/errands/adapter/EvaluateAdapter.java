/*
 * ListView adapter for multi-select evaluation tags: each row is a checkbox named after a tag, and
 * clicking it flips that tag's choose flag in the list and refreshes the view. getList hands the
 * same list back so the caller can read which tags were chosen.
 */
package com.bm.sy.errands.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import com.bm.sy.errands.R;
import com.bm.sy.errands.bean.SystemBean;

import java.util.List;

public class EvaluateAdapter extends BaseAdapter {

    private final static String TAG = "【EvaluateAdapter】";

    private List<SystemBean.DataBean> mList;
    private Context context;

    public EvaluateAdapter(List<SystemBean.DataBean> list, Context context) {
        mList = list;
        this.context = context;
    }

    public List<SystemBean.DataBean> getList() {
        return mList;
    }

    @Override
    public int getCount() {
        // A null list shows as empty rather than failing.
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
    public View getView(final int position, View convertView, ViewGroup parent) {

        final Holder holder;
        if (convertView == null) {
            holder = new Holder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_evaluate_choose, null);
            holder.cb_info = convertView.findViewById(R.id.cb_info);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        holder.cb_info.setText(mList.get(position).getName());
        // The check state comes from the list on every bind because views are recycled through the
        // Holder tag.
        holder.cb_info.setChecked(mList.get(position).isChoose());
        holder.cb_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the stored flag rather than reading the checkbox, then
                // notifyDataSetChanged redraws every row so checkbox and list agree; tags are
                // independent, with no all entry.
                if (mList.get(position).isChoose()) {
                    mList.get(position).setChoose(false);
                } else {
                    mList.get(position).setChoose(true);
                }
               notifyDataSetChanged();
            }
        });

        return convertView;
    }

    class Holder {
        CheckBox cb_info;
    }
}
