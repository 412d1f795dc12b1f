/*
 * Supplies wheel rows as centred TextViews that show consecutive integers starting at minValue.
 * getItem and getEmptyItem both go through getTextView, which reuses or creates the TextView and
 * applies the same styling every time.
 */
package com.bm.sy.errands.view.time.adapters;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 数字滚轮适配器：第 index 项显示 minValue + index，按 format 格式化
 */
public class NumericWheelAdapter implements WheelViewAdapter {
    private Context context;
    private int minValue;
    private int maxValue;
    private String format;
    private int textColor = Color.BLACK;

    public NumericWheelAdapter(Context context, int minValue, int maxValue) {
        this(context, minValue, maxValue, null);
    }

    public NumericWheelAdapter(Context context, int minValue, int maxValue, String format) {
        this.context = context;
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.format = format;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        TextView view = getTextView(convertView);
        // E.g. minValue 1 and index 4 show 5; with the format "%02d", the value 5 is shown as
        // "05".
        int value = minValue + index;
        view.setText(format != null ? String.format(format, value) : Integer.toString(value));
        return view;
    }

    @Override
    public int getItemsCount() {
        // The range is inclusive, e.g. 0..23 gives 24 items; a maxValue below minValue yields zero
        // or a negative count.
        return maxValue - minValue + 1;
    }

    @Override
    public View getEmptyItem(View convertView, ViewGroup parent) {
        TextView view = getTextView(convertView);
        view.setText("");
        return view;
    }

    private TextView getTextView(View convertView) {
        // A convertView that is not a TextView is ignored and a new TextView is created.
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        // Layout params are set only when absent, so a reused view keeps the ones it already has.
        if (view.getLayoutParams() == null) {
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        view.setGravity(Gravity.CENTER);
        // The text size is in sp, setTextSize's default unit, while the padding is in pixels.
        view.setTextSize(18);
        view.setTextColor(textColor);
        view.setPadding(0, 12, 0, 12);
        return view;
    }

    //数字范围固定不变，没有数据变化要通知
    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
    }
}
