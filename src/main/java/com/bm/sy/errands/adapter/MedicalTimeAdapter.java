/*
 * Backs a ListView of days, each with morning and afternoon checkboxes, over a MedicalTimeEntity
 * list held by reference. A slot's checkbox is visible only if the entity offers that slot, and
 * its checked state is read from and written back to the entity. After any slot click the whole
 * list is scanned, and the external any-time box is checked only when no slot on any day is
 * ticked.
 */
package com.bm.sy.errands.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.bm.sy.errands.R;
import com.bm.sy.errands.entity.MedicalTimeEntity;

import java.util.List;

public class MedicalTimeAdapter extends BaseAdapter {
    private List<MedicalTimeEntity> mList;
    private Context context;
    private static final String TAG = "【MedicalTimeAdapter】";
    /**
     * Checkbox owned by the host screen; this adapter only sets its checked state.
     */
    private CheckBox cbAnyTime;


    public MedicalTimeAdapter(List<MedicalTimeEntity> list, Context context, CheckBox cb) {
        mList = list;
        this.context = context;
        this.cbAnyTime = cb;
    }


    /**
     * Swaps the backing list without calling notifyDataSetChanged, so the caller must do that for
     * the view to refresh.
     */
    public void setList(List<MedicalTimeEntity> list) {
        mList = list;
    }

    public List<MedicalTimeEntity> getList() {
        return mList;
    }

    @Override
    public int getCount() {
        return mList.size();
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
        Holder holder = null;
        // Inflated rows keep their views in a Holder tag, so recycled rows skip findViewById.
        if (convertView == null) {
            holder = new Holder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_medical_time, null);
            holder.tv_day = convertView.findViewById(R.id.tv_day);
            holder.tv_week = convertView.findViewById(R.id.tv_week);
            holder.cb_afternoon = convertView.findViewById(R.id.cb_afternoon);
            holder.cb_morning = convertView.findViewById(R.id.cb_morning);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        holder.tv_day.setText(mList.get(position).getDay());
        holder.tv_week.setText(mList.get(position).getWeek());
        if (mList.get(position).isMorning()) {
            holder.cb_morning.setVisibility(View.VISIBLE);
        } else {
            holder.cb_morning.setVisibility(View.INVISIBLE);
        }
        if (mList.get(position).isAfternoon()) {
            holder.cb_afternoon.setVisibility(View.VISIBLE);
        } else {
            holder.cb_afternoon.setVisibility(View.INVISIBLE);
        }
        // Checked state is reapplied from the entity on every bind, so a recycled row does not
        // carry over another day's ticks.
        holder.cb_morning.setChecked(mList.get(position).isFirstCheck());
        holder.cb_afternoon.setChecked(mList.get(position).isSecCheck());
        // The listeners capture this position and holder; because they are set anew on each bind,
        // a recycled row writes to the entity it currently shows.
        final Holder finalHolder = holder;
        holder.cb_morning.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click has already toggled the box, so isChecked() gives the new state to
                // store. Example: two days with only day 1 morning ticked; unticking it leaves no
                // slot set, so cbAnyTime becomes checked, while ticking any slot unchecks it.
                mList.get(position).setFirstCheck(finalHolder.cb_morning.isChecked());
                boolean isAllcheck = true;
                for (MedicalTimeEntity list : mList) {
                    if (list.isFirstCheck() || list.isSecCheck()) {
                        isAllcheck = false;
                        break;
                    }
                }
                cbAnyTime.setChecked(isAllcheck);
            }
        });
        holder.cb_afternoon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same as the morning handler, but for the afternoon slot and secCheck.
                mList.get(position).setSecCheck(finalHolder.cb_afternoon.isChecked());
                boolean isAllcheck = true;
                for (MedicalTimeEntity list : mList) {
                    if (list.isFirstCheck() || list.isSecCheck()) {
                        isAllcheck = false;
                        break;
                    }
                }
                cbAnyTime.setChecked(isAllcheck);
            }
        });

        return convertView;
    }

    class Holder {
        TextView tv_day, tv_week;
        CheckBox cb_afternoon, cb_morning;
    }
}
