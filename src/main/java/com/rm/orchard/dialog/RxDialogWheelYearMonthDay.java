/*
 * Picks a date with three number pickers: year within the given bounds, month 1 to 12, and day 1
 * to the month's length, all starting at today. Changing the year or month recomputes the day
 * maximum through updateDays. Callers attach their own handlers to the views from getSureView and
 * getCancleView and read the three getters.
 */
package com.rm.orchard.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.NumberPicker;

import com.rm.orchard.R;

import java.util.Calendar;

/**
 * 年月日滚轮选择框，默认今天；日的范围随年月变化
 */
public class RxDialogWheelYearMonthDay extends Dialog {
    private NumberPicker npYear;
    private NumberPicker npMonth;
    private NumberPicker npDay;

    public RxDialogWheelYearMonthDay(Context context, int fromYear, int toYear) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_wheel_year_month_day);
        npYear = findViewById(R.id.np_year);
        npMonth = findViewById(R.id.np_month);
        npDay = findViewById(R.id.np_day);
        Calendar today = Calendar.getInstance();
        npYear.setMinValue(fromYear);
        npYear.setMaxValue(toYear);
        npYear.setValue(today.get(Calendar.YEAR));
        npMonth.setMinValue(1);
        npMonth.setMaxValue(12);
        npMonth.setValue(today.get(Calendar.MONTH) + 1);
        npDay.setMinValue(1);
        // Runs before the day is set, so that today's day already lies inside the day range when
        // it is applied.
        updateDays();
        npDay.setValue(today.get(Calendar.DAY_OF_MONTH));
        NumberPicker.OnValueChangeListener listener = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateDays();
            }
        };
        npYear.setOnValueChangedListener(listener);
        npMonth.setOnValueChangedListener(listener);
    }

    private void updateDays() {
        Calendar c = Calendar.getInstance();
        // clear drops the current time fields so only the chosen year and month count. The month
        // is shifted to Calendar's zero-based form, so picker value 2 becomes 1 for February,
        // which gives 29 days in a leap year and 28 otherwise.
        c.clear();
        c.set(npYear.getValue(), npMonth.getValue() - 1, 1);
        npDay.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    public View getSureView() {
        return findViewById(R.id.tv_sure);
    }

    public View getCancleView() {
        return findViewById(R.id.tv_cancle);
    }

    public int getSelectorYear() {
        return npYear.getValue();
    }

    public int getSelectorMonth() {
        return npMonth.getValue();
    }

    public int getSelectorDay() {
        return npDay.getValue();
    }
}
