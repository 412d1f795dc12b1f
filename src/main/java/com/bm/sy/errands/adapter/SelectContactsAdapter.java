/*
 * Adapts a list of contacts to rows with name and phone, and shows a letter header above the first
 * row of each letter group. The grouping only looks right when entries sharing a first letter sit
 * next to each other in the list. getView finds the first row of a group by a linear scan, so each
 * bind costs time in proportion to the list length.
 */
package com.bm.sy.errands.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bm.sy.errands.R;
import com.bm.sy.errands.entity.ContactsEntity;

import java.util.List;

/**
 * 按首字母分组的联系人列表，每组第一行上方显示字母
 */
public class SelectContactsAdapter extends BaseAdapter {

    private List<ContactsEntity> mList;
    private Context context;

    public SelectContactsAdapter(Context context, List<ContactsEntity> list) {
        this.context = context;
        mList = list;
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
            convertView = LayoutInflater.from(context).inflate(R.layout.item_select_contacts, parent, false);
        }
        ContactsEntity entity = mList.get(position);
        TextView letterTextView = (TextView) convertView.findViewById(R.id.letterTextView);
        // A header shows only if this row is the first entry whose sort letter starts with the
        // same character; for example, with letters A, A, B the header appears on rows 0 and 2.
        // Every entry needs a non-empty sortLetters, or charAt(0) throws.
        if (position == getPositionForSection(entity.getSortLetters().charAt(0))) {
            letterTextView.setVisibility(View.VISIBLE);
            letterTextView.setText(entity.getSortLetters());
        } else {
            letterTextView.setVisibility(View.GONE);
        }
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(entity.getName());
        ((TextView) convertView.findViewById(R.id.tv_phone)).setText(entity.getPhoneNumber());
        return convertView;
    }

    /**
     * 首字母为 section 的第一个联系人的位置，没有时返回 -1
     */
    public int getPositionForSection(int section) {
        // The scan runs from the start; the char is compared to the int section by its character
        // code.
        for (int i = 0; i < getCount(); i++) {
            if (mList.get(i).getSortLetters().charAt(0) == section) {
                return i;
            }
        }
        return -1;
    }
}
