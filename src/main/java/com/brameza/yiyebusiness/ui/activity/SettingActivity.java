/*
 * Settings screen offering logout, password change and phone change. Logout asks for confirmation,
 * then writes 0 under the user index key, clears the session, opens LoginActivity and finishes the
 * other activities except login. The password entry reads "修改密码" or "设置密码" depending on whether
 * the session user has a password.
 */
package com.brameza.yiyebusiness.ui.activity;

import android.view.View;

import com.brameza.yiyebusiness.R;
import com.brameza.yiyebusiness.app.UserSession;
import com.brameza.yiyebusiness.base.BaseActivity;
import com.brameza.yiyebusiness.base.DebouncedClickListener;
import com.brameza.yiyebusiness.cache.CacheKeys;
import com.brameza.yiyebusiness.databinding.ActivitySettingBinding;
import com.brameza.yiyebusiness.dialog.PublicDialog;
import com.brameza.yiyebusiness.util.SpUtils;

public class SettingActivity extends BaseActivity<ActivitySettingBinding> {
    DebouncedClickListener clickListener=new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            switch (v.getId()){
                case R.id.tv_out_login:
                    PublicDialog publicDialog=PublicDialog.create(activity);
                    publicDialog.setMessage("确定要退出登录吗？");
                    publicDialog.setRedSureButton("退出登录", (view) -> {
                        // The stored index and the session are reset before navigating, so the
                        // login screen opens with no user; finishActivitiesExceptLogin runs after
                        // navigateTo, once the login screen has been launched.
                        SpUtils.put(CacheKeys.userIndexKey(),0);
                        UserSession.clearUser();
                        navigateTo(LoginActivity.class);
                        finishActivitiesExceptLogin();
                    });
                    publicDialog.show();
                    break;
                case R.id.tv_modify_password:
                    navigateTo(ModifyPassActivity.class);
                    break;
                case R.id.tv_modify_tel:
                    navigateTo(ModifyTelActivity.class);
                    break;
            }
        }
    };

    @Override
    protected void initView() {
        setTopBarVisible(true);
        setTitleText("设置");
        // The same view opens ModifyPassActivity in both cases; only its label changes.
        contentBinding.tvModifyPassword.setText(UserSession.hasPassword() ? "修改密码":"设置密码");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {
        contentBinding.tvOutLogin.setOnClickListener(clickListener);
        contentBinding.tvModifyPassword.setOnClickListener(clickListener);
        contentBinding.tvModifyTel.setOnClickListener(clickListener);
    }
}
