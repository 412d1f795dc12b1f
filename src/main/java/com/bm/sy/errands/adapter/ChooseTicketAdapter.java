/*
 * ListView adapter for seat-type checkboxes where the first entry acts as the "全部" (all) switch.
 * getCount limits how many entries show depending on lineState, and each checkbox click writes its
 * state back to the list, keeps the first entry in sync with the rest, then refreshes so every row
 * redraws from the list.
 */
package com.bm.sy.errands.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import com.bm.sy.errands.R;
import com.bm.sy.errands.bean.TicketDownBean;

import java.util.List;

public class ChooseTicketAdapter extends BaseAdapter {

    private final static String TAG = "【ChooseTicketAdapter】";


    private List<TicketDownBean.DataBean.SeatTypeListBean> mList;
    private Context context;
    /**
     * 0 means expanded, with every entry shown; any other value means collapsed to at most 12
     * entries. Starts collapsed.
     */
    private int lineState = 1;

    public ChooseTicketAdapter(List<TicketDownBean.DataBean.SeatTypeListBean> list, Context context) {
        mList = list;
        this.context = context;
    }

    public void setmList(List<TicketDownBean.DataBean.SeatTypeListBean> mList) {
        this.mList = mList;
    }

    public List<TicketDownBean.DataBean.SeatTypeListBean> getmList() {
        return mList;
    }

    public int getLineState() {
        return lineState;
    }

    public void setLineState(int lineState) {
        this.lineState = lineState;
    }

    @Override
    public int getCount() {
        int count = 0;
        //0  展开
        //1 全部 收起状态12个
        int aState = getLineState();
        // Example: with 20 entries, state 0 gives 20 and state 1 gives 12; with 5 entries both
        // give 5; a null list gives 0 either way.
        if (aState == 0) {
            if (mList != null) {
                count = mList.size();
            } else {
                count = 0;
            }
        } else {
            if (mList != null && 12 < mList.size()) {
                count = 12;
            } else {
                if (mList != null) {
                    count = mList.size();
                } else {
                    count = 0;
                }
            }
        }
        return count;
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_ticket_choose, null);
            holder.cb_style = (CheckBox) convertView.findViewById(R.id.cb_style);

            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // The listener is replaced on every bind so a recycled view acts on its current position.
        holder.cb_style.setText(mList.get(position).getName());
        holder.cb_style.setChecked(mList.get(position).isChoose());
        holder.cb_style.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A CheckBox toggles itself before onClick runs, so isChecked already holds the
                // new state to store.
                mList.get(position).setChoose(holder.cb_style.isChecked());
                if (!mList.get(position).getName().equals("全部")) {
                    // Scans from index 1 because index 0 is the all entry: the first unchecked
                    // item clears index 0, refreshes and stops; if every other item is checked,
                    // index 0 ends checked.
                    for (int i = 1; i < mList.size(); i++) {
                        if (!mList.get(i).isChoose()) {
                            mList.get(0).setChoose(false);
                            notifyDataSetChanged();
                            return;
                        } else {
                            mList.get(0).setChoose(true);
                        }
                    }
                    notifyDataSetChanged();
                } else {
                    // Clicking the all entry copies its new state onto every entry, including
                    // itself.
                    if (!mList.get(position).isChoose()) {
                        for (int i = 0; i < mList.size(); i++) {
                            mList.get(i).setChoose(false);
                            notifyDataSetChanged();
                        }

                    } else {
                        for (int i = 0; i < mList.size(); i++) {
                            mList.get(i).setChoose(true);
                            notifyDataSetChanged();
                        }
                    }
                }
            }
        });
        return convertView;
    }

    class Holder {
        CheckBox cb_style;
    }
}
