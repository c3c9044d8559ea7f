/*
 * Lets the user pick an hour and a minute on two wheels and returns them as one colon-joined
 * string. initViews rebuilds the zero-padded hour list (00 to 23) and minute list (00 to 59). It
 * seeds each wheel and its selected value from hourIndex and minuteIndex, which setTime fills. The
 * wheel listeners keep the selections current, and the sure handler dismisses the dialog before
 * joining them.
 */
package com.brameza.yiyebusiness.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.brameza.yiyebusiness.R;
import com.brameza.yiyebusiness.base.BaseDialog;
import com.brameza.yiyebusiness.databinding.DialogTimeBinding;
import com.brameza.yiyebusiness.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述： 时间选择对话框
 */
public class TimePickerDialog extends BaseDialog<DialogTimeBinding> {

    /**
     * Both lists start at 0, so a parsed hour or minute number is also its wheel index; for
     * example, hour 9 maps to the entry 09.
     */
    private int hourIndex;
    private int minuteIndex;
    private String title;
    private List<String> hours;
    private List<String> minutes;
    private String selectedHour;
    private String selectedMinute;

    private TimePickerDialog.OnTimeSelectListener listener;

    public TimePickerDialog(Context context) {
        super(context, R.style.dialog_custom);
    }

    public static TimePickerDialog create(Activity activity) {
        return new TimePickerDialog(activity);
    }

    private void initData() {
        hours = new ArrayList<>();
        minutes = new ArrayList<>();
        for (int i = 0; i < 24; i++) {
            // Pads single digits with a leading zero: 7 gives 07, and 15 stays 15.
            hours.add((i < 10 ? ("0" + i) : i) + "");
        }
        for (int i = 0; i < 60; i++) {
            minutes.add((i < 10 ? ("0" + i) : i) + "");
        }
    }

    @Override
    protected void initViews() {
        initData();
        binding.tvTitle.setText(TextUtils.isEmpty(title) ? "" : String.format("选择%s", title));

        // Seeds the selections so that confirming without scrolling returns the preset time, or
        // 00:00 when setTime was never called.
        selectedHour = hours.get(hourIndex);
        selectedMinute = minutes.get(minuteIndex);
        binding.wheelOne.setTextSize(18);
        binding.wheelOne.setTextColorCenter(AppUtils.getColor(R.color.colorPrimary));
        binding.wheelOne.setTextColorOut(AppUtils.getColor(R.color.dark_gray));
        binding.wheelOne.setLineSpacingMultiplier(2);
        binding.wheelOne.setAdapter(new ArrayWheelAdapter<>(hours));
        binding.wheelOne.setCurrentItem(hourIndex);
        binding.wheelOne.setOnItemSelectedListener(index -> {
            selectedHour = hours.get(index);
        });
        binding.wheelTwo.setTextSize(18);
        binding.wheelTwo.setTextColorCenter(AppUtils.getColor(R.color.colorPrimary));
        binding.wheelTwo.setTextColorOut(AppUtils.getColor(R.color.dark_gray));
        binding.wheelTwo.setLineSpacingMultiplier(2);
        binding.wheelTwo.setCurrentItem(minuteIndex);
        binding.wheelTwo.setAdapter(new ArrayWheelAdapter<>(minutes));
        binding.wheelTwo.setOnItemSelectedListener(index -> {
            selectedMinute = minutes.get(index);
        });

        binding.tvCancel.setOnClickListener(v -> {
            dismiss();
        });
        binding.tvSure.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                // Joins the two padded selections, for example 08 and 30 into 08:30.
                listener.onTimeSelected(String.format("%s:%s", selectedHour, selectedMinute));
            }
        });
    }

    /**
     * 设置选择监听
     */
    public TimePickerDialog setOnTimeSelectedListener(OnTimeSelectListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * 设置时间
     *
     * @param time 格式为 时:分
     */
    public TimePickerDialog setTime(String time) {
        // Expects two numeric parts around a colon; for example, 08:30 yields hourIndex 8 and
        // minuteIndex 30. A missing colon or a non-number throws here. Values outside 0 to 23 or 0
        // to 59 make the list lookups in initViews throw.
        String[] tArr = time.split(":");
        hourIndex = Integer.parseInt(tArr[0]);
        minuteIndex = Integer.parseInt(tArr[1]);
        return this;
    }

    public interface OnTimeSelectListener {
        void onTimeSelected(String time);
    }
}
