/*
 * Step one of a four-step merchant entry form, titled 1/4. It collects shop details into a
 * MerchantInfo and keeps that model as a JSON draft in shared preferences, keyed by the submission
 * id. In edit mode it first loads server data as request 48 and then lays any saved draft over it;
 * otherwise it restores the draft or starts with an empty model. Category, map, QR and photo
 * pickers report back through onActivityResult or upload callbacks, and each one updates shopInfo
 * and calls fillViews. A save, sent as request 43, clears the draft and opens step two with the
 * returned id and version.
 */
package com.brameza.yiyebusiness.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;

import com.amap.api.services.core.PoiItem;
import com.brameza.yiyebusiness.R;
import com.brameza.yiyebusiness.base.BaseActivity;
import com.brameza.yiyebusiness.cache.CacheKeys;
import com.brameza.yiyebusiness.app.UserSession;
import com.brameza.yiyebusiness.callback.http.BaseHttpPresenter;
import com.brameza.yiyebusiness.callback.listener.ResponseListener;
import com.brameza.yiyebusiness.callback.http.JsonHttpPresenter;
import com.brameza.yiyebusiness.databinding.ActivityBusinessInputOneBinding;
import com.brameza.yiyebusiness.dialog.ConfirmDialog;
import com.brameza.yiyebusiness.model.BusinessInputResult;
import com.brameza.yiyebusiness.model.ClassificationList;
import com.brameza.yiyebusiness.model.MerchantInfo;
import com.brameza.yiyebusiness.model.StructureRecord;
import com.brameza.yiyebusiness.util.AppUtils;
import com.brameza.yiyebusiness.util.ImageEngineFactory;
import com.brameza.yiyebusiness.util.ImageLoader;
import com.brameza.yiyebusiness.util.JsonUtil;
import com.brameza.yiyebusiness.util.SpUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.HashMap;
import java.util.List;

public class BusinessInputOneActivity extends BaseActivity<ActivityBusinessInputOneBinding> implements ResponseListener, TextWatcher {
    /**
     * The single model for the form. Pickers, text watching, drafts and the submit request all
     * read and write this same object.
     */
    private MerchantInfo shopInfo;

    private String businessInputId;
    /**
     * picTarget is 1 for the storefront photo and 2 for the interior photo. It is set in pickImage
     * and read when the upload result arrives, so it must still hold the slot chosen at upload
     * time.
     */
    private int picTarget, businessInputVersion;
    /**
     * dataLoaded stays false until the model has been filled, so afterTextChanged ignores setText
     * calls made while loading.
     */
    private boolean editMode, dataLoaded;

    /**
     * Serializes the whole model, not just the changed field. initData and the tag 48 handler read
     * this key back.
     */
    private void saveDraft() {
        String json = JsonUtil.toJson(shopInfo);
        SpUtils.put(CacheKeys.buildBusinessOneKey(businessInputId), json);
    }

    /**
     * Once dataLoaded is true, each setText on a watched field fires afterTextChanged. That copies
     * all five edit fields back into shopInfo and saves the draft, so the model and the views stay
     * in step.
     */
    private void fillViews() {
        contentBinding.tvShopType.setText(shopInfo.getCategoryName());
        contentBinding.tvShopCity.setText(shopInfo.getS_addr());
        // The house-number field is hidden until an address has been picked.
        contentBinding.editShopAddr.setVisibility(TextUtils.isEmpty(shopInfo.getS_addr())? View.GONE: View.VISIBLE);
        contentBinding.editShopAddr.setText(shopInfo.getS_house_number());
        contentBinding.editNo.setText(shopInfo.getC_belong_to());
        contentBinding.editName.setText(shopInfo.getS_user_name());
        contentBinding.editTel.setText(shopInfo.getS_phone());
        contentBinding.editShopName.setText(shopInfo.getS_name());
        if(!TextUtils.isEmpty(shopInfo.getS_shop_front_name())) {
            contentBinding.frontImg.rlytAdd.setVisibility(View.GONE);
            contentBinding.frontImg.ivDelect.setVisibility(View.VISIBLE);
            ImageLoader.load(activity, contentBinding.frontImg.ivImg,shopInfo.getS_shop_front_name());
        }
        if(!TextUtils.isEmpty(shopInfo.getS_pics())) {
            contentBinding.shopInImg.rlytAdd.setVisibility(View.GONE);
            contentBinding.shopInImg.ivDelect.setVisibility(View.VISIBLE);
            ImageLoader.load(activity, contentBinding.shopInImg.ivImg,shopInfo.getS_pics());
        }
        // dataLoaded is set only after the views are filled. Otherwise the watcher would copy
        // half-filled fields into the model.
        saveDraft();
        dataLoaded = true;
    }

