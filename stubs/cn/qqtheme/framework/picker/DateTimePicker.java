// Replacement for AndroidPicker (cn.qqtheme.framework), not served: year, month, day, hour and minute wheels
// within the set date and time ranges.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;

import cn.qqtheme.framework.util.DateUtils;

public class DateTimePicker extends WheelPicker {
    private int startYear, startMonth, startDay, endYear, endMonth, endDay;
    private int startHour = 0, startMinute = 0, endHour = 23, endMinute = 59;
    private NumberPicker yearWheel, monthWheel, dayWheel, hourWheel, minuteWheel;
    private final int[] min = new int[5];
    private OnYearMonthDayTimePickListener onDateTimePickListener;

    public interface OnYearMonthDayTimePickListener {
        void onDateTimePicked(String year, String month, String day, String hour, String minute);
    }

    /** timeMode: the callers pass 3, the 24-hour clock, which is what this picker shows. */
    public DateTimePicker(Activity activity, int timeMode) {
        super(activity);
        Calendar now = Calendar.getInstance();
        setDateRangeStart(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH));
        setDateRangeEnd(startYear + 1, startMonth, startDay);
    }

    public void setDateRangeStart(int year, int month, int day) {
        startYear = year;
        startMonth = month;
        startDay = day;
    }

    public void setDateRangeEnd(int year, int month, int day) {
        endYear = year;
        endMonth = month;
        endDay = day;
    }

    public void setTimeRangeStart(int hour, int minute) {
        startHour = hour;
        startMinute = minute;
    }

    public void setTimeRangeEnd(int hour, int minute) {
        endHour = hour;
        endMinute = minute;
    }

    public void setOnDateTimePickListener(OnYearMonthDayTimePickListener listener) {
        onDateTimePickListener = listener;
    }

    @Override
    protected View makeCenterView() {
        LinearLayout row = newRow();
        yearWheel = addWheel(row);
        monthWheel = addWheel(row);
        dayWheel = addWheel(row);
        hourWheel = addWheel(row);
        minuteWheel = addWheel(row);
        NumberPicker.OnValueChangeListener relink = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateRanges();
            }
        };
        yearWheel.setOnValueChangedListener(relink);
        monthWheel.setOnValueChangedListener(relink);
        hourWheel.setOnValueChangedListener(relink);
        setRange(yearWheel, 0, startYear, endYear, startYear);
        setRange(monthWheel, 1, 1, 12, startMonth);
        setRange(dayWheel, 2, 1, 31, startDay);
        setRange(hourWheel, 3, startHour, endHour, startHour);
        setRange(minuteWheel, 4, 0, 59, startMinute);
        updateRanges();
        return row;
    }

    /** Narrows month, day and minute to what the chosen year, month and hour allow. */
    private void updateRanges() {
        int year = value(yearWheel, 0);
        setRange(monthWheel, 1, year == startYear ? startMonth : 1, year == endYear ? endMonth : 12, value(monthWheel, 1));
        int month = value(monthWheel, 1);
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        setRange(dayWheel, 2, year == startYear && month == startMonth ? startDay : 1,
                year == endYear && month == endMonth ? Math.min(endDay, days) : days, value(dayWheel, 2));
        int hour = value(hourWheel, 3);
        setRange(minuteWheel, 4, hour == startHour ? startMinute : 0, hour == endHour ? endMinute : 59, value(minuteWheel, 4));
    }

    private void setRange(NumberPicker wheel, int column, int from, int to, int selected) {
        if (to < from) {
            to = from;
        }
        String[] items = new String[to - from + 1];
        for (int i = 0; i < items.length; i++) {
            items[i] = DateUtils.fillZero(from + i);
        }
        min[column] = from;
        setItems(wheel, items, selected - from);
    }

    private int value(NumberPicker wheel, int column) {
        return min[column] + wheel.getValue();
    }

    private String text(NumberPicker wheel, int column) {
        return DateUtils.fillZero(value(wheel, column));
    }

    @Override
    protected void readSelection() {
        updateRanges();
    }

    @Override
    public void onSubmit() {
        if (onDateTimePickListener != null) {
            onDateTimePickListener.onDateTimePicked(text(yearWheel, 0), text(monthWheel, 1), text(dayWheel, 2),
                    text(hourWheel, 3), text(minuteWheel, 4));
        }
    }
}
