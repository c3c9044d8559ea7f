/*
 * Stand-in for Android-PickerView 4.1.9 (com.contrarywind:Android-PickerView), TimePickerView:
 * the members this app's callers use only, written from those callers. It picks a year, month and
 * day (the time of day of the date it was given is kept).
 */
package com.bigkoo.pickerview.view;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.view.WheelView;

import java.util.Calendar;

/**
 * A title bar (cancel, title, confirm) over year, month and day wheels kept within the picker's
 * range. Confirm reports the date picked and closes the picker.
 */
public class TimePickerView extends BasePickerView {

    private final Calendar startDate;
    private final Calendar endDate;
    /** The date picked so far; its time of day is the one first given. */
    private final Calendar selected;
    private final WheelView wvYear;
    private final WheelView wvMonth;
    private final WheelView wvDay;

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
        startDate = pickerOptions.startDate != null ? (Calendar) pickerOptions.startDate.clone() : date(1900, 1, 1);
        endDate = pickerOptions.endDate != null ? (Calendar) pickerOptions.endDate.clone() : date(2100, 12, 31);
        selected = pickerOptions.date != null ? (Calendar) pickerOptions.date.clone() : Calendar.getInstance();
        if (before(selected, startDate)) {
            setDay(selected, startDate);
        } else if (before(endDate, selected)) {
            setDay(selected, endDate);
        }

        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (16 * density);
        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        titleBar.setBackgroundColor(0xFFF5F5F5);
        TextView cancel = barText("取消", 0xFF057DFF, padding);
        TextView title = barText(pickerOptions.textContentTitle, Color.BLACK, padding);
        title.setGravity(Gravity.CENTER);
        TextView confirm = barText("确定", 0xFF057DFF, padding);
        titleBar.addView(cancel);
        titleBar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        titleBar.addView(confirm);
        contentContainer.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout wheels = new LinearLayout(context);
        wheels.setPadding(0, padding / 2, 0, padding / 2);
        wvYear = wheel(wheels);
        wvMonth = wheel(wheels);
        wvDay = wheel(wheels);
        contentContainer.addView(wheels, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        wvYear.setAdapter(new NumberAdapter(startDate.get(Calendar.YEAR), endDate.get(Calendar.YEAR), "年"));
        wvYear.setCurrentItem(selected.get(Calendar.YEAR) - startDate.get(Calendar.YEAR));
        updateMonths();
        wvYear.setOnItemSelectedListener(index -> {
            set(Calendar.YEAR, startDate.get(Calendar.YEAR) + index);
            updateMonths();
        });
        wvMonth.setOnItemSelectedListener(index -> {
            set(Calendar.MONTH, ((NumberAdapter) wvMonth.getAdapter()).min + index - 1);
            updateDays();
        });
        wvDay.setOnItemSelectedListener(index ->
                selected.set(Calendar.DAY_OF_MONTH, ((NumberAdapter) wvDay.getAdapter()).min + index));

        cancel.setOnClickListener(v -> dismiss());
        confirm.setOnClickListener(v -> {
            if (mPickerOptions.timeSelectListener != null) {
                // The view passed is always null here. The library passes the view that was given
                // to show(View), and this stub has no such method.
                mPickerOptions.timeSelectListener.onTimeSelect(selected.getTime(), null);
            }
            dismiss();
        });
    }

    /**
     * Month wheel for the selected year, within the range; the month kept where it still fits.
     */
    private void updateMonths() {
        int year = selected.get(Calendar.YEAR);
        int min = year == startDate.get(Calendar.YEAR) ? startDate.get(Calendar.MONTH) + 1 : 1;
        int max = year == endDate.get(Calendar.YEAR) ? endDate.get(Calendar.MONTH) + 1 : 12;
        int month = Math.max(min, Math.min(max, selected.get(Calendar.MONTH) + 1));
        set(Calendar.MONTH, month - 1);
        wvMonth.setAdapter(new NumberAdapter(min, max, "月"));
        wvMonth.setCurrentItem(month - min);
        updateDays();
    }

    /**
     * Day wheel for the selected month, within the range; the day kept where it still fits.
     */
    private void updateDays() {
        int year = selected.get(Calendar.YEAR);
        int month = selected.get(Calendar.MONTH);
        boolean startMonth = year == startDate.get(Calendar.YEAR) && month == startDate.get(Calendar.MONTH);
        boolean endMonth = year == endDate.get(Calendar.YEAR) && month == endDate.get(Calendar.MONTH);
        int min = startMonth ? startDate.get(Calendar.DAY_OF_MONTH) : 1;
        int max = endMonth ? endDate.get(Calendar.DAY_OF_MONTH) : selected.getActualMaximum(Calendar.DAY_OF_MONTH);
        int day = Math.max(min, Math.min(max, selected.get(Calendar.DAY_OF_MONTH)));
        selected.set(Calendar.DAY_OF_MONTH, day);
        wvDay.setAdapter(new NumberAdapter(min, max, "日"));
        wvDay.setCurrentItem(day - min);
    }

    /**
     * Sets the selected year or month, keeping the day where the month has it (else its last day).
     */
    private void set(int field, int value) {
        int day = selected.get(Calendar.DAY_OF_MONTH);
        selected.set(Calendar.DAY_OF_MONTH, 1);
        selected.set(field, value);
        selected.set(Calendar.DAY_OF_MONTH, Math.min(day, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
    }

    private WheelView wheel(LinearLayout parent) {
        WheelView wheel = new WheelView(context);
        wheel.setCyclic(false);
        wheel.setTextSize(18);
        parent.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    private TextView barText(String text, int color, int padding) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        view.setPadding(padding, padding * 3 / 4, padding, padding * 3 / 4);
        return view;
    }

    private static Calendar date(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day);
        return calendar;
    }

    /**
     * Whether a's day comes before b's day.
     */
    private static boolean before(Calendar a, Calendar b) {
        int[] fields = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH};
        for (int field : fields) {
            if (a.get(field) != b.get(field)) {
                return a.get(field) < b.get(field);
            }
        }
        return false;
    }

    private static void setDay(Calendar target, Calendar day) {
        target.set(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * The numbers min..max, each followed by its unit.
     */
    private static final class NumberAdapter implements WheelAdapter<String> {

        final int min;
        private final int max;
        private final String unit;

        NumberAdapter(int min, int max, String unit) {
            this.min = min;
            this.max = max;
            this.unit = unit;
        }

        @Override
        public int getItemsCount() {
            return max - min + 1;
        }

        @Override
        public String getItem(int index) {
            return (min + index) + unit;
        }

        @Override
        public int indexOf(String o) {
            return Integer.parseInt(o.substring(0, o.length() - unit.length())) - min;
        }
    }
}