    @Override
    protected void initData() {
        // editMode and businessInputId must already be set from the intent in initView.
        if(editMode) {
            showLoading();
            HashMap<String, Object> map = new HashMap<>();
            map.put("session_id", UserSession.getSessionId());
            map.put("req_s_id", businessInputId);
            map.put("sub_info_page", 1);
            presenter.requestMap(48, map);
        } else {
            String json = (String) SpUtils.get(CacheKeys.buildBusinessOneKey(businessInputId), "");
            // An empty string counts as no draft. This is also what a successful save (tag 43)
            // stores to clear it.
            if(TextUtils.isEmpty(json))
            {
                shopInfo = new MerchantInfo();
                dataLoaded = true;
            }
            else {
                shopInfo = JsonUtil.fromJson(json, MerchantInfo.class);
                fillViews();
            }
        }
    }

    @Override
    protected BaseHttpPresenter createPresenter() {
        return JsonHttpPresenter.create(activity, this);
    }

    @Override
    protected void initListeners() {
        contentBinding.tvShopType.setOnClickListener(this::onClick);
        contentBinding.tvShopCity.setOnClickListener(this::onClick);
        contentBinding.tvSure.setOnClickListener(this::onClick);
        contentBinding.ivQrcode.setOnClickListener(this::onClick);
        contentBinding.frontImg.rlytAdd.setOnClickListener(v2 -> pickImage(1));
        contentBinding.frontImg.ivDelect.setOnClickListener(v2 -> clearImage(1));
        contentBinding.frontImg.ivImg.setOnClickListener(v2 -> AppUtils.previewSingleImage(activity, shopInfo.getS_shop_front_name()));
        contentBinding.shopInImg.rlytAdd.setOnClickListener(v2 -> pickImage(2));
        contentBinding.shopInImg.ivDelect.setOnClickListener(v2 -> clearImage(2));
        contentBinding.shopInImg.ivImg.setOnClickListener(v2 -> AppUtils.previewSingleImage(activity, shopInfo.getS_pics()));
        contentBinding.editNo.addTextChangedListener(this);
        contentBinding.editName.addTextChangedListener(this);
        contentBinding.editTel.addTextChangedListener(this);
        contentBinding.editShopName.addTextChangedListener(this);
        contentBinding.editShopAddr.addTextChangedListener(this);
    }

    @Override
    protected void initView() {
        setTopBarVisible(true);
        setTitleText("1/4店铺信息");

        businessInputId = getIntent().getStringExtra("business_input_id");
        businessInputVersion = getIntent().getIntExtra("business_input_version", 0);
        editMode = getIntent().getBooleanExtra("business_edit", false);
    }

    @Override
    public void onComplete() {
        dismissLoading();
    }

