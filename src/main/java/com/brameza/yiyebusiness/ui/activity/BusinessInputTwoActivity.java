/*
 * Second page of a four-step merchant form, where the user enters qualification data: business
 * licence, permit, legal-person ID card, validity dates and registration date. A single
 * MerchantInfo object (businessInfo) holds all form state. Text watchers, date pickers and image
 * uploads write into it, and refreshViews/saveDraft copy it to the views and to a
 * SharedPreferences draft keyed by the input id. Presenter calls are matched to onSuccess by
 * request id: 0 is an image upload, 44 saves the page, and 48 loads the saved page in edit mode. A
 * successful save clears the draft and opens step three.
 */
package com.brameza.yiyebusiness.ui.activity;

import com.brameza.yiyebusiness.R;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.brameza.yiyebusiness.base.BaseActivity;
import com.brameza.yiyebusiness.callback.http.BaseHttpPresenter;
import com.brameza.yiyebusiness.callback.http.JsonHttpPresenter;
import com.brameza.yiyebusiness.callback.listener.ResponseListener;
import com.brameza.yiyebusiness.cache.CacheKeys;
import com.brameza.yiyebusiness.databinding.ActivityBusinessInputTwoBinding;
import com.brameza.yiyebusiness.model.BusinessInputResult;
import com.brameza.yiyebusiness.model.MerchantInfo;
import com.brameza.yiyebusiness.app.UserSession;
import com.brameza.yiyebusiness.util.AppUtils;
import com.brameza.yiyebusiness.util.ImageEngineFactory;
import com.brameza.yiyebusiness.util.ImageLoader;
import com.brameza.yiyebusiness.util.JsonUtil;
import com.brameza.yiyebusiness.util.SpUtils;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class BusinessInputTwoActivity extends BaseActivity<ActivityBusinessInputTwoBinding> implements ResponseListener, TextWatcher {

    /**
     * Mirrors businessInfo's switch value; the confirm button reads it to choose between the full
     * form check (1) and the commitment-only path (0).
     */
    private int switchValue;
    /**
     * Version number received from the previous step; submitInfo sends it as c_version.
     */
    private int inputVersion;
    /**
     * Pickers are built in initListeners. Each one writes its formatted date into businessInfo and
     * then calls refreshViews.
     */
    private com.bigkoo.pickerview.view.TimePickerView startTimePicker, endTimePicker, registerTimePicker;
    private com.bigkoo.pickerview.view.TimePickerView cardStartPicker, cardEndPicker;
    /**
     * Gate for afterTextChanged. It stays false while the edits are first filled, so the watcher
     * does not copy half-filled fields back into businessInfo and the draft.
     */
    private boolean dataLoaded;
    /**
     * Bounds for the date pickers, set in initView. initListeners reads them, so they need to be
     * set before it runs.
     */
    private Calendar today, minDate, maxDate, earliestDate;
    /**
     * Which image slot the pending upload belongs to: 1 licence, 2 permit, 3 ID card front, 4 ID
     * card back. onSuccess case 0 reads it when the upload returns.
     */
    private int pickTarget;
    private MerchantInfo businessInfo;
    /**
     * Server id of this merchant input. It is also part of the draft cache key, so each input
     * keeps its own draft.
     */
    private String businessInputId;
    private boolean editMode;

    /**
     * Stamps session id, input id and version onto businessInfo, then sends the whole object as a
     * JSON body. The request uses id 44, which onSuccess handles by moving to step three.
     */
    private void submitInfo() {
        showLoadingMessage("正在保存...");
        businessInfo.setSession_id(UserSession.getSessionId());
        businessInfo.setReq_s_id(businessInputId);
        businessInfo.setC_version(inputVersion);
        String body = JsonUtil.toJson(businessInfo);
        presenter.requestBody(44, body);
    }

    /**
     * Serializes the full businessInfo on every call. Any setter that is not followed by this (or
     * by refreshViews) is lost if the page is left before the next save.
     */
    private void saveDraft() {
        String data = JsonUtil.toJson(businessInfo);
        SpUtils.put(CacheKeys.buildBusinessTwoKey(businessInputId), data);
    }

    /**
     * Saves first, then pushes every businessInfo field into the views. The setText calls fire
     * afterTextChanged, which is ignored until dataLoaded is true. The method ends by setting
     * dataLoaded, so later edits are tracked.
     */
    private void refreshViews() {
        saveDraft();
        contentBinding.tvShopStartTime.setText(businessInfo.getPapers_business_start_time());
        contentBinding.tvShopEndTime.setText(businessInfo.getPapers_business_ent_time());
        contentBinding.tvShopTime.setText(businessInfo.getPapers_register_time());

        contentBinding.editShopCode.setText(businessInfo.getPapers_unified_social_credit_code());
        contentBinding.editShopName.setText(businessInfo.getPapers_business_name());
        contentBinding.editShopUser.setText(businessInfo.getPapers_business_user_name());
        contentBinding.editShopAddr.setText(businessInfo.getPapers_business_addr());
        contentBinding.editShopAdmin.setText(businessInfo.getPapers_licence_issuing_authority());

        contentBinding.editShopUserCard.setText(businessInfo.getPapers_business_id_card());
        contentBinding.editShopUserPhone.setText(businessInfo.getPapers_business_phone());
        contentBinding.tvCardStartTime.setText(businessInfo.getPapers_business_start_valid_time());
        // The card end date is either the literal "长期" or a date. When it is "长期", the toggle
        // shows as selected and the date text is hidden.
        contentBinding.tvCardEndTimeClick.setSelected(businessInfo.getPapers_business_end_valid_time().equals("长期"));
        if (businessInfo.getPapers_business_end_valid_time().equals("长期")) {
            contentBinding.tvCardEndTime.setVisibility(View.GONE);
        } else {
            contentBinding.tvCardEndTime.setVisibility(View.VISIBLE);
            contentBinding.tvCardEndTime.setText(businessInfo.getPapers_business_end_valid_time());
        }
        // Image slots are only switched to the loaded state when a path exists. An empty path
        // leaves the slot as it is; clearImage resets a slot back to the add button.
        if (!TextUtils.isEmpty(businessInfo.getPapers_business_front_pic())) {
            contentBinding.imgCard.rlytAdd.setVisibility(View.GONE);
            contentBinding.imgCard.ivDelect.setVisibility(View.VISIBLE);
            ImageLoader.load(activity, contentBinding.imgCard.ivImg, businessInfo.getPapers_business_front_pic());
        }
        if (!TextUtils.isEmpty(businessInfo.getPapers_business_back_pic())) {
            contentBinding.imgCardBack.rlytAdd.setVisibility(View.GONE);
            contentBinding.imgCardBack.ivDelect.setVisibility(View.VISIBLE);
            ImageLoader.load(activity, contentBinding.imgCardBack.ivImg, businessInfo.getPapers_business_back_pic());
        }
        if (!TextUtils.isEmpty(businessInfo.getPapers_business_license())) {
            contentBinding.imgLicense.rlytAdd.setVisibility(View.GONE);
            contentBinding.imgLicense.ivDelect.setVisibility(View.VISIBLE);
            ImageLoader.load(activity, contentBinding.imgLicense.ivImg, businessInfo.getPapers_business_license());
        }
        if (!TextUtils.isEmpty(businessInfo.getPapers_licence())) {
            contentBinding.imgPermit.rlytAdd.setVisibility(View.GONE);
            contentBinding.imgPermit.ivDelect.setVisibility(View.VISIBLE);
            ImageLoader.load(activity, contentBinding.imgPermit.ivImg, businessInfo.getPapers_licence());
        }
        dataLoaded = true;
    }

    //status: 0 long 1 set
    private void setTimeStatus(int status) {
        // Only status 1 shows the start/end date block (llytTime). The chosen status is stored and
        // saved, so the confirm check knows whether those dates are required.
        contentBinding.tvEffective.setSelected(status == 1);
        contentBinding.tvLongTerm.setSelected(status == 0);
        contentBinding.llytTime.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
        businessInfo.setPapers_business_time_status(status);
        saveDraft();
    }

    /**
     * State 1 shows the full form in scrollView; any other value shows the no-licence layout
     * llytNothing. The tab text and underline colours follow the same state. Each call also saves
     * the draft.
     */
    private void setSwitchState(int state) {
        switchValue = state;
        businessInfo.setPapers_business_switch(state);
        saveDraft();
        contentBinding.llytNothing.setVisibility(state == 1 ? View.GONE : View.VISIBLE);
        contentBinding.scrollView.setVisibility(state == 1 ? View.VISIBLE : View.GONE);

        contentBinding.tvYes.setTextColor(AppUtils.getColor(state == 1 ? R.color.text_main : R.color.text_unselected));
        contentBinding.lineYes.setBackgroundColor(AppUtils.getColor(state == 1 ? R.color.theme_blue : R.color.tab_line_unselected));
        contentBinding.tvNothing.setTextColor(AppUtils.getColor(state == 1 ? R.color.text_unselected : R.color.text_main));
        contentBinding.lineNothing.setBackgroundColor(AppUtils.getColor(state == 1 ? R.color.tab_line_unselected : R.color.theme_blue));
    }

    @Override
    protected void initData() {
        // Edit mode loads the saved page from the server (page 2, request 48), and onSuccess fills
        // the views. Otherwise a local draft is used if one exists.
        if (editMode) {
            showLoading();
            HashMap<String, Object> params = new HashMap<>();
            params.put("session_id", UserSession.getSessionId());
            params.put("req_s_id", businessInputId);
            params.put("sub_info_page", 2);
            presenter.requestMap(48, params);
        } else {
            String data = (String) SpUtils.get(CacheKeys.buildBusinessTwoKey(businessInputId), "");
            // No draft means a fresh form: a new MerchantInfo with switch 1 (form shown) and time
            // status 0. Both setters save this empty object as the draft right away.
            if (TextUtils.isEmpty(data)) {
                businessInfo = new MerchantInfo();
                setSwitchState(1);
                setTimeStatus(0);
                dataLoaded = true;
            } else {
                // Restores the draft, reapplies the two toggles from its stored values, and then
                // fills every view.
                businessInfo = JsonUtil.fromJson(data, MerchantInfo.class);
                setSwitchState(businessInfo.getPapers_business_switch());
                setTimeStatus(businessInfo.getPapers_business_time_status());
                refreshViews();
            }
        }
    }

    /**
     * Opens the gallery for one compressed image. The selection is uploaded with request id 0, and
     * pickTarget tells onSuccess which field receives the returned path.
     */
    public void pickImage(int target) {
        pickTarget = target;
        PictureSelectionModel model = PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(ImageEngineFactory.getEngine())
                .isMaxSelectEnabledMask(true)
                .selectionMode(1)
                .setCropDimmedColor(AppUtils.getColor(R.color.crop_dimmed))
                .isCompress(true)
                .minimumCompressSize(100);
        // ID card photos are cropped to a fixed aspect ratio
        if (target > 2) {
            model.isEnableCrop(true).withAspectRatio(16, 10);
        }
        model.forResult(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                // The loading text depends on target; any value other than 1, 2 or 3 gets the
                // ID-card back message.
                showLoadingMessage(target == 1 ? "正在上传营业执照..." :
                        target == 2 ? "正在上传许可证..." :
                                target == 3 ? "正在上传身份证正面..." :
                                        "正在上传身份证国徽面...");
                // Only the first selected item is used, which matches selectionMode(1).
                presenter.uploadFiles(0, AppUtils.resolveMediaPath(result.get(0)));
            }

            @Override
            public void onCancel() {
            }
        });
    }

    @Override
    protected BaseHttpPresenter createPresenter() {
        return JsonHttpPresenter.create(activity, this);
    }

    @Override
    protected void initListeners() {
        // The tabs switch between the full form (1) and the no-licence commitment (0).
        contentBinding.tvYes.setOnClickListener(view -> setSwitchState(1));
        contentBinding.tvNothing.setOnClickListener(view -> setSwitchState(0));
        // Each image slot has three handlers: the add area starts pickImage, the delete icon runs
        // clearImage, and the image previews the stored path. They all use the same target number
        // for that slot.
        contentBinding.imgLicense.rlytAdd.setOnClickListener(view -> pickImage(1));
        contentBinding.imgLicense.ivDelect.setOnClickListener(view -> clearImage(1));
        contentBinding.imgLicense.ivImg.setOnClickListener(view -> AppUtils.previewSingleImage(activity, businessInfo.getPapers_business_license()));
        contentBinding.imgPermit.rlytAdd.setOnClickListener(view -> pickImage(2));
        contentBinding.imgPermit.ivDelect.setOnClickListener(view -> clearImage(2));
        contentBinding.imgPermit.ivImg.setOnClickListener(view -> AppUtils.previewSingleImage(activity, businessInfo.getPapers_licence()));

        // All seven edit fields share this activity as their TextWatcher. afterTextChanged
        // re-reads every field no matter which one changed.
        contentBinding.editShopUserCard.addTextChangedListener(this);
        contentBinding.editShopUserPhone.addTextChangedListener(this);
        contentBinding.imgCard.rlytAdd.setOnClickListener(view -> pickImage(3));
        contentBinding.imgCard.ivDelect.setOnClickListener(view -> clearImage(3));
        contentBinding.imgCard.ivImg.setOnClickListener(view -> AppUtils.previewSingleImage(activity, businessInfo.getPapers_business_front_pic()));
        contentBinding.imgCardBack.rlytAdd.setOnClickListener(view -> pickImage(4));
        contentBinding.imgCardBack.ivDelect.setOnClickListener(view -> clearImage(4));
        contentBinding.imgCardBack.ivImg.setOnClickListener(view -> AppUtils.previewSingleImage(activity, businessInfo.getPapers_business_back_pic()));
        // Toggles the card end date between "长期" and empty. When it was "长期" (selected), it
        // becomes "" and the user has to pick a date again; otherwise it becomes "长期".
        // refreshViews then updates the toggle and date visibility.
        contentBinding.tvCardEndTimeClick.setOnClickListener(view -> {
            businessInfo.setPapers_business_end_valid_time(contentBinding.tvCardEndTimeClick.isSelected() ? "" : "长期");
            refreshViews();
        });
        com.bigkoo.pickerview.builder.TimePickerBuilder cardStartTimeBuilder = new com.bigkoo.pickerview.builder.TimePickerBuilder(activity, (date, v) -> {
            businessInfo.setPapers_business_start_valid_time(AppUtils.formatDate(date));
            refreshViews();
        });
        cardStartTimeBuilder.setTitleText("开始日期");
        cardStartTimeBuilder.setDate(today);
        // Card start date ranges from earliestDate to today; the card end picker below ranges from
        // today to maxDate.
        cardStartTimeBuilder.setRangDate(earliestDate, today);
        cardStartPicker = cardStartTimeBuilder.build();
        com.bigkoo.pickerview.builder.TimePickerBuilder cardEndTimeBuilder = new com.bigkoo.pickerview.builder.TimePickerBuilder(activity, (date, v) -> {
            businessInfo.setPapers_business_end_valid_time(AppUtils.formatDate(date));
            refreshViews();
        });
        cardEndTimeBuilder.setTitleText("结束日期");
        cardEndTimeBuilder.setDate(today);
        cardEndTimeBuilder.setRangDate(today, maxDate);
        cardEndPicker = cardEndTimeBuilder.build();
        contentBinding.tvCardStartTime.setOnClickListener(view -> cardStartPicker.show());
        contentBinding.tvCardEndTime.setOnClickListener(view -> cardEndPicker.show());

        contentBinding.editShopCode.addTextChangedListener(this);
        contentBinding.editShopName.addTextChangedListener(this);
        contentBinding.editShopUser.addTextChangedListener(this);
        contentBinding.editShopAddr.addTextChangedListener(this);
        contentBinding.editShopAdmin.addTextChangedListener(this);

        contentBinding.tvEffective.setOnClickListener(view -> setTimeStatus(1));
        contentBinding.tvLongTerm.setOnClickListener(view -> setTimeStatus(0));

        // This selection is only kept on the view, not in businessInfo, so it is not part of the
        // draft. It is checked when confirming on the no-licence path.
        contentBinding.tvNothingLetter.setOnClickListener(view -> {
            contentBinding.tvNothingLetter.setSelected(!contentBinding.tvNothingLetter.isSelected());
        });
        com.bigkoo.pickerview.builder.TimePickerBuilder startTimeBuilder = new com.bigkoo.pickerview.builder.TimePickerBuilder(activity, (date, v) -> {
            businessInfo.setPapers_business_start_time(AppUtils.formatDate(date));
            refreshViews();
        });
        startTimeBuilder.setTitleText("开始日期");
        startTimeBuilder.setDate(today);
        // Licence start and registration dates range from minDate to today. The licence end date
        // ranges from today to maxDate and opens at maxDate.
        startTimeBuilder.setRangDate(minDate, today);
        startTimePicker = startTimeBuilder.build();
        com.bigkoo.pickerview.builder.TimePickerBuilder endTimeBuilder = new com.bigkoo.pickerview.builder.TimePickerBuilder(activity, (date, v) -> {
            businessInfo.setPapers_business_ent_time(AppUtils.formatDate(date));
            refreshViews();
        });
        endTimeBuilder.setTitleText("结束日期");
        endTimeBuilder.setDate(maxDate);
        endTimeBuilder.setRangDate(today, maxDate);
        endTimePicker = endTimeBuilder.build();
        com.bigkoo.pickerview.builder.TimePickerBuilder registerTimeBuilder = new com.bigkoo.pickerview.builder.TimePickerBuilder(activity, (date, v) -> {
            businessInfo.setPapers_register_time(AppUtils.formatDate(date));
            refreshViews();
        });
        registerTimeBuilder.setTitleText("成立日期");
        registerTimeBuilder.setDate(today);
        registerTimeBuilder.setRangDate(minDate, today);
        registerTimePicker = registerTimeBuilder.build();
        contentBinding.tvShopStartTime.setOnClickListener(view -> startTimePicker.show());
        contentBinding.tvShopEndTime.setOnClickListener(view -> endTimePicker.show());
        contentBinding.tvShopTime.setOnClickListener(view -> registerTimePicker.show());
        // The checks run in order and stop at the first failure, with a toast or a shake on that
        // field. The ID number must be exactly 18 characters and the phone exactly 11. The licence
        // start/end dates are only required when time status is 1.
        contentBinding.tvSure.setOnClickListener(view -> {
            if (switchValue == 1) {
                if (TextUtils.isEmpty(businessInfo.getPapers_business_license())) {
                    showToast("请上传营业执照");
                } else if (TextUtils.isEmpty(businessInfo.getPapers_unified_social_credit_code())) {
                    contentBinding.editShopCode.shake();
                } else if (TextUtils.isEmpty(businessInfo.getPapers_business_name())) {
                    contentBinding.editShopName.shake();
                } else if (TextUtils.isEmpty(businessInfo.getPapers_business_addr())) {
                    contentBinding.editShopAddr.shake();
                } else if (TextUtils.isEmpty(businessInfo.getPapers_business_user_name())) {
                    contentBinding.editShopUser.shake();
                } else if (businessInfo.getPapers_business_id_card().length() != 18) {
                    contentBinding.editShopUserCard.shake();
                } else if (businessInfo.getPapers_business_phone().length() != 11) {
                    contentBinding.editShopUserPhone.shake();
                } else if (TextUtils.isEmpty(businessInfo.getPapers_business_start_valid_time())) {
                    showToast("请选择身份证开始日期");
                } else if (TextUtils.isEmpty(businessInfo.getPapers_business_end_valid_time())) {
                    showToast("请选择身份证结束日期");
                } else if (TextUtils.isEmpty(businessInfo.getPapers_business_front_pic())) {
                    showToast("请上传身份证正面照片");
                } else if (TextUtils.isEmpty(businessInfo.getPapers_business_back_pic())) {
                    showToast("请上传身份证国徽面照片");
                } else if (businessInfo.getPapers_business_time_status() == 1 && TextUtils.isEmpty(businessInfo.getPapers_business_start_time())) {
                    showToast("请选择有效期开始日期");
                } else if (businessInfo.getPapers_business_time_status() == 1 && TextUtils.isEmpty(businessInfo.getPapers_business_ent_time())) {
                    showToast("请选择有效期结束日期");
                } else if (TextUtils.isEmpty(businessInfo.getPapers_register_time())) {
                    showToast("请选择企业成立日期");
                } else {
                    submitInfo();
                }
            } else {
                // Without a licence, only the commitment checkbox is required.
                // papers_license_valid is set to true before submitting.
                if (!contentBinding.tvNothingLetter.isSelected()) {
                    showToast("请同意以上承诺信息");
                } else {
                    businessInfo.setPapers_license_valid(true);
                    submitInfo();
                }
            }
        });
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (dataLoaded) {
            businessInfo.setPapers_unified_social_credit_code(contentBinding.editShopCode.getText().toString().trim());
            businessInfo.setPapers_business_name(contentBinding.editShopName.getText().toString().trim());
            businessInfo.setPapers_business_user_name(contentBinding.editShopUser.getText().toString());
            businessInfo.setPapers_business_addr(contentBinding.editShopAddr.getText().toString().trim());
            businessInfo.setPapers_licence_issuing_authority(contentBinding.editShopAdmin.getText().toString().trim());
            businessInfo.setPapers_business_id_card(contentBinding.editShopUserCard.getText().toString().trim());
            businessInfo.setPapers_business_phone(contentBinding.editShopUserPhone.getText().toString().trim());
            saveDraft();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    protected void initView() {
        // Reads the values passed from the previous step. onSuccess case 44 forwards the same keys
        // to step three.
        editMode = getIntent().getBooleanExtra("business_edit", false);
        businessInputId = getIntent().getStringExtra("business_input_id");
        inputVersion = getIntent().getIntExtra("business_input_version", 0);
        setTopBarVisible(true);
        setTitleText("2/4资质信息");
        // Each Calendar starts at the current moment, so today is the picker default and upper
        // bound for past-only dates.
        today = Calendar.getInstance();
        minDate = Calendar.getInstance();
        // 1 December 1999, 2121 and 1921 respectively, each keeping the current time of day.
        minDate.set(1999, Calendar.DECEMBER, 1);
        maxDate = Calendar.getInstance();
        maxDate.set(2121, Calendar.DECEMBER, 1);
        earliestDate = Calendar.getInstance();
        earliestDate.set(1921, Calendar.DECEMBER, 1);

        AppUtils.configWebView(contentBinding.webview);
        contentBinding.webview.loadUrl("https://www.business-portal.example/#/wyyzzxy");
    }

    @Override
    public void onComplete() {
        dismissLoading();
    }

    /**
     * Resets a slot to the add button and clears its stored path, so the confirm check sees the
     * image as missing. Unknown targets change no view but still save the draft.
     */
    public void clearImage(int target) {
        if (target == 1) {
            contentBinding.imgLicense.rlytAdd.setVisibility(View.VISIBLE);
            contentBinding.imgLicense.ivDelect.setVisibility(View.GONE);
            contentBinding.imgLicense.ivImg.setImageResource(R.drawable.business_img_add);
            businessInfo.setPapers_business_license("");
        } else if (target == 2) {
            contentBinding.imgPermit.rlytAdd.setVisibility(View.VISIBLE);
            contentBinding.imgPermit.ivDelect.setVisibility(View.GONE);
            contentBinding.imgPermit.ivImg.setImageResource(R.drawable.business_img_add);
            businessInfo.setPapers_licence("");
        } else if (target == 3) {
            contentBinding.imgCard.rlytAdd.setVisibility(View.VISIBLE);
            contentBinding.imgCard.ivDelect.setVisibility(View.GONE);
            contentBinding.imgCard.ivImg.setImageResource(R.drawable.business_img_add);
            businessInfo.setPapers_business_front_pic("");
        } else if (target == 4) {
            contentBinding.imgCardBack.rlytAdd.setVisibility(View.VISIBLE);
            contentBinding.imgCardBack.ivDelect.setVisibility(View.GONE);
            contentBinding.imgCardBack.ivImg.setImageResource(R.drawable.business_img_add);
            businessInfo.setPapers_business_back_pic("");
        }
        saveDraft();
    }

    @Override
    public void onError(int id, Throwable t) {
        showLoadResult(false);
    }

    @Override
    public <T> void onSuccess(int id, T data) {
        switch (id) {
            // image uploaded
            case 0:
                // The uploaded file's path is written to the field chosen by pickTarget, and
                // refreshViews shows it and saves the draft.
                String path = (String) data;
                if (pickTarget == 1) {
                    businessInfo.setPapers_business_license(path);
                } else if (pickTarget == 2) {
                    businessInfo.setPapers_licence(path);
                } else if (pickTarget == 3) {
                    businessInfo.setPapers_business_front_pic(path);
                } else if (pickTarget == 4) {
                    businessInfo.setPapers_business_back_pic(path);
                }
                refreshViews();
                break;
            // page saved
            case 44:
                // A saved page clears its draft to "", so initData treats it as empty next time.
                // The server's id and version are passed on to step three, and this activity
                // closes.
                BusinessInputResult result = (BusinessInputResult) data;
                showToast("保存成功");
                SpUtils.put(CacheKeys.buildBusinessTwoKey(businessInputId), "");
                intent = new Intent(activity, BusinessInputThreeActivity.class);
                intent.putExtra("business_edit", editMode);
                intent.putExtra("business_input_id", result.getId());
                intent.putExtra("business_input_version", result.getVersion());
                startActivity(intent);
                closeActivity();
                break;
            // saved page loaded from the server
            case 48:
                // Server data replaces businessInfo. setSwitchState then saves it under the draft
                // key, which is why the draft was read first.
                businessInfo = (MerchantInfo) data;
                // The draft is read first: setSwitchState saves businessInfo to the draft key.
                String data1 = (String) SpUtils.get(CacheKeys.buildBusinessTwoKey(businessInputId), "");
                setSwitchState(businessInfo.getPapers_business_switch());
                contentBinding.llytNothing.setVisibility(businessInfo.getPapers_business_switch() == 1 ? View.GONE : View.VISIBLE);
                contentBinding.scrollView.setVisibility(businessInfo.getPapers_business_switch() == 1 ? View.VISIBLE : View.GONE);

                // After setSwitchState, the tab text colours are set again to white or text_main,
                // together with the tabs' selected state. The time-status views are set directly,
                // without saving.
                contentBinding.tvYes.setSelected(businessInfo.getPapers_business_switch() == 1);
                contentBinding.tvYes.setTextColor(AppUtils.getColor(businessInfo.getPapers_business_switch() == 1 ? R.color.white : R.color.text_main));
                contentBinding.tvNothing.setSelected(businessInfo.getPapers_business_switch() == 0);
                contentBinding.tvNothing.setTextColor(AppUtils.getColor(businessInfo.getPapers_business_switch() == 0 ? R.color.white : R.color.text_main));
                contentBinding.tvEffective.setSelected(businessInfo.getPapers_business_time_status() == 1);
                contentBinding.tvLongTerm.setSelected(businessInfo.getPapers_business_time_status() == 0);
                contentBinding.llytTime.setVisibility(businessInfo.getPapers_business_time_status() == 1 ? View.VISIBLE : View.GONE);

                contentBinding.tvShopStartTime.setText(businessInfo.getPapers_business_start_time());
                contentBinding.tvShopEndTime.setText(businessInfo.getPapers_business_ent_time());
                contentBinding.tvShopTime.setText(businessInfo.getPapers_register_time());

                // dataLoaded is still false on the first load, so these setText calls do not
                // trigger the watcher's copy-back.
                contentBinding.editShopCode.setText(businessInfo.getPapers_unified_social_credit_code());
                contentBinding.editShopName.setText(businessInfo.getPapers_business_name());
                contentBinding.editShopUser.setText(businessInfo.getPapers_business_user_name());
                contentBinding.editShopAddr.setText(businessInfo.getPapers_business_addr());
                contentBinding.editShopAdmin.setText(businessInfo.getPapers_licence_issuing_authority());

                if (!TextUtils.isEmpty(businessInfo.getPapers_business_license())) {
                    contentBinding.imgLicense.rlytAdd.setVisibility(View.GONE);
                    contentBinding.imgLicense.ivDelect.setVisibility(View.VISIBLE);
                    ImageLoader.load(activity, contentBinding.imgLicense.ivImg, businessInfo.getPapers_business_license());
                }

                if (!TextUtils.isEmpty(businessInfo.getPapers_licence())) {
                    contentBinding.imgPermit.rlytAdd.setVisibility(View.GONE);
                    contentBinding.imgPermit.ivDelect.setVisibility(View.VISIBLE);
                    ImageLoader.load(activity, contentBinding.imgPermit.ivImg, businessInfo.getPapers_licence());
                }

                contentBinding.editShopUserCard.setText(businessInfo.getPapers_business_id_card());
                contentBinding.editShopUserPhone.setText(businessInfo.getPapers_business_phone());
                contentBinding.tvCardStartTime.setText(businessInfo.getPapers_business_start_valid_time());
                // Same "长期" handling for the card end date as in refreshViews.
                contentBinding.tvCardEndTimeClick.setSelected(businessInfo.getPapers_business_end_valid_time().equals("长期"));
                if (businessInfo.getPapers_business_end_valid_time().equals("长期")) {
                    contentBinding.tvCardEndTime.setVisibility(View.GONE);
                } else {
                    contentBinding.tvCardEndTime.setVisibility(View.VISIBLE);
                    contentBinding.tvCardEndTime.setText(businessInfo.getPapers_business_end_valid_time());
                }
                if (!TextUtils.isEmpty(businessInfo.getPapers_business_front_pic())) {
                    contentBinding.imgCard.rlytAdd.setVisibility(View.GONE);
                    contentBinding.imgCard.ivDelect.setVisibility(View.VISIBLE);
                    ImageLoader.load(activity, contentBinding.imgCard.ivImg, businessInfo.getPapers_business_front_pic());
                }
                if (!TextUtils.isEmpty(businessInfo.getPapers_business_back_pic())) {
                    contentBinding.imgCardBack.rlytAdd.setVisibility(View.GONE);
                    contentBinding.imgCardBack.ivDelect.setVisibility(View.VISIBLE);
                    ImageLoader.load(activity, contentBinding.imgCardBack.ivImg, businessInfo.getPapers_business_back_pic());
                }

                // a locally saved draft takes precedence over the server data
                if (!TextUtils.isEmpty(data1)) {
                    // The draft replaces the server copy, and both toggles and all views are
                    // applied again from it; refreshViews then sets dataLoaded.
                    businessInfo = JsonUtil.fromJson(data1, MerchantInfo.class);
                    setSwitchState(businessInfo.getPapers_business_switch());
                    setTimeStatus(businessInfo.getPapers_business_time_status());
                    refreshViews();
                } else {
                    // With no draft, the views already show server data, so only the text-watcher
                    // gate is opened.
                    dataLoaded = true;
                }
                break;
        }
    }
}
