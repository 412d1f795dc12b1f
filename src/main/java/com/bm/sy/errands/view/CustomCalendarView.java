/*
 * Month calendar built entirely in code: a header with previous and next arrows around a
 * year-month title, above a seven-column grid. The grid's adapter derives every cell from the
 * single month Calendar and the selectDates set. A day click toggles its date string in
 * selectDates, which survives month changes. Each change to month or selectDates is followed by
 * notifyDataSetChanged, so the grid always redraws from that shared state.
 */
package com.bm.sy.errands.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TreeSet;

/**
 * 月历：左右切换月份，点击日期选中/取消，可多选。getSelectdateList 返回选中的日期 yyyy-MM-dd，按先后排序
 */
public class CustomCalendarView extends LinearLayout {
    /**
     * Labels start on Sunday, matching DAY_OF_WEEK where Sunday is 1.
     */
    private static final String[] WEEKS = {"日", "一", "二", "三", "四", "五", "六"};
    private static final int BLUE = Color.rgb(0x01, 0x8b, 0xf2);
    private Calendar month = Calendar.getInstance();//当前显示的月份（1号）
    /**
     * The zero-padded yyyy-MM-dd strings sort by text in date order, so the TreeSet keeps the
     * selection sorted by date, and a date can be in it only once.
     */
    private TreeSet<String> selectDates = new TreeSet<>();
    private TextView tvMonth;
    /**
     * Created as a field initializer, before init() runs, because init passes it to the grid and
     * to changeMonth.
     */
    private DayAdapter dayAdapter = new DayAdapter();

    public CustomCalendarView(Context context) {
        super(context);
        init(context);
    }

    public CustomCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        // Pinning month to its 1st makes blank() read the weekday of the first day.
        month.set(Calendar.DAY_OF_MONTH, 1);

        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        TextView left = headerText(context, "<");
        tvMonth = headerText(context, "");
        TextView right = headerText(context, ">");
        header.addView(left, new LayoutParams(dp(48), dp(44)));
        // The title takes all the width left between the two fixed 48dp arrows, through weight 1.
        header.addView(tvMonth, new LayoutParams(0, dp(44), 1));
        header.addView(right, new LayoutParams(dp(48), dp(44)));
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        left.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                changeMonth(-1);
            }
        });
        right.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                changeMonth(1);
            }
        });

        // The expanding grid measures every row at full height, so the calendar can sit inside a
        // ScrollView.
        BMGridViewForScrollView grid = new BMGridViewForScrollView(context);
        grid.setNumColumns(7);
        // The transparent selector means selection shows only through the cell background set in
        // getView.
        grid.setSelector(android.R.color.transparent);
        grid.setAdapter(dayAdapter);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Week-label and leading blank cells give null, so a click on them changes
                // nothing.
                String date = dayAdapter.getItem(position);
                if (date == null) {
                    return;
                }
                // remove returns false when the date was absent, so together these lines unselect
                // a selected day and select an unselected one.
                if (!selectDates.remove(date)) {
                    selectDates.add(date);
                }
                dayAdapter.notifyDataSetChanged();
            }
        });
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // An amount of 0 fills the title and the grid for the current month without moving it.
        changeMonth(0);
    }

    private TextView headerText(Context context, String text) {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        tv.setTextColor(Color.rgb(0x33, 0x33, 0x33));
        tv.setTextSize(16);
        tv.setText(text);
        return tv;
    }

    private void changeMonth(int amount) {
        // Calendar rolls the year as needed: adding 1 in December gives January of the next year.
        month.add(Calendar.MONTH, amount);
        // MONTH is 0-based, hence the + 1: index 2 shows as 03.
        tvMonth.setText(String.format(Locale.CHINA, "%d年%02d月", month.get(Calendar.YEAR), month.get(Calendar.MONTH) + 1));
        dayAdapter.notifyDataSetChanged();
    }

    private int dp(int value) {
        // applyDimension returns float pixels, and the cast truncates them.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * 选中的日期，格式 yyyy-MM-dd
     */
    public List<String> getSelectdateList() {
        // Returns a copy, so callers cannot change the selection through the list.
        return new ArrayList<>(selectDates);
    }

    //前7格是星期，之后是本月1号前的空格和本月各天
    private class DayAdapter extends BaseAdapter {
        /**
         * Number of empty cells before the 1st: 0 when the month starts on Sunday, 6 when it
         * starts on Saturday.
         */
        private int blank() {
            return month.get(Calendar.DAY_OF_WEEK) - 1;
        }

        @Override
        public int getCount() {
            // Seven label cells, plus the blanks, plus the days of the month: a 30-day month
            // starting on Wednesday has 7 + 3 + 30 = 40 cells.
            return 7 + blank() + month.getActualMaximum(Calendar.DAY_OF_MONTH);
        }

        @Override
        public String getItem(int position) {
            // Maps a cell to its day of the month. With 3 blanks, position 10 is day 1, and
            // positions 0–9 give a day below 1 and return null.
            int day = position - 7 - blank() + 1;
            if (day < 1) {
                return null;
            }
            // Zero-padded so the string matches yyyy-MM-dd and sorts correctly in selectDates.
            return String.format(Locale.CHINA, "%d-%02d-%02d", month.get(Calendar.YEAR), month.get(Calendar.MONTH) + 1, day);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public boolean isEnabled(int position) {
            // Labels and blanks are disabled, so the grid neither highlights them nor reports
            // clicks on them.
            return getItem(position) != null;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled cells are reused, which is why every property below is set on each call;
            // otherwise a cell could keep the colour or text of an earlier position.
            TextView tv = convertView == null ? new TextView(parent.getContext()) : (TextView) convertView;
            tv.setLayoutParams(new AbsListView.LayoutParams(LayoutParams.MATCH_PARENT, dp(40)));
            tv.setGravity(Gravity.CENTER);
            String date = getItem(position);
            boolean selected = date != null && selectDates.contains(date);
            tv.setBackgroundColor(selected ? BLUE : Color.TRANSPARENT);
            tv.setTextColor(selected ? Color.WHITE : Color.rgb(0x33, 0x33, 0x33));
            // Week labels override the text colour set above. They never look selected, because
            // their date is null.
            if (position < 7) {
                tv.setText(WEEKS[position]);
                tv.setTextColor(Color.rgb(0x99, 0x99, 0x99));
            } else if (date == null) {
                tv.setText("");
            } else {
                // Takes the day part and strips one leading zero, so a date ending in -05 shows 5.
                tv.setText(date.substring(8).replaceFirst("^0", ""));
            }
            return tv;
        }
    }
}
