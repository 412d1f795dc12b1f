/*
 * Compound view of year, month and day wheels, each followed by its Chinese unit label, that holds
 * the chosen date in one Calendar. Wheel indexes map to that calendar as year minus 1900, the
 * zero-based month, and day minus 1. Each wheel's change listener writes its field into the
 * calendar, reports year, zero-based month, day and weekday to the OnChangeListener, and rebuilds
 * the day wheel for the calendar's month. The year and month listeners then re-select the month
 * and day wheels. onMeasure writes the calendar back into all three wheels.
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

import java.util.Calendar;

public class DatePicker extends LinearLayout {
    private WheelView years;
    private WheelView months;
    private WheelView days;
    /**
     * Holds the selected date; it starts at the moment the view is created.
     */
    private Calendar calendar = Calendar.getInstance();
    private OnChangeListener onChangeListener;

    public DatePicker(Context context) {
        super(context);

        init(context);
    }

    public DatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    /**
     * Children are added in display order: year wheel, 年, month wheel, 月, day wheel, 日.
     * LinearLayout's default horizontal orientation puts them in one row.
     */
    private void init(Context context) {

        {
            years = new WheelView(context);
            LinearLayout.LayoutParams lparams_hours = new LinearLayout.LayoutParams(context.getResources().getDimensionPixelSize(R.dimen.time_picker_years_l_width), LayoutParams.WRAP_CONTENT);
            lparams_hours.setMargins(0, 0, 0, 0);
            years.setLayoutParams(lparams_hours);
            // The range starting at 1900 must match the 1900 offset used by setYear and
            // onYearsChangedListener.
            NumericWheelAdapter yearsAdapter = new NumericWheelAdapter(context, 1900, 2100);
            yearsAdapter.setTextColor(Color.BLACK);
            years.setViewAdapter(yearsAdapter);
            years.setVisibleItems(3);
            // The listener fields are instance initializers, which run before the constructor body
            // calls init. They are already set here even though they are declared further down.
            years.addChangingListener(onYearsChangedListener);
            years.setShadowColor(0xFFFFFFFF, 0x00FFFFFF, 0x00FFFFFF);
            addView(years);
        }
        {
            TextView tv_year = new TextView(context);
            LinearLayout.LayoutParams lp_year = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp_year.setMargins(0, 0, 0, 0);
            lp_year.gravity = Gravity.CENTER_VERTICAL;
            tv_year.setLayoutParams(lp_year);
            tv_year.setTextColor(Color.BLACK);
            tv_year.setText("年");
            tv_year.setTextSize(15);
            addView(tv_year, lp_year);
        }

        {
            months = new WheelView(context);
            LinearLayout.LayoutParams lparams_month = new LinearLayout.LayoutParams(context.getResources().getDimensionPixelSize(R.dimen.time_picker_month_l_width), LayoutParams.WRAP_CONTENT);
            lparams_month.setMargins(0, 0, 0, 0);
            months.setLayoutParams(lparams_month);
            // The adapter spans 1 to 12, while the listener stores the wheel index itself in the
            // zero-based Calendar.MONTH, so index 0 is January.
            NumericWheelAdapter monthsAdapter = new NumericWheelAdapter(context, 1, 12, "%02d");
            monthsAdapter.setTextColor(Color.BLACK);
            months.setViewAdapter(monthsAdapter);
            months.setVisibleItems(3);
            months.setCyclic(true);
            months.addChangingListener(onMonthsChangedListener);
            months.setShadowColor(0xFFFFFFFF, 0x00FFFFFF, 0x00FFFFFF);
            addView(months);
        }
        {
            TextView tv_month = new TextView(context);
            LinearLayout.LayoutParams lp_month = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp_month.setMargins(0, 0, 0, 0);
            lp_month.gravity = Gravity.CENTER_VERTICAL;
            tv_month.setLayoutParams(lp_month);
            tv_month.setTextColor(Color.BLACK);
            tv_month.setText("月");
            tv_month.setTextSize(15);
            addView(tv_month, lp_month);

        }
        {
            days = new WheelView(context);
            days.setLayoutParams(new LinearLayout.LayoutParams(context.getResources().getDimensionPixelSize(R.dimen.time_picker_month_l_width), LayoutParams.WRAP_CONTENT));
            // The initial day count comes from the month current at construction. The
            // listeners resize it later.
            int maxday_of_month = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            NumericWheelAdapter daysAdapter = new NumericWheelAdapter(context, 1, maxday_of_month, "%02d");
            daysAdapter.setTextColor(Color.BLACK);
            days.setViewAdapter(daysAdapter);
            days.setVisibleItems(3);
            days.setCyclic(true);
            days.addChangingListener(onDaysChangedListener);
            days.setShadowColor(0xFFFFFFFF, 0x00FFFFFF, 0x00FFFFFF);
            addView(days);
        }
        {
            TextView tv_day = new TextView(context);
            LinearLayout.LayoutParams lp_day = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp_day.setMargins(0, 0, 0, 0);
            lp_day.gravity = Gravity.CENTER_VERTICAL;
            tv_day.setLayoutParams(lp_day);
            tv_day.setTextColor(Color.BLACK);
            tv_day.setText("日");
            tv_day.setTextSize(15);
            addView(tv_day, lp_day);
        }
    }

    private OnWheelChangedListener onYearsChangedListener = new OnWheelChangedListener() {
        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            // Wheel index 0 is year 1900, and each step adds one year.
            calendar.set(Calendar.YEAR, 1900 + newValue);
            if (onChangeListener != null) {
                // The listener is told before the day wheel is resized, and it gets the zero-based
                // month: choosing March reports 2.
                onChangeListener.onChange(getYear(), getMonth(), getDay(), getDayOfWeek());
            }
            // The day count is recomputed after the year change, so February gets 28 or 29 entries
            // as the new year requires.
            resizeDays();
            // Re-selects the month and day wheels from the calendar so they agree with it after
            // the adapter swap.
            setMonth(getMonth());
            setDay(getDay());
        }
    };
    private OnWheelChangedListener onMonthsChangedListener = new OnWheelChangedListener() {
        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            // newValue + 1 - 1 equals newValue, so the wheel index goes straight into the
            // zero-based Calendar.MONTH.
            calendar.set(Calendar.MONTH, newValue + 1 - 1);
            if (onChangeListener != null) {
                onChangeListener.onChange(getYear(), getMonth(), getDay(), getDayOfWeek());
            }
            resizeDays();
            setMonth(getMonth());
            setDay(getDay());
        }
    };
    private OnWheelChangedListener onDaysChangedListener = new OnWheelChangedListener() {
        @Override
        public void onChanged(WheelView wheel, int oldValue, int newValue) {
            // Day wheel index 0 is day 1.
            calendar.set(Calendar.DATE, newValue + 1);
            if (onChangeListener != null) {
                onChangeListener.onChange(getYear(), getMonth(), getDay(), getDayOfWeek());
            }
            resizeDays();
        }
    };

    /**
     * Builds a fresh adapter from 1 to the calendar's actual last day, for example 30 for April,
     * and replaces the old one.
     */
    private void resizeDays() {
        NumericWheelAdapter daysAdapter = new NumericWheelAdapter(days.getContext(), 1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH), "%02d");
        daysAdapter.setTextColor(Color.BLACK);
        days.setViewAdapter(daysAdapter);
    }

    public void setOnChangeListener(OnChangeListener onChangeListener) {
        this.onChangeListener = onChangeListener;
    }

    public void setYear(int year) {
        years.setCurrentItem(year - 1900);
    }

    public int getYear() {
        return calendar.get(Calendar.YEAR);
    }

    public void setMonth(int month) {
        // month is used directly as the wheel index, so callers pass the zero-based value that
        // getMonth returns.
        months.setCurrentItem(month);
    }

    public int getMonth() {
        return calendar.get(Calendar.MONTH);
    }

    public void setDay(int day) {
        // Takes a one-based day of month and turns it into the zero-based wheel index.
        days.setCurrentItem(day - 1);
    }

    public int getDay() {
        return calendar.get(Calendar.DATE);
    }

    public int getDayOfWeek() {
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * Maps Calendar.DAY_OF_WEEK, where 1 is Sunday and 7 is Saturday, to the one-character Chinese
     * weekday name; any other input returns null.
     */
    public static String getDayOfWeekCN(int day_of_week) {
        String result = null;
        switch (day_of_week) {
            case 1:
                result = "日";
                break;
            case 2:
                result = "一";
                break;
            case 3:
                result = "二";
                break;
            case 4:
                result = "三";
                break;
            case 5:
                result = "四";
                break;
            case 6:
                result = "五";
                break;
            case 7:
                result = "六";
                break;
        }
        return result;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Runs on every measure pass and re-selects each wheel from the calendar. This is what
        // first shows the calendar's date, since init never sets current items.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setYear(getYear());
        setMonth(getMonth());
        setDay(getDay());
    }

    public interface OnChangeListener {
        public void onChange(int year, int month_of_year, int day_of_month, int day_of_week);
    }
}
