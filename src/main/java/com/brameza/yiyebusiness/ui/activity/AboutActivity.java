/*
 * Shows the about screen: a titled top bar with a divider, a fixed version label, and three text
 * links that each open a titled web page through openWebPage. Nothing is loaded in initData.
 */
package com.brameza.yiyebusiness.ui.activity;

import com.brameza.yiyebusiness.base.BaseActivity;
import com.brameza.yiyebusiness.databinding.ActivityAboutBinding;

public class AboutActivity extends BaseActivity<ActivityAboutBinding> {
    @Override
    protected void initListeners() {
        contentBinding.tvAgreement.setOnClickListener(v -> openWebPage("隐私政策","https://www.merchant.example/#/privacyxy"));
        contentBinding.tvAgreementAdmin.setOnClickListener(v -> openWebPage("开店说明","https://www.merchant.example/#/opendpxy"));
        contentBinding.tvAgreementLevel.setOnClickListener(v -> openWebPage("合作商等级说明","https://www.merchant.example/#/hzsdjxy"));
    }

    @Override
    protected void initView() {
        setTopBarVisible(true);
        setTitleText("关于我们");
        setLineVisible(true);

        // The version label is a literal string, so it must be edited by hand to stay in step with
        // releases.
        contentBinding.tvAppNo.setText("版本号：v1.0.3");
    }

    @Override
    protected void initData() {

    }
}
