/*
 * Shows the account-binding screen with a titled top bar. Tapping the WeChat or Alipay row only
 * shows a toast and does nothing else.
 */
package com.brameza.yiyebusiness.ui.activity;

import com.brameza.yiyebusiness.base.BaseActivity;
import com.brameza.yiyebusiness.databinding.ActivityBindingBinding;

public class BindingActivity extends BaseActivity<ActivityBindingBinding> {
    @Override
    protected void initListeners() {
        contentBinding.llytWechat.setOnClickListener(v -> showToast("开发中"));
        contentBinding.llytAlipay.setOnClickListener(v -> showToast("开发中"));
    }

    @Override
    protected void initView() {
        setTopBarVisible(true);
        setTitleText("账号绑定管理");
    }

    @Override
    protected void initData() {

    }
}
