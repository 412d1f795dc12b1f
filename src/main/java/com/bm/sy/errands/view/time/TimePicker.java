/*
 * Adds an hour wheel and a minute wheel, each followed by its unit label, in the order addWheel is
 * called. The hour wheel is created first so it sits on the left. The getters and setters read and
 * write only each wheel's current item.
 */
package com.bm.sy.errands.view.time;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bm.sy.errands.R;
import com.bm.sy.errands.view.time.adapters.NumericWheelAdapter;

/**
 * 时、分两个滚轮，与DatePicker并排用于选择日期时间。滚轮下标就是小时(0–23)和分钟(0–59)
 */
public class TimePicker extends LinearLayout {
    private WheelView hours;
    private WheelView minutes;

    public TimePicker(Context context) {
        super(context);

        init(context);
    }

    public TimePicker(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    private void init(Context context) {
        // The order of these two calls sets the on-screen order: hours, 时, minutes, 分.
        hours = addWheel(context, 23, "时");
        minutes = addWheel(context, 59, "分");
    }

    private WheelView addWheel(Context context, int max, String unit) {
        WheelView wheel = new WheelView(context);
        // Both wheels share one fixed width from the dimens resource; their height wraps the
        // wheel.
        wheel.setLayoutParams(new LinearLayout.LayoutParams(context.getResources().getDimensionPixelSize(R.dimen.time_picker_month_l_width), LayoutParams.WRAP_CONTENT));
        // The range starts at 0, so an item's index equals its value; %02d shows 5 as 05.
        NumericWheelAdapter adapter = new NumericWheelAdapter(context, 0, max, "%02d");
        adapter.setTextColor(Color.BLACK);
        wheel.setViewAdapter(adapter);
        // Three rows are visible: the selected value plus one neighbour above and one below.
        wheel.setVisibleItems(3);
        // Cyclic lets 59 scroll round to 00, and 23 to 00.
        wheel.setCyclic(true);
        wheel.setShadowColor(0xFFFFFFFF, 0x00FFFFFF, 0x00FFFFFF);
        addView(wheel);

        TextView tv_unit = new TextView(context);
        LinearLayout.LayoutParams lp_unit = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Centres the unit label vertically beside its wheel.
        lp_unit.gravity = Gravity.CENTER_VERTICAL;
        tv_unit.setTextColor(Color.BLACK);
        tv_unit.setText(unit);
        tv_unit.setTextSize(15);
        addView(tv_unit, lp_unit);
        return wheel;
    }

    public void setHourOfDay(int hour) {
        // The hour is used directly as the wheel index, so valid values are 0–23.
        hours.setCurrentItem(hour);
    }

    public int getHourOfDay() {
        return hours.getCurrentItem();
    }

    public void setMinute(int minute) {
        // The minute is used directly as the wheel index, so valid values are 0–59.
        minutes.setCurrentItem(minute);
    }

    public int getMinute() {
        return minutes.getCurrentItem();
    }
}
