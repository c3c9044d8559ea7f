/*
 * First-run consent screen. An agreement dialog opens at start, and disagreeing closes the screen.
 * Three toggles, all preselected, choose which permission groups to ask for. Confirming stores the
 * first-start flag, requests the chosen permissions, and records each outcome in SpUtils. After
 * the last answer it runs App.initSdk and moves on to LoginActivity; with nothing selected it goes
 * straight to login without App.initSdk.
 */
package com.brameza.yiyebusiness.ui.activity;

import android.Manifest;

import com.brameza.yiyebusiness.app.App;
import com.brameza.yiyebusiness.base.BaseActivity;
import com.brameza.yiyebusiness.databinding.ActivityAgreementBinding;
import com.brameza.yiyebusiness.util.SpUtils;
import com.brameza.yiyebusiness.util.StatusBarUtil;
import com.brameza.yiyebusiness.widget.dialog.AgreementDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

public class AgreementActivity extends BaseActivity<ActivityAgreementBinding> {

    /**
     * Counts permission answers received, granted or not. It is compared with the number requested
     * to find the last one, then reset to 0.
     */
    private int grantedCount = 0 ;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        StatusBarUtil.setLightMode(activity,true);

        AgreementDialog dialog = AgreementDialog.create(activity);
        dialog.setOnDisagreeListener(v -> closeActivity());
        dialog.show();
    }

    @Override
    protected void initListeners() {
        // Each toggle uses the view's selected state as its checked value.
        contentBinding.ivLocationSelcet.setSelected(true);
        contentBinding.ivSaveSelcet.setSelected(true);
        contentBinding.ivStateSelcet.setSelected(true);

        contentBinding.rlytLocation.setOnClickListener(v -> contentBinding.ivLocationSelcet.setSelected(!contentBinding.ivLocationSelcet.isSelected()));
        contentBinding.rlytSave.setOnClickListener(v -> contentBinding.ivSaveSelcet.setSelected(!contentBinding.ivSaveSelcet.isSelected()));
        contentBinding.rlytState.setOnClickListener(v -> contentBinding.ivStateSelcet.setSelected(!contentBinding.ivStateSelcet.isSelected()));

        contentBinding.tvAgreement.setOnClickListener(v -> openWebPage("样例助手商户服务协议", "https://www.merchant.example/#/userxy"));
        contentBinding.tvPolicy.setOnClickListener(v -> openWebPage("样例助手隐私政策", "https://www.merchant.example/#/privacyxy"));
        contentBinding.tvCancel.setOnClickListener(v -> closeActivity());
        contentBinding.tvSure.setOnClickListener(v -> {
            // Stored as soon as the user confirms, whatever permissions are chosen.
            SpUtils.put("scz_admin_first_start", true);
            List<String> list = new ArrayList<>();
            if (contentBinding.ivLocationSelcet.isSelected()) {
                list.add(Manifest.permission.ACCESS_COARSE_LOCATION);
                list.add(Manifest.permission.ACCESS_FINE_LOCATION);
            }
            if (contentBinding.ivSaveSelcet.isSelected()) {
                list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                list.add(Manifest.permission.READ_EXTERNAL_STORAGE);
            }
            if (contentBinding.ivStateSelcet.isSelected()) {
                list.add(Manifest.permission.READ_PHONE_STATE);
            }
            if (list.size() > 0) {
                String[] permissions = list.toArray(new String[list.size()]);
                // requestEach emits one result per requested permission name, so the subscriber
                // runs list.size() times. Each run increments the count, and the last run triggers
                // setup and navigation.
                new RxPermissions(activity).requestEach(permissions).subscribe(permission -> {
                    grantedCount++;
                    if (permission.name.equals(Manifest.permission.ACCESS_COARSE_LOCATION) || (permission.name.equals(Manifest.permission.ACCESS_FINE_LOCATION) && permission.granted)) {
                        SpUtils.put("scz_admin_first_start_location", permission.granted);
                    }
                    if (permission.name.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE) || permission.name.equals(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        SpUtils.put("scz_admin_first_start_storage", permission.granted);
                    }
                    if (permission.name.equals(Manifest.permission.READ_PHONE_STATE)) {
                        SpUtils.put("scz_admin_first_start_state", permission.granted);
                    }
                    // Continue once every requested permission has been answered
                    if (list.size() == grantedCount) {
                        grantedCount = 0;
                        // SDK setup waits until every permission has been answered.
                        App.initSdk();
                        navigateToAndFinish(LoginActivity.class, true);
                    }
                });
            } else {
                // Nothing was requested, so login opens at once and App.initSdk is not called on
                // this path.
                navigateToAndFinish(LoginActivity.class, true);
            }
        });
    }
}
