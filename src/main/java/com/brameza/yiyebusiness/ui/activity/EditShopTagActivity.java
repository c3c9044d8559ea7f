/*
 * Edits the shop's service tags. Both adding and deleting build a full comma-separated tag list
 * and send it as request 16. The new list is kept in the shared builder with a leading comma. When
 * the request succeeds, onSuccess splits that builder back into the bean's tag list, refreshes the
 * adapter and sets the result without closing the screen.
 */
package com.brameza.yiyebusiness.ui.activity;

import android.text.TextUtils;
import android.view.View;

import com.brameza.yiyebusiness.adapter.EditTagAdapter;
import com.brameza.yiyebusiness.app.UserSession;
import com.brameza.yiyebusiness.base.BaseActivity;
import com.brameza.yiyebusiness.base.DebouncedClickListener;
import com.brameza.yiyebusiness.callback.http.BaseHttpPresenter;
import com.brameza.yiyebusiness.callback.http.JsonHttpPresenter;
import com.brameza.yiyebusiness.callback.listener.ResponseListener;
import com.brameza.yiyebusiness.databinding.ActivityEditShopTagBinding;
import com.brameza.yiyebusiness.dialog.InputDialog;
import com.brameza.yiyebusiness.model.MerchantInfo2;
import com.brameza.yiyebusiness.util.RecyclerUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public class EditShopTagActivity extends BaseActivity<ActivityEditShopTagBinding> implements ResponseListener{

    private MerchantInfo2 shopBean;
    private EditTagAdapter adapter;
    private int version;
    /**
     * Holds the list last sent, with a leading comma. It is written by the add and delete handlers
     * and read by onSuccess to rebuild the tags, so the two must stay paired per request.
     */
    private StringBuilder builder;

    @Override
    protected BaseHttpPresenter createPresenter() {
        return JsonHttpPresenter.create(activity,this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {
        contentBinding.tvSure.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                InputDialog inputDialog = InputDialog.create(activity);
                inputDialog.setTitle("服务标签");
                inputDialog.setHint("输入的标签请少于8个汉字");
                // The dialog is configured with a minimum length of 8.
                inputDialog.setMinLength(8);
                inputDialog.setListener(text -> {
                    showLoadingMessage("正在添加...");
                    // Builds the existing tags plus the new one. For example, ["a","b"] with "c"
                    // gives ",a,b,c", which is sent as "a,b,c".
                    builder = new StringBuilder();
                    for(String tag:shopBean.getS_tags()){
                        builder.append(","+tag);
                    }
                    builder.append(","+text);
                    saveTags(TextUtils.isEmpty(builder.toString())?"":builder.toString().substring(1));
                });
                inputDialog.show();
            }
        });
        // Uses adapter, which is created in initView, so initView has to run before this. The
        // deleted tag is matched by equals on the item.
        adapter.setListener((index,item) -> {
            showLoadingMessage("正在删除...");
            builder = new StringBuilder();
            for(String tag:shopBean.getS_tags()){
                // Skips every tag equal to the clicked item, so duplicates of that text are all
                // removed.
                if(!tag.equals(item)){
                    builder.append(","+tag);
                }
            }
            // Deleting the only tag leaves the builder empty and sends an empty string.
            saveTags(TextUtils.isEmpty(builder.toString())?"":builder.toString().substring(1));
        });
    }

    @Override
    protected void initView() {
        shopBean = (MerchantInfo2) getIntent().getSerializableExtra("shop_bean");
        version = shopBean.getC_version();
        setTopBarVisible(true);
        setTitleText("编辑服务标签");
        RecyclerUtil.initList(activity,contentBinding.recyList);
        adapter = new EditTagAdapter();
        contentBinding.recyList.setAdapter(adapter);
        // Shows the tags from the bean passed in; later refreshes come only from onSuccess.
        adapter.setItems(shopBean.getS_tags());
    }

    /**
     * Sends the complete tag string, not a single change, together with the shop id and current
     * version.
     */
    private void saveTags(String tags){
        HashMap<String,Object> param = new HashMap<>();
        param.put("session_id", UserSession.getSessionId());
        param.put("version",version);
        param.put("s_id",shopBean.getS_id());
        param.put("s_tags",tags);
        presenter.requestMap(16,param);
    }

    @Override
    public <T> void onSuccess(int what, T object) {
        switch (what){
            case 16:
                showToast("操作成功");
                shopBean.setC_version(++version);
                // An empty builder means every tag was removed, so the bean gets an empty list.
                if(TextUtils.isEmpty(builder.toString())){
                    shopBean.setS_tags(new ArrayList<>());
                }else {
                    // Strips the leading comma and splits. For example, ",a,c" becomes ["a","c"].
                    // Arrays.asList returns a fixed-size list.
                    shopBean.setS_tags(Arrays.asList(builder.toString().substring(1).split(",")));
                }
                adapter.setItems(shopBean.getS_tags());
                // Sets the result but keeps the screen open, so several adds and deletes can be
                // made before going back.
                setResultData("shop_bean",shopBean);
                break;
        }
    }

    @Override
    public void onError(int what, Throwable e) {
        // On failure the bean and list stay unchanged, but builder keeps the rejected string until
        // the next add or delete replaces it.
        showLoadResult(false);
    }

    @Override
    public void onComplete() {
        dismissLoading();
    }
}
