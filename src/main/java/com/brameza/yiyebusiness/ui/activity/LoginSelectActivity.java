/*
 * Lets a logged-in user pick which identity to enter. Three option views set selectedRole to 3, 4
 * or 0 and turn the next button green, and next looks up the matching record on the stored user. A
 * valid role 3 or 4 record is saved as the identity index, stamped with its role type and passed
 * to IndexActivity as "shop_bean"; role 0 only shows a toast. The back arrow and the hardware back
 * key both go through confirmExit, which depends on whether the main screen is already open.
 */
package com.brameza.yiyebusiness.ui.activity;

import android.content.Intent;
import android.view.KeyEvent;

import com.brameza.yiyebusiness.R;
import com.brameza.yiyebusiness.app.App;
import com.brameza.yiyebusiness.app.UserSession;
import com.brameza.yiyebusiness.base.BaseActivity;
import com.brameza.yiyebusiness.cache.CacheKeys;
import com.brameza.yiyebusiness.databinding.ActivityLoginSelectBinding;
import com.brameza.yiyebusiness.model.ServiceRecord;
import com.brameza.yiyebusiness.dialog.ConfirmDialog;
import com.brameza.yiyebusiness.dialog.PublicDialog;
import com.brameza.yiyebusiness.util.EventBus;
import com.brameza.yiyebusiness.util.SpUtils;

public class LoginSelectActivity extends BaseActivity<ActivityLoginSelectBinding> implements EventBus.EventListener {
    /**
     * This starts at -1, so pressing next without a choice reaches the default branch and
     * prompts the user to choose an identity.
     */
    private int selectedRole = -1;
    private ServiceRecord selectedRoleBean;

    @Override
    protected void initData() {
    }

    private void selectRole(int role) {
        selectedRole = role;

        contentBinding.tvCooperation.setSelected(role == 3);
        contentBinding.tvExpand.setSelected(role == 4);
        contentBinding.tvSupervision.setSelected(role == 0);

        // The button turns green on any choice and nothing here turns it grey again.
        contentBinding.tvNext.setBackgroundResource(R.drawable.shape_login_btn_green);
    }

    @Override
    protected void initListeners() {
        contentBinding.tvCooperation.setOnClickListener(view -> selectRole(3));

        contentBinding.tvExpand.setOnClickListener(view -> selectRole(4));

        contentBinding.tvSupervision.setOnClickListener(view -> selectRole(0));

        contentBinding.ivBack.setOnClickListener(view -> confirmExit());  // 回退按钮

        contentBinding.tvNext.setOnClickListener(view -> {  // 下一步按钮
            // The lookup runs for every value, including -1 and 0, but its result is only used in
            // cases 3 and 4.
            selectedRoleBean = UserSession.getUser().getRolesBean(selectedRole);  // 按身份类型取对应的身份信息
            switch (selectedRole) {
                case 0:
                    showToast("敬请期待");
                    break;

                case 3:
                    // A missing or invalid role 3 record leads to the apply screen, while role 4
                    // in the same state only shows a dialog.
                    if (selectedRoleBean == null || !selectedRoleBean.isC_valid()) {  // 没有该身份或身份未生效
                        navigateTo(ApplyResidenceActivity.class);  // 导航到申请入驻
                    } else {
                        // The saved index lets LoginActivity skip this screen on the next password
                        // login when both shop lists are non-empty.
                        SpUtils.put(CacheKeys.userIndexKey(), selectedRole);
                        intent = new Intent(activity, IndexActivity.class);  // 导航到首页
                        // IndexActivity sends this value as u_r_type in its identity requests.
                        selectedRoleBean.setU_r_type(selectedRole);  //  设置角色类型
                        intent.putExtra("shop_bean", selectedRoleBean);
                        startActivity(intent);
                        closeActivity();  // 结束当前页面LoginSelectActivity
                    }
                    break;

                case 4:
                    if (selectedRoleBean == null || !selectedRoleBean.isC_valid()) {
                        ConfirmDialog.create(activity).setMessage("没有该身份信息，无法切换。").setSureText("我知道了").show();
                    } else {
                        SpUtils.put(CacheKeys.userIndexKey(), selectedRole);
                        intent = new Intent(activity, IndexActivity.class);
                        selectedRoleBean.setU_r_type(selectedRole);
                        intent.putExtra("shop_bean", selectedRoleBean);
                        startActivity(intent);
                        closeActivity();
                    }
                    break;
                default:
                    showToast("请选择身份");
            }
        });
    }

    @Override
    protected void initView() {
        EventBus.getInstance().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getInstance().unregister(this);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            confirmExit();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    private void confirmExit() {
        // IndexActivity sets this flag when it opens, so when the main screen exists this page
        // just closes back to it instead of asking.
        if (App.isFlagReady())
            closeActivity();  // 首页已打开时直接关闭当前页面

        else {
            PublicDialog dialog = PublicDialog.create(activity);
            dialog.setMessage("确定要退出吗？您可以做以下操作！");
            // Returns to the login screen and finishes this one.
            dialog.setBtnButton("返回登录", view -> navigateToAndFinish(LoginActivity.class, true));
            dialog.setRedSureButton("直接退出", view -> closeActivity());
            dialog.show();
        }
    }

    @Override
    public <T> void onAction(int actionId, T model) {
        if (actionId == 4) selectedRoleBean = (ServiceRecord) model;
    }
}
