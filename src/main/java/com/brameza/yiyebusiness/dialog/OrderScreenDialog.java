/*
 * Order filter dialog that collects an optional date range and a keyword. initViews builds two
 * bottom-aligned date pickers limited to 1999-12-31 through the current moment; the start defaults
 * to the first day of this month and the end to now. Each picker writes its formatted choice into
 * a text field. Submitting through the confirm button or the keyboard search action requires
 * either both dates or neither, then passes the two date strings and the keyword to the listener
 * and closes. Reset clears all three fields.
 */
package com.brameza.yiyebusiness.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.brameza.yiyebusiness.R;
import com.brameza.yiyebusiness.base.BaseDialog;
import com.brameza.yiyebusiness.databinding.DialogOrderScreenBinding;
import com.brameza.yiyebusiness.util.AppUtils;

import java.util.Calendar;

//订单筛选弹窗
public class OrderScreenDialog extends BaseDialog<DialogOrderScreenBinding> {
    private TimePickerView endPicker;
    private TimePickerView startPicker;
    private OnScreenListener listener;
    /**
     * The constructor casts the context to Activity, so creating this dialog from a non-Activity
     * context throws ClassCastException.
     */
    private Activity activity;

    public OrderScreenDialog(Context context) {
        super(context, R.style.BaseDialogCenter);
        activity=(Activity)context;
    }

    public static OrderScreenDialog create(Context context) {
        return new OrderScreenDialog(context);
    }

    /**
     * Restyles a built picker: its container is pinned to the bottom at full width, and its own
     * dialog window is made full width and bottom-aligned with the picker animation. Dimming is
     * turned off by both a zero dim amount and clearing FLAG_DIM_BEHIND.
     */
    private void configurePicker(TimePickerView picker) {
        // 底部显示，宽度铺满
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, 
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        layoutParams.gravity = Gravity.BOTTOM;
        
        // 设置边距，消除左右边距
        int marginInPx = 0;
        layoutParams.leftMargin = marginInPx;
        layoutParams.rightMargin = marginInPx;
        
        // The view from getDialogContainerLayout() is pinned to the bottom, full width, with zero side margins.
        picker.getDialogContainerLayout().setLayoutParams(layoutParams);
        
        picker.getDialog().getWindow().setWindowAnimations(R.style.PickerViewAnimation);
        picker.getDialog().getWindow().setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT, 
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        // 设置窗口位置为底部
        picker.getDialog().getWindow().setGravity(Gravity.BOTTOM);
        picker.getDialog().getWindow().setDimAmount(0.0f);
        picker.getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    @Override
    protected void initViews() {
        // 时间选择器
        Calendar selectedDate = Calendar.getInstance();
        // selectedDate (the current moment) is both the end picker's default and the upper bound
        // of both ranges, so no later date can be chosen.
        Calendar startDate = Calendar.getInstance();
        // 可选范围起点
        startDate.set(1999, Calendar.DECEMBER, 31);

        // 本月月初
        Calendar monthStart=Calendar.getInstance();
        // Steps back one day fewer than today's day of month, landing on the 1st; on the 17th it
        // adds -16 days, and the time of day is kept.
        monthStart.add(Calendar.DAY_OF_MONTH, -(selectedDate.get(Calendar.DAY_OF_MONTH) - 1));


        // Each picker's callback only writes the formatted date, so the fields hold display
        // strings, which submit passes on as they are.
        TimePickerBuilder startBuilder = new TimePickerBuilder(activity, (date, v) -> binding.tvStartTime.setText(AppUtils.formatDate(date)));
        startBuilder.setTitleText("开始时间");
        startBuilder.setDate(monthStart);
        startBuilder.setRangDate(startDate, selectedDate);
        startBuilder.isDialog(true);
        startPicker = startBuilder.build();
        TimePickerBuilder endBuilder = new TimePickerBuilder(activity, (date, v) -> binding.tvEndTime.setText(AppUtils.formatDate(date)));
        endBuilder.setTitleText("结束时间");
        endBuilder.setDate(selectedDate);
        endBuilder.setRangDate(startDate, selectedDate);
        endBuilder.isDialog(true);
        endPicker = endBuilder.build();
        configurePicker(startPicker);
        configurePicker(endPicker);

        // 选择开始时间
        binding.tvStartTime.setOnClickListener(v -> {
            startPicker.show();
        });
        // 选择结束时间
        binding.tvEndTime.setOnClickListener(v -> {
            endPicker.show();
        });

        binding.tvCancel.setOnClickListener(v -> dismiss());
        // 重置功能
        binding.tvReset.setOnClickListener(v -> {
            // Clearing to empty strings returns submit to the no-date case, so a reset followed by
            // confirm sends empty strings.
            binding.tvStartTime.setText("");
            binding.tvEndTime.setText("");
            binding.editSearch.setText("");
        });
        binding.tvSure.setOnClickListener(v -> submit());
        // The keyboard search action submits like the confirm button; other actions return false
        // so default handling continues.
        binding.editSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                submit();
                return true;
            }
            return false;
        });
    }

    /**
     * Dates are all-or-nothing: a start date alone or an end date alone shows a toast and keeps
     * the dialog open. If both are empty, empty strings go to the listener along with the keyword,
     * which may itself be empty.
     */
    private void submit() {
        String startTime = binding.tvStartTime.getText().toString();
        String endTime = binding.tvEndTime.getText().toString();
        if (!TextUtils.isEmpty(startTime) || !TextUtils.isEmpty(endTime)) {
            if (TextUtils.isEmpty(startTime)) {
                showToast("开始时间不能为空");
                return;
            }
            if (TextUtils.isEmpty(endTime)) {
                showToast("结束时间不能为空");
                return;
            }
        }
        String searchText = binding.editSearch.getText().toString();
        if (listener != null) {
            listener.onScreen(startTime, endTime, searchText);
        }
        // The listener runs before dismiss.
        dismiss();
    }

    public OrderScreenDialog setListener(OnScreenListener listener) {
        this.listener = listener;
        return this;
    }

    public interface OnScreenListener {
        void onScreen(String startTime, String endTime, String keyword);
    }
}
