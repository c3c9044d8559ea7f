/*
 * Right-hand home menu popup that sizes its menu box and gives each of its three entries a handler
 * that shows a toast and closes the popup.
 */
package com.brameza.yiyebusiness.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.brameza.yiyebusiness.base.BasePopup;
import com.brameza.yiyebusiness.databinding.PopHomeRightLayoutBinding;
import com.brameza.yiyebusiness.util.AppUtils;

//首页右侧菜单栏
public class HomeRightPopup extends BasePopup<PopHomeRightLayoutBinding> {
    public HomeRightPopup(Context context, View view) {
        super(context, view);
    }

    @Override
    protected void initView() {
        // The menu is fixed at 150 dp wide with a 10 dp right margin, converted to pixels by
        // AppUtils.dp2px.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AppUtils.dp2px(150), ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, AppUtils.dp2px(10), 0);
        binding.llytMenu.setLayoutParams(params);
        
        // 以下功能暂未开放
        binding.tvScan.setOnClickListener(v -> {
            // Each entry shows the toast and then dismisses, so the popup is closed after any tap.
            showToast("敬请期待");
            dismiss();
        });
        binding.tvExtension.setOnClickListener(v -> {
            showToast("敬请期待");
            dismiss();
        });
        binding.tvExpand.setOnClickListener(v -> {
            showToast("敬请期待");
            dismiss();
        });
    }
}
