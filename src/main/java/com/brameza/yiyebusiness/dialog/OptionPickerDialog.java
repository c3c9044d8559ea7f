/*
 * Shows a non-cyclic wheel of string options and reports the chosen index and text when the sure
 * button is tapped. setOptions must be called before initViews, because initViews reads the first
 * option and builds the wheel adapter from the list. The wheel's selection listener keeps
 * selectedIndex and selectedItem current, and the sure handler dismisses the dialog before passing
 * both to the listener.
 */
package com.brameza.yiyebusiness.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.brameza.yiyebusiness.R;
import com.brameza.yiyebusiness.base.BaseDialog;
import com.brameza.yiyebusiness.databinding.DialogSpaceBinding;
import com.brameza.yiyebusiness.util.AppUtils;

import java.util.Arrays;
import java.util.List;

/**
 * 描述： 选择项对话框
 */
public class OptionPickerDialog extends BaseDialog<DialogSpaceBinding> {
    private String title;//标题
    private List<String> options;//选择项
    private String selectedItem;//选中项
    private int selectedIndex;//选中索引
    private OptionSelectListener listener;//监听

    public OptionPickerDialog(Context context) {
        super(context, R.style.dialog_custom);
    }

    public interface OptionSelectListener {
        void onOptionSelected(int index, String item);
    }

    public static OptionPickerDialog create(Activity activity) {
        return new OptionPickerDialog(activity);
    }

    @Override
    protected void initViews() {
        // With a title, the header shows a fixed prefix followed by the title; without one, the
        // header is blank.
        binding.tvTitle.setText(TextUtils.isEmpty(title) ? "" : String.format("选择%s", title));
        // Preselects the first entry so that confirming without scrolling reports it; options must
        // hold at least one entry, since get(0) on an empty list throws.
        selectedItem = options.get(0);
        binding.wheel.setCyclic(false);
        binding.wheel.setTextSize(16);
        binding.wheel.setTextColorCenter(AppUtils.getColor(R.color.colorPrimary));
        binding.wheel.setTextColorOut(AppUtils.getColor(R.color.dark_gray));
        binding.wheel.setLineSpacingMultiplier(2);
        binding.wheel.setAdapter(new ArrayWheelAdapter<>(options));//设置数据
        binding.wheel.setOnItemSelectedListener(index -> {
            selectedIndex = index;
            selectedItem = options.get(index);
        });
        binding.tvCancel.setOnClickListener(view -> dismiss());
        binding.tvSure.setOnClickListener(view -> {
            dismiss();
            if (listener != null) {
                listener.onOptionSelected(selectedIndex, selectedItem);//监听回调
            }
        });
    }

    /**
     * 设置选择项
     */
    public OptionPickerDialog setOptions(String[] option) {
        // Arrays.asList returns a fixed-size list backed by the given array, so later writes into
        // that array show up in the options.
        this.options = Arrays.asList(option);
        return this;
    }

    /**
     * 设置选择监听
     */
    public OptionPickerDialog setOnSelectedListener(OptionSelectListener listener) {
        this.listener = listener;
        return this;
    }
}
