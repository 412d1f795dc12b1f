/*
 * Shows a full-width dialog anchored to the bottom of the window, with date and time pickers
 * preset to the current moment; the time picker can be hidden. Confirm builds a Date from the
 * pickers' values and passes it to the registered SureListener, and cancel only dismisses. The
 * listener is read at click time, so setSureListener can be called any time after construction and
 * before the user taps confirm.
 */
package com.bm.sy.errands.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bm.sy.errands.R;
import com.bm.sy.errands.view.time.DatePicker;
import com.bm.sy.errands.view.time.TimePicker;

import java.util.Calendar;
import java.util.Date;

/**
 * 选择日期时间
 */

public class TimePickerDialog extends Dialog {

    private static final String TAG = "\u2014\u2014\u2014\u2014\u2014TimePickerDialog\u2014\u2014\u2014\u2014";
    private DatePicker date_picker;
    private TimePicker time_picker;
    private TextView tv_cancel, tv_confirm;
    private boolean isShort=false;//是否隐藏时间选项
    private SureListener sureListener;
    
    public TimePickerDialog(Context context, boolean isShort) {
        super(context, R.style.MyDialogStyle);

        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
        // isShort must be stored before init() runs, because init() reads it to choose whether the
        // time picker is shown.
        this.isShort=isShort;
        setContentView(R.layout.dg_time_picker);
        init();
    }

    private void init() {
        date_picker = findViewById(R.id.date_picker);
        time_picker = findViewById(R.id.time_picker);
        tv_cancel = findViewById(R.id.cancel);
        tv_confirm = findViewById(R.id.confirm);
        if (isShort) {
            time_picker.setVisibility(View.GONE);
        } else {
            time_picker.setVisibility(View.VISIBLE);
        }
        // Calendar.MONTH is zero-based (January is 0), and getMonth() is later passed straight
        // back to Calendar.set, which uses the same base.
        Calendar calendar=Calendar.getInstance();
        date_picker.setYear(calendar.get(Calendar.YEAR));
        date_picker.setMonth(calendar.get(Calendar.MONTH));
        date_picker.setDay(calendar.get(Calendar.DAY_OF_MONTH));
        time_picker.setHourOfDay(calendar.get(Calendar.HOUR_OF_DAY));
        time_picker.setMinute(calendar.get(Calendar.MINUTE));
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A hidden time picker still holds the hour and minute set in init(), so in short
                // mode the Date carries the time the dialog was built. Calendar.set leaves seconds
                // and milliseconds at the current instant's values.
                Calendar calendar=Calendar.getInstance();
                calendar.set(date_picker.getYear(),date_picker.getMonth(),date_picker.getDay(),time_picker.getHourOfDay(),time_picker.getMinute());
                Date date=calendar.getTime();
                // With no listener set, the tap does nothing, and the dialog is not dismissed here
                // in either case.
                if(sureListener!=null){
                    sureListener.onSure(date);
                }
            }
        });
    }

    public void setSureListener(SureListener sureListener) {
        this.sureListener = sureListener;
    }

    /**
     * 点击确定返回date
     */
    public interface SureListener{
        void onSure(Date date);
    }
}