    @Override
    public <T> void onSuccess(int tag, T result) {
        switch (tag) {
            // Tag 0 is the photo upload started in pickImage. The returned path goes into the slot
            // named by picTarget, and fillViews shows it and saves the draft.
            case 0:
                String path = (String) result;
                if(picTarget == 1) {
                    shopInfo.setS_shop_front_name(path);
                } else if(picTarget == 2) {
                    shopInfo.setS_pics(path);
                }
                fillViews();
                break;

            case 67:
                List<StructureRecord> list = (List<StructureRecord>) result;
                // Only the first record's code is used, stored as a string region code. An empty
                // result leaves the region code unchanged.
                if(list.size() > 0) {
                    shopInfo.setRegionCode(String.valueOf(list.get(0).getCode()));
                }
                break;

            case 43:
                BusinessInputResult businessInput = (BusinessInputResult) result;
                showToast("保存成功");
                // Storing an empty string clears the draft, so reopening this step starts fresh or
                // loads from the server.
                SpUtils.put(CacheKeys.buildBusinessOneKey(businessInputId), "");

                intent = new Intent(activity, BusinessInputTwoActivity.class);
                intent.putExtra("business_edit", editMode);
                // Step two gets the id and version from the server response, not the values this
                // step received.
                intent.putExtra("business_input_id", businessInput.getId());
                intent.putExtra("business_input_version", businessInput.getVersion());
                startActivity(intent);
                closeActivity();
                break;

            case 48:
                // Fills the views directly while dataLoaded is still false, so the watcher does
                // not react. It also does not save this server copy as a draft.
                shopInfo = (MerchantInfo) result;
                contentBinding.tvShopType.setText(shopInfo.getCategoryName());
                contentBinding.tvShopCity.setText(shopInfo.getS_addr());
                contentBinding.editShopAddr.setVisibility(TextUtils.isEmpty(shopInfo.getS_addr())? View.GONE: View.VISIBLE);
                contentBinding.editShopAddr.setText(shopInfo.getS_house_number());
                contentBinding.editNo.setText(shopInfo.getC_belong_to());
                contentBinding.editName.setText(shopInfo.getS_user_name());
                contentBinding.editTel.setText(shopInfo.getS_phone());
                contentBinding.editShopName.setText(shopInfo.getS_name());
                if(!TextUtils.isEmpty(shopInfo.getS_shop_front_name())) {
                    contentBinding.frontImg.rlytAdd.setVisibility(View.GONE);
                    contentBinding.frontImg.ivDelect.setVisibility(View.VISIBLE);
                    ImageLoader.load(activity, contentBinding.frontImg.ivImg,shopInfo.getS_shop_front_name());
                }
                if(!TextUtils.isEmpty(shopInfo.getS_pics())) {
                    contentBinding.shopInImg.rlytAdd.setVisibility(View.GONE);
                    contentBinding.shopInImg.ivDelect.setVisibility(View.VISIBLE);
                    ImageLoader.load(activity, contentBinding.shopInImg.ivImg,shopInfo.getS_pics());
                }

                // 取出草稿，检查是否有更改
                String json = (String) SpUtils.get(CacheKeys.buildBusinessOneKey(businessInputId), "");
                // When a draft exists it replaces the server data completely, and fillViews then
                // saves it and sets dataLoaded.
                if(!TextUtils.isEmpty(json))
                {
                    shopInfo = JsonUtil.fromJson(json, MerchantInfo.class);
                    fillViews();
                } else dataLoaded = true;
                break;
        }
    }

    @Override
    public void onError(int tag, Throwable e) {
        // Any failed request, including uploads, the region code lookup and save, shows the
        // load-failed state.
        showLoadResult(false);
    }

    /**
     * Resets the slot's view to the add placeholder, empties its path in the model and saves the
     * draft. Any target other than 1 or 2 only saves the draft.
     */
    public void clearImage(int target) {
        if(target == 1) {
            contentBinding.frontImg.rlytAdd.setVisibility(View.VISIBLE);
            contentBinding.frontImg.ivDelect.setVisibility(View.GONE);
            contentBinding.frontImg.ivImg.setImageResource(R.drawable.business_img_add);
            shopInfo.setS_shop_front_name("");
        } else if(target == 2) {
            contentBinding.shopInImg.rlytAdd.setVisibility(View.VISIBLE);
            contentBinding.shopInImg.ivDelect.setVisibility(View.GONE);
            contentBinding.shopInImg.ivImg.setImageResource(R.drawable.business_img_add);
            shopInfo.setS_pics("");
        }
        saveDraft();
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_shop_type:
                // Request codes 10005, 10006 and 10008 are matched in onActivityResult.
                navigateForResult(ShopTypeActivity.class, 10005);
                break;

            case R.id.iv_qrcode:
                RxPermissions rxPermissions = new RxPermissions(activity);
                rxPermissions.request(Manifest.permission.CAMERA)
                        .subscribe(granted -> {
                            // If camera permission is denied, nothing happens.
                            if(granted) navigateForResult(ScanCodeActivity.class, 10008);
                        });
                break;

            case R.id.tv_shop_city:
                RxPermissions rxPermissions2 = new RxPermissions(activity);
                rxPermissions2.request(Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_FINE_LOCATION)
                        .subscribe(granted -> {
                            // When location permission is denied, a dialog offers to open the
                            // system location settings.
                            if(granted) navigateForResult(MapSelectActivity.class, 10006);
                            else {
                                ConfirmDialog dialog = ConfirmDialog.create(activity);
                                dialog.setMessage("请前往设置页面开启定位权限！");
                                dialog.setSureButton("我知道了", v2 -> {
                                    openNotificationSettings(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                });
                                dialog.show();
                            }
                        });
                break;

            case R.id.tv_sure:
                // Checks run in this order and stop at the first failure, either shaking the field
                // or showing a toast. The phone number must be exactly 11 characters.
                if(TextUtils.isEmpty(shopInfo.getS_user_name())) contentBinding.editName.shake();
                else if(shopInfo.getS_phone().length() != 11) contentBinding.editTel.shake();
                else if(TextUtils.isEmpty(shopInfo.getS_addr())) showToast("经营地址不能为空");
                else if(TextUtils.isEmpty(shopInfo.getS_business_category())) showToast("经营品类不能为空");
                else if(TextUtils.isEmpty(shopInfo.getS_name())) contentBinding.editShopName.shake();
                else if(TextUtils.isEmpty(shopInfo.getS_shop_front_name())) showToast("请上传门脸照片");
                else if(TextUtils.isEmpty(shopInfo.getS_pics())) showToast("请上传店内照片");
                else {
                    // 提交时判断
                    if(TextUtils.isEmpty(shopInfo.getC_belong_to()))  {
                        // When no code was entered in the first field (for example by scanning),
                        // u_r_type_name is set to 0 before submitting.
                        shopInfo.setU_r_type_name(0);
                    }

                    showLoadingMessage("正在保存...");
                    shopInfo.setSession_id(UserSession.getSessionId());
                    // The version is sent only in edit mode. New entries carry only the session id
                    // added just above.
                    if(editMode) shopInfo.setC_version(businessInputVersion);
                    String body = JsonUtil.toJson(shopInfo);
                    presenter.requestBody(43, body);
                }
                break;
        }
    }

