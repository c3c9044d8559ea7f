package com.brameza.yiyebusiness.ui.activity;

import android.Manifest;

import com.brameza.yiyebusiness.app.App;
import com.brameza.yiyebusiness.base.BaseActivity;
import com.brameza.yiyebusiness.databinding.ActivityAgreementBinding;
import com.brameza.yiyebusiness.utils.SpUtil;
import com.brameza.yiyebusiness.utils.StatusBarUtil;
import com.brameza.yiyebusiness.widget.dialog.AgreementDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

/**
 * First-run screen. It shows the agreement dialog, lets the user choose which permission groups to
 * request, then opens login.
 */
public class AgreementActivity extends BaseActivity<ActivityAgreementBinding> {

    private int grantedCount = 0 ;

    @Override
    protected void loadData() {

    }

    @Override
    protected void initView() {
        StatusBarUtil.setLightMode(context,true);

        AgreementDialog dialog = AgreementDialog.create(context);
        dialog.setOnDisagreeListener(v -> finishPage());
        dialog.show();
    }

    @Override
    protected void initListeners() {
        // All three permission groups start selected; tapping a row toggles its group.
        binding.ivLocationSelcet.setSelected(true);
        binding.ivSaveSelcet.setSelected(true);
        binding.ivStateSelcet.setSelected(true);

        binding.rlytLocation.setOnClickListener(v -> binding.ivLocationSelcet.setSelected(!binding.ivLocationSelcet.isSelected()));
        binding.rlytSave.setOnClickListener(v -> binding.ivSaveSelcet.setSelected(!binding.ivSaveSelcet.isSelected()));
        binding.rlytState.setOnClickListener(v -> binding.ivStateSelcet.setSelected(!binding.ivStateSelcet.isSelected()));

        binding.tvAgreement.setOnClickListener(v -> openWebPage("样例助手商户服务协议", "https://www.merchant.example/#/userxy"));
        binding.tvPolicy.setOnClickListener(v -> openWebPage("样例助手隐私政策", "https://www.merchant.example/#/privacyxy"));
        binding.tvCancel.setOnClickListener(v -> finishPage());
        binding.tvSure.setOnClickListener(v -> {
            // The first-start flag is stored before any permission prompt, whatever the user
            // answers.
            SpUtil.put("scz_admin_first_start", true);
            List<String> list = new ArrayList<>();
            if (binding.ivLocationSelcet.isSelected()) {
                list.add(Manifest.permission.ACCESS_COARSE_LOCATION);
                list.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }
            if (binding.ivSaveSelcet.isSelected()) {
                list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                list.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            if (binding.ivStateSelcet.isSelected()) {
                list.add(Manifest.permission.READ_PHONE_STATE);
            }
            if (list.size() > 0) {
                String[] permissions = list.toArray(new String[list.size()]);
                // Each permission reports back on its own. grantedCount counts answers, whether
                // granted or denied.
                new RxPermissions(context).p(permissions).w(permission -> {
                    grantedCount++;
                    if (permission.name.equals(Manifest.permission.ACCESS_FINE_LOCATION) || permission.name.equals(Manifest.permission.ACCESS_FINE_LOCATION)) {
                        SpUtil.put("scz_admin_first_start_location", permission.b);
                    }
                    if (permission.name.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE) || permission.name.equals(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        SpUtil.put("scz_admin_first_start_storage", permission.b);
                    }
                    if (permission.name.equals(Manifest.permission.READ_PHONE_STATE)) {
                        SpUtil.put("scz_admin_first_start_state", permission.b);
                    }
                    // Continue once every requested permission has been answered
                    if (list.size() == grantedCount) {
                        // Reset so that a later run of the same prompt counts from zero again.
                        grantedCount = 0;
                        // The SDK is initialised only on this path. With no group selected, the
                        // app goes straight to login without it.
                        App.initSdk();
                        jumpTo(LoginActivity.class, true);
                    }
                });
            } else {
                jumpTo(LoginActivity.class, true);
            }
        });
    }
}
