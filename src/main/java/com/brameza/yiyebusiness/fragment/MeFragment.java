/*
 * Profile page for the current shop: it shows the shop image, name and masked phone, and sends
 * taps on the menu entries to the help page, about, settings, binding, withdrawal and a service
 * call. The host can call bindShop again to switch shops, and the shop kept there is the one the
 * withdrawal entry uses. Nothing is loaded over the network, so loadData is empty.
 */
package com.brameza.yiyebusiness.fragment;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.brameza.yiyebusiness.R;
import com.brameza.yiyebusiness.app.UserSession;
import com.brameza.yiyebusiness.base.BaseFragment;
import com.brameza.yiyebusiness.databinding.FragmentMeBinding;
import com.brameza.yiyebusiness.model.ServiceRecord;
import com.brameza.yiyebusiness.util.AppUtils;
import com.brameza.yiyebusiness.util.ImageLoader;
import com.brameza.yiyebusiness.ui.activity.AboutActivity;
import com.brameza.yiyebusiness.ui.activity.BindingActivity;
import com.brameza.yiyebusiness.ui.activity.IndexActivity;
import com.brameza.yiyebusiness.ui.activity.SettingActivity;
import com.brameza.yiyebusiness.ui.activity.WithdrawalActivity;

/**
 * @Description: 我
 */
public class MeFragment extends BaseFragment<FragmentMeBinding> {

    /**
     * Shop last passed to bindShop; its id both gates and parameterises the withdrawal screen.
     */
    private ServiceRecord shop;

    @Override
    protected void initViews() {
        // The cast requires the host to be IndexActivity.
        IndexActivity indexActivity = (IndexActivity) activity;
        bindShop(indexActivity.getShopBean());
    }

    public void bindShop(ServiceRecord shop) {
        this.shop = shop;
        // For an expanded shop the user's own picture and name replace the shop's; otherwise the
        // first audit picture and the shop name are used.
        if (shop.isExpand()) {
            ImageLoader.load(activity, binding.ivShopImg, UserSession.getUser().getUserInfo().getU_pic());
            binding.tvShopName.setText(UserSession.getUser().getUserInfo().getU_ali_name());
        } else {
            ImageLoader.load(activity, binding.ivShopImg, shop.getFrist_s_audit_pics());
            binding.tvShopName.setText(shop.getS_name());
        }
        // The phone comes from the session, not the shop, so it stays the same when the shop
        // changes.
        binding.tvTel.setText(AppUtils.maskPhoneNumber(UserSession.getPhone()));
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initListeners() {
        // All entries share one handler that branches on the view id.
        binding.tvWithdrawal.setOnClickListener(this::onClick);
        binding.tvBinding.setOnClickListener(this::onClick);
        binding.tvAbout.setOnClickListener(this::onClick);
        binding.tvHelp.setOnClickListener(this::onClick);
        binding.tvSetting.setOnClickListener(this::onClick);
        binding.ivService.setOnClickListener(this::onClick);
    }

    private void onClick(View v) {
        // Switching on resource ids requires R ids to be compile-time constants, as they are in an
        // application module.
        switch (v.getId()) {
            case R.id.tv_help:
                openWebPage("帮助中心", "https://docs.example/#/help");
                break;
            case R.id.tv_about:
                openActivity(AboutActivity.class);
                break;
            case R.id.tv_setting:
                openActivity(SettingActivity.class);
                break;
            case R.id.tv_binding:
                openActivity(BindingActivity.class);
                break;
            case R.id.tv_withdrawal:
                // When checkAccount returns false for this shop, nothing is opened from here.
                if (UserSession.checkAccount(activity, shop.get_id())) {
                    intent = new Intent(activity, WithdrawalActivity.class);
                    intent.putExtra("shop_id", shop.get_id());
                    startActivity(intent);
                }
                break;
            case R.id.iv_service:
                // callPhone needs a FragmentActivity, so the host must be one for this cast to
                // succeed.
                AppUtils.callPhone((FragmentActivity) activity, "000-00000000");
                break;
        }
    }
}