    public void pickImage(int target) {
        picTarget = target;
        // Single-image gallery selection. Choosing an image uploads the first picked item as tag
        // 0, and cancelling does nothing.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(ImageEngineFactory.create())
                .isMaxSelectEnabledMask(true)
                .selectionMode(PictureConfig.SINGLE)
                .setCropDimmedColor(AppUtils.getColor(R.color.crop_dimmed))
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> list) {
                        showLoadingMessage(target == 1? "正在上传门脸照...": "正在上传店内照...");
                        presenter.uploadFiles(0, AppUtils.resolveMediaPath(list.get(0)));
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that are cancelled or fail are ignored, so data is never null in the cases
        // below.
        if (resultCode != RESULT_OK) return;
        switch (requestCode) {
            case 10008:
                String scanCode = data.getStringExtra("scan_code_str");
                // Setting the text goes through the watcher, which copies it into c_belong_to
                // (trimmed) and saves the draft.
                contentBinding.editNo.setText(scanCode);
                break;

            case 10006:
                PoiItem address = JsonUtil.fromJson(data.getStringExtra("select_map_address"), PoiItem.class);
                // The address is built from the province, city and district names joined with no
                // separator. The house number uses the snippet, or the title when the snippet is
                // empty.
                shopInfo.setS_addr(address.getProvinceName() + address.getCityName() + address.getAdName());
                shopInfo.setS_house_number(TextUtils.isEmpty(address.getSnippet())? address.getTitle(): address.getSnippet());
                shopInfo.setProvinceValue(address.getProvinceName());
                shopInfo.setCityValue(address.getCityName());
                shopInfo.setRegionValue(address.getAdName());
                shopInfo.setS_business_name(address.getAdName());
                shopInfo.setS_latitude(String.valueOf(address.getLatLonPoint().getLatitude()));
                shopInfo.setS_longitude(String.valueOf(address.getLatLonPoint().getLongitude()));
                fillViews();

                showLoadingMessage("正在查询城市编码...");
                HashMap<String, Object> map = new HashMap<>();
                map.put("second", address.getProvinceName());
                map.put("third", address.getCityName());
                map.put("fourth", address.getAdName());
                // Request 67 finds the region code for these three names, and onSuccess stores the
                // first record's code.
                presenter.requestMap(67, map);
                break;

            case 10005:
                ClassificationList.ClassificationItem typeBean = (ClassificationList.ClassificationItem) data.getSerializableExtra("shop_type_bean");
                // The shown name is "first/classification" and the saved category is the item's
                // id. The submit check needs that id.
                shopInfo.setCategoryName(typeBean.getFirst_name() + "/" + typeBean.getClf_name());
                shopInfo.setS_business_category(typeBean.get_id());
                fillViews();
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if(!dataLoaded) return;
        // A change in any watched field copies all five fields.
        shopInfo.setC_belong_to(contentBinding.editNo.getText().toString().trim());
        shopInfo.setS_user_name(contentBinding.editName.getText().toString());
        // Only the first-field code and the phone are trimmed. Names and the house number are
        // saved as typed.
        shopInfo.setS_phone(contentBinding.editTel.getText().toString().trim());
        shopInfo.setS_name(contentBinding.editShopName.getText().toString());
        shopInfo.setS_house_number(contentBinding.editShopAddr.getText().toString());
        saveDraft();
    }
}
