/*
 * Shows a shop's level info, share conditions and upgrade conditions in three lists filled from
 * one response (request 79), and lets the user apply for an upgrade (request 80). The response is
 * kept in levelDetail, which the upgrade button's click handler and the request-80 success path
 * both read. Until the first response arrives, taps on the button do nothing. canUpgrade decides
 * both the button's look and what a tap does. After a successful application the cached value is
 * changed to 2 locally rather than reloaded.
 */
package com.brameza.yiyebusiness.ui.activity;

import android.view.View;

import com.brameza.yiyebusiness.R;
import com.brameza.yiyebusiness.app.UserSession;
import com.brameza.yiyebusiness.bean.LevelDetailResponse;
import com.brameza.yiyebusiness.base.BaseActivity;
import com.brameza.yiyebusiness.callback.http.BaseHttpPresenter;
import com.brameza.yiyebusiness.callback.http.JsonHttpPresenter;
import com.brameza.yiyebusiness.callback.listener.ResponseListener;
import com.brameza.yiyebusiness.databinding.ActivityLevelBinding;
import com.brameza.yiyebusiness.view.adapter.LevelConditionAdapter;
import com.brameza.yiyebusiness.view.adapter.LevelInfoAdapter;
import com.brameza.yiyebusiness.dialog.ConfirmDialog;
import com.brameza.yiyebusiness.util.RecyclerUtil;

import java.util.HashMap;

public class LevelActivity extends BaseActivity<ActivityLevelBinding> implements ResponseListener {

    private String shopId;
    /**
     * Null until request 79 succeeds; modified in place after request 80 succeeds.
     */
    private LevelDetailResponse levelDetail;
    private LevelInfoAdapter levelAdapter;
    /**
     * Two instances of one adapter class, one for share conditions and one for upgrade conditions.
     */
    private LevelConditionAdapter shareAdapter, upgradeAdapter;

    @Override
    protected void initData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("shopId", shopId);
        params.put("sessionId", UserSession.getSessionId());
        presenter.requestMap(79, params);
    }

    @Override
    protected BaseHttpPresenter createPresenter() {
        return JsonHttpPresenter.create(activity, this);
    }

    @Override
    protected void initListeners() {
        // A refresh simply repeats request 79. Load-more is turned off because this response has
        // no pages.
        contentBinding.smartLayout.setOnRefreshListener(refreshLayout -> initData());
        contentBinding.smartLayout.setEnableLoadMore(false);
        // Nested scrolling is turned off on all three lists, so their scrolling does not take part
        // in a parent's nested scrolling.
        contentBinding.recyList.setNestedScrollingEnabled(false);
        contentBinding.recyListShare.setNestedScrollingEnabled(false);
        contentBinding.recyListUpgrade.setNestedScrollingEnabled(false);
        contentBinding.tvUpdate.setOnClickListener(v -> {
            // Taps are ignored before the first successful load, or when the response has no
            // upgrade section.
            if (levelDetail != null && levelDetail.getUpgradeCondition() != null) {
                // 1 opens a confirmation that submits the application, 2 shows the under-review
                // notice, and any other value says the conditions are not met.
                switch (levelDetail.getUpgradeCondition().getCanUpgrade()) {
                    case 1:
                        ConfirmDialog dialog = ConfirmDialog.create(activity);
                        dialog.setMessage("恭喜您，您的升级条件以满足，确认升级吗？");
                        dialog.setCancelText("取消").setSureListener((v1) -> {
                            showLoadingMessage("正在提交申请...");
                            HashMap<String, Object> params = new HashMap<>();
                            params.put("session_id", UserSession.getSessionId());
                            // The upgrade application sends only the session id, not the shop id.
                            presenter.requestMap(80, params);
                        }).show();
                        break;
                    case 2:
                        showToast("审核中，请耐心等待");
                        break;
                    default:
                        showToast("升级条件不满足，请继续努力");
                        break;
                }
            }
        });
    }

    // 1: upgrade allowed, 2: application under review
    private void updateUpgradeButton(int canUpgrade) {
        // Only 1 gets the active background, and only 2 changes the label. For example, 0 gives
        // the hint background with the label 升级, and 2 gives the hint background with 审核中.
        contentBinding.tvUpdate.setBackgroundResource(canUpgrade == 1 ? R.drawable.bg_update : R.drawable.bg_btn_hint_4dp_r);
        contentBinding.tvUpdate.setText(canUpgrade == 2 ? "审核中" : "升级");
    }

    @Override
    public <T> void onSuccess(int requestCode, T response) {
        if (requestCode == 79) {
            levelDetail = (LevelDetailResponse) response;
            // Hides the empty view that initView turned on, once any response arrives.
            setEmptyVisible(false);
            if (levelDetail.getLevelInfo() != null) {
                // Each card is hidden when its list is empty. If a whole section is null, its card
                // and adapter keep whatever they showed before.
                contentBinding.cardviewInfo.setVisibility(levelDetail.getLevelInfo().getLevelInfoList().size() > 0 ? View.VISIBLE : View.GONE);
                levelAdapter.setItems(levelDetail.getLevelInfo().getLevelInfoList());
            }
            if (levelDetail.getShareCondition() != null) {
                contentBinding.cardviewShare.setVisibility(levelDetail.getShareCondition().getShareInfoList().size() > 0 ? View.VISIBLE : View.GONE);
                shareAdapter.setItems(levelDetail.getShareCondition().getShareInfoList());
            }
            if (levelDetail.getUpgradeCondition() != null) {
                contentBinding.cardviewUpgrade.setVisibility(levelDetail.getUpgradeCondition().getUpgradeInfoList().size() > 0 ? View.VISIBLE : View.GONE);
                // The upgrade button is hidden together with its card when there are no upgrade
                // conditions.
                contentBinding.tvUpdate.setVisibility(levelDetail.getUpgradeCondition().getUpgradeInfoList().size() > 0 ? View.VISIBLE : View.GONE);
                upgradeAdapter.setItems(levelDetail.getUpgradeCondition().getUpgradeInfoList());
                updateUpgradeButton(levelDetail.getUpgradeCondition().getCanUpgrade());
            }
        } else if (requestCode == 80) {
            showToast("提交成功");
            // Marks the cached state as under review, so the button shows the review label and
            // later taps show the notice instead of submitting again.
            levelDetail.getUpgradeCondition().setCanUpgrade(2);
            updateUpgradeButton(levelDetail.getUpgradeCondition().getCanUpgrade());
        }
    }

    @Override
    protected void initView() {
        shopId = getIntent().getStringExtra("shop_id");
        setTopBarVisible(true);
        setTitleText("等级信息");
        // The empty view stays visible until request 79 first succeeds.
        setEmptyVisible(true);
        RecyclerUtil.setup(activity, contentBinding.recyList);
        levelAdapter = new LevelInfoAdapter();
        contentBinding.recyList.setAdapter(levelAdapter);

        RecyclerUtil.setup(activity, contentBinding.recyListShare);
        shareAdapter = new LevelConditionAdapter();
        contentBinding.recyListShare.setAdapter(shareAdapter);

        RecyclerUtil.setup(activity, contentBinding.recyListUpgrade);
        upgradeAdapter = new LevelConditionAdapter();
        contentBinding.recyListUpgrade.setAdapter(upgradeAdapter);
        showLoading();
    }

    @Override
    public void onComplete() {
        dismissLoading();
        contentBinding.smartLayout.finishRefresh();
    }

    @Override
    public void onError(int requestCode, Throwable e) {
        dismissLoading();
        contentBinding.smartLayout.finishRefresh(false);
    }
}
