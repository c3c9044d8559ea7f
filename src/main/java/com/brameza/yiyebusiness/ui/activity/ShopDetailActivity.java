/*
 * Loads one shop by request 10 and fills its text fields, license images, cooperation list and an
 * editable photo grid. Changes go back through the presenter: photo upload (11) sends one file per
 * request, chained through uploadIndex; deletion (12) sends the remaining photo list; the license
 * visibility toggle (29) sends the new flag. Each of these requests carries version, and each
 * success increments it locally so the next request sends the updated value. Name and description
 * edits open other screens under request code 10003, which return an updated bean. mediaList holds
 * the shop photos plus at most one trailing "after_add_img" placeholder.
 */
package com.brameza.yiyebusiness.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brameza.yiyebusiness.R;
import com.brameza.yiyebusiness.adapter.AfterSaleImageAdapter;
import com.brameza.yiyebusiness.adapter.ImageAdapter;
import com.brameza.yiyebusiness.adapter.ShopDetailAdapter;
import com.brameza.yiyebusiness.base.BaseActivity;
import com.brameza.yiyebusiness.callback.http.BaseHttpPresenter;
import com.brameza.yiyebusiness.callback.http.JsonHttpPresenter;
import com.brameza.yiyebusiness.callback.listener.ResponseListener;
import com.brameza.yiyebusiness.databinding.ActivityShopDetailBinding;
import com.brameza.yiyebusiness.dialog.OptionPickerDialog;
import com.brameza.yiyebusiness.model.MerchantInfo2;
import com.brameza.yiyebusiness.util.AppUtils;
import com.brameza.yiyebusiness.util.ImageEngineFactory;
import com.brameza.yiyebusiness.util.ImageLoader;
import com.brameza.yiyebusiness.util.RecyclerUtil;
import com.brameza.yiyebusiness.app.UserSession;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ShopDetailActivity extends BaseActivity<ActivityShopDetailBinding> implements
        AfterSaleImageAdapter.OnAfterImageListener,OnRefreshListener,ResponseListener {
    private String shopId;
    private ShopDetailAdapter detailAdapter;
    private ImageAdapter licenseAdapter;
    private MerchantInfo2 shopBean;
    /**
     * Copied from c_version in fillShopInfo and incremented after every successful 11, 12 or 29
     * request.
     */
    private int version;
    /**
     * Index into selectedMedia of the file currently being uploaded.
     */
    private int uploadIndex;
    private List<LocalMedia> selectedMedia;
    private AfterSaleImageAdapter picAdapter;
    private List<LocalMedia> mediaList=new ArrayList<>();
    /**
     * Grid position kept from onDeleteClick until request 12 succeeds. It is also used as an index
     * into s_pics, which works because the placeholder is always last.
     */
    private int deletePos;

    /**
     * Below 5 items, appends the placeholder if it is missing; above 5, drops the last item; at
     * exactly 5, leaves the list unchanged.
     */
    private void ensureAddButton(){
        if(mediaList.size()<5){
            boolean isNoContainsAdd = true;
            for(LocalMedia localMedia:mediaList){
                if(localMedia.getMimeType().equals("after_add_img")){
                    isNoContainsAdd = false;
                }
            }
            if(isNoContainsAdd){
                LocalMedia imageAddBean=new LocalMedia();
                imageAddBean.setMimeType("after_add_img");
                mediaList.add(imageAddBean);
            }
        }else if(mediaList.size()>5){
            mediaList.remove(mediaList.size()-1);
        }

    }

    @Override
    public void onAddClick() {
        if(shopBean==null){
            showToast("店铺信息异常");
            return;
        }
        PictureSelector.create(ShopDetailActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(ImageEngineFactory.create())
                .isMaxSelectEnabledMask(true)
                .maxSelectNum(6-mediaList.size())// 最大图片选择数量
                .minSelectNum(0)// 最小选择数量
                .setCropDimmedColor(AppUtils.getColor(R.color.colorTabSelected))
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // Restarts the chain at the first picked file; each success of request 11
                        // advances it.
                        selectedMedia = result;
                        uploadIndex=0;
                        uploadNextImage();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    private void fillShopInfo(){
        version = shopBean.getC_version();
        setTitleText(shopBean.getS_name());
        contentBinding.tvShopName.setText(shopBean.getS_name());
        contentBinding.tvShopNames.setText(shopBean.getS_fullname());
        contentBinding.tvTel.setText(shopBean.getS_phone());
        contentBinding.tvLicense.setText(shopBean.isQ_choice()?"公开":"保密");
        contentBinding.tvShopType.setText(shopBean.getS_type_name());
        contentBinding.tvShopTime.setText(shopBean.getS_time());
        contentBinding.tvAddress.setText(shopBean.getS_addr());
        StringBuilder tags=new StringBuilder();
        // Tags are joined with a leading "、" that is stripped afterwards: ["a","b"] becomes "、a、b"
        // and then "a、b", while no tags give "".
        for(String s:shopBean.getS_tags()){
            tags.append("、"+s);
        }
        contentBinding.tvTags.setText(TextUtils.isEmpty(tags.toString())?"":tags.toString().substring(1));
        contentBinding.tvDesc.setText(shopBean.getS_info());
        // Only state 1 counts as open; any other value shows "歇业".
        contentBinding.tvState.setText(shopBean.getS_state()==1?"营业中":"歇业");
    }

    //初始化图片
    private void loadPictures(){
        // Starts from a single placeholder so the photos can be inserted in front of it.
        mediaList.clear();
        ensureAddButton();
        List<LocalMedia> origins=new ArrayList<>();
        for(String pic:shopBean.getS_pics()){
            LocalMedia localMedia=new LocalMedia();
            localMedia.setAndroidQToPath(ImageLoader.getUrl(pic));
            localMedia.setPath(ImageLoader.getUrl(pic));
            origins.add(localMedia);
        }
        // With n photos, 1+n<6 holds for n≤4, so the photos go before the placeholder: 4 photos
        // give 4 tiles plus the add tile. With 5 or more, the photos replace the list and no add
        // tile is shown.
        if(mediaList.size()+origins.size()<6){
            mediaList.addAll(mediaList.size()-1,origins);
            ensureAddButton();
        }else {
            mediaList=origins;
        }
        picAdapter.setItems(mediaList);
    }

    private void onClick(View view) {
        // shopBean arrives asynchronously from request 10, so every entry here is blocked until it
        // has loaded.
        if(shopBean==null){
            showToast("店铺信息异常");
            return;
        }
        switch (view.getId()){
            case R.id.llyt_shop:
                intent=new Intent(activity, EditShopActivity.class);
                intent.putExtra("shop_bean",shopBean);
                // Both edit screens share request code 10003; onActivityResult reads the returned
                // "shop_bean" and refreshes the text fields.
                startActivityForResult(intent,10003);
                break;
            case R.id.llyt_desc:
                intent=new Intent(activity, EditShopDescActivity.class);
                intent.putExtra("shop_bean",shopBean);
                startActivityForResult(intent,10003);
                break;
            case R.id.llyt_license:
                OptionPickerDialog dialog=OptionPickerDialog.create(activity);
                dialog.setOptions(new String[]{"保密","公开"});
                dialog.setOnSelectedListener((position, item) -> {
                    // A request is sent only when the choice differs from the displayed one.
                    // Position 1 ("公开") sends q_choice true.
                    if(!contentBinding.tvLicense.getText().toString().equals(item)){
                        showLoadingMessage("正在修改资质状态...");
                        HashMap<String,Object> params=new HashMap<>();
                        params.put("session_id",UserSession.getSessionId());
                        params.put("version",version);
                        params.put("s_id",shopId);
                        params.put("q_choice",position == 1);
                        presenter.requestMap(29,params);
                    }
                });
                dialog.show();
                break;
        }
    }

    private void uploadNextImage(){
        // The counter is 1-based: uploadIndex 0 of 3 files shows "正在上传(1/3)...".
        showLoadingMessage(String.format("正在上传(%s/%s)...",uploadIndex+1,selectedMedia.size()));
        StringBuilder pathArray=new StringBuilder();
        // Joins the existing photo URLs with commas, starting from an empty list when s_pics is
        // null, so the server receives the current list together with the new file.
        for(String url:shopBean.getS_pics()!=null?shopBean.getS_pics():new ArrayList<String>()){
            pathArray.append(","+url);
        }
        presenter.uploadFiles(11,shopId,String.valueOf(version),pathArray.toString().length()>0?pathArray.toString().substring(1):"", AppUtils.resolveMediaPath(selectedMedia.get(uploadIndex)));
    }

    @Override
    protected void initView() {
        shopId = getIntent().getStringExtra("shop_id");
        setTopBarVisible(true);
        setTitleText("店铺管理");

        RecyclerUtil.setGridLayout(contentBinding.recyList,3);
        picAdapter = new AfterSaleImageAdapter();
        contentBinding.recyList.setAdapter(picAdapter);
        // Adds the placeholder before any data arrives, so the grid shows an add tile even for a
        // shop with no photos.
        ensureAddButton();
        picAdapter.setItems(mediaList);

        RecyclerUtil.setGridLayout(contentBinding.recyLicenseList,3);
        licenseAdapter = new ImageAdapter();
        contentBinding.recyLicenseList.setAdapter(licenseAdapter);

        RecyclerUtil.setLinearLayout(activity,contentBinding.recyDetailList);
        detailAdapter = new ShopDetailAdapter();
        contentBinding.recyDetailList.setAdapter(detailAdapter);

        showLoading();
    }

    @Override
    protected void initData() {
        HashMap<String,Object> params=new HashMap<>();
        params.put("session_id",UserSession.getSessionId());
        params.put("s_id",shopId);
        // Request 10 is also reissued by pull-to-refresh and by the retry view in onError.
        presenter.requestMap(10,params);
    }

    @Override
    protected BaseHttpPresenter createPresenter() {
        return JsonHttpPresenter.create(activity,this);
    }

    @Override
    protected void initListeners() {
        picAdapter.setListener(this);
        contentBinding.smartLayout.setOnRefreshListener(this);
        contentBinding.recyList.setNestedScrollingEnabled(false);
        contentBinding.recyLicenseList.setNestedScrollingEnabled(false);
        contentBinding.recyDetailList.setNestedScrollingEnabled(false);
        contentBinding.smartLayout.setEnableLoadMore(false);

        contentBinding.llytShop.setOnClickListener(view -> onClick(view));
        contentBinding.llytDesc.setOnClickListener(view -> onClick(view));
        contentBinding.llytLicense.setOnClickListener(view -> onClick(view));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode==RESULT_OK&&requestCode==10003){
            shopBean=(MerchantInfo2) data.getSerializableExtra("shop_bean");
            fillShopInfo();
        }
    }

    @Override
    public void onComplete() {
        contentBinding.smartLayout.finishRefresh();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // A refresh refetches the shop; smartLayout stops refreshing in onComplete or onError.
        initData();
    }

    @Override
    public void onDeleteClick(int position) {
        deletePos=position;
        // The URL to drop is looked up by grid position in s_pics. The list sent omits every entry
        // equal to it: ["a","b","c"] at position 1 sends "a,c".
        String url=shopBean.getS_pics().get(position);
        showLoadingMessage("正在删除...");
        HashMap<String,Object> params=new HashMap<>();
        params.put("session_id",UserSession.getSessionId());
        params.put("s_id",shopId);
        params.put("version",version);
        StringBuilder pathArray=new StringBuilder();
        for(String original:shopBean.getS_pics()){
            if(!url.equals(original)){
                pathArray.append(","+original);
            }
        }
        params.put("pathArray",pathArray.toString().length()>0?pathArray.toString().substring(1):"");
        presenter.requestMap(12,params);
    }

    @Override
    public <T> void onSuccess(int requestCode, T result) {
        switch (requestCode){
            case 10://查询
                shopBean= (MerchantInfo2) result;
                dismissLoading();
                fillShopInfo();
                licenseAdapter.setItems(shopBean.getS_license_pics());
                //获取店铺图片
                if(shopBean.getS_pics()!=null&&shopBean.getS_pics().size()>0){
                    // An empty or null photo list leaves the grid as it was.
                    loadPictures();
                }
                detailAdapter.setItems(shopBean.getCooperationProgram());
                break;
            case 11://上传图片
                List<String> pics= (List<String>) result;
                // The response is the shop's new photo list; the grid is rebuilt from it only when
                // it is non-null, but the version is incremented either way.
                if(pics!=null){
                    shopBean.setS_pics(pics);
                    loadPictures();
                }
                version++;
                shopBean.setC_version(version);
                // The next file is uploaded only after this one succeeds, so a failure in onError
                // ends the chain at the failed file.
                if(uploadIndex<selectedMedia.size()-1){
                    uploadIndex++;
                    uploadNextImage();
                }else {
                    dismissLoading();
                    showToast("上传完成");
                }
                break;
            case 12://删除
                dismissLoading();
                version++;
                shopBean.setC_version(version);
                shopBean.getS_pics().remove(deletePos);
                mediaList.remove(deletePos);
                // Re-adds the placeholder once the count drops below 5. For example, 5 photos with
                // no add tile become 4 photos plus the add tile.
                ensureAddButton();
                picAdapter.setItems(mediaList);
                break;
            case 29://修改资质状态
                dismissLoading();
                version++;
                shopBean.setC_version(version);
                // Flipping the flag is valid because the request was sent only when the picked
                // option differed from the current one.
                shopBean.setQ_choice(!shopBean.isQ_choice());
                contentBinding.tvLicense.setText(shopBean.isQ_choice()?"公开":"保密");
                break;
        }
    }

    @Override
    public void onError(int requestCode, Throwable t) {
        // Every failure ends the loading state and the refresh. Only request 10 shows an empty
        // view, and its retry reloads the shop.
        showLoadResult(false);
        contentBinding.smartLayout.finishRefresh(false);
        switch (requestCode){
            case 10:
                showDataEmpty((view)->{
                    showLoading();
                    initData();
                });
                break;
        }
    }
}
