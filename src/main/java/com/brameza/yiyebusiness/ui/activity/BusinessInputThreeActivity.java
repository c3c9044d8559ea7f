/*
 * Collects and submits step three of four of a business sign-up: the signatory's identity, ID card
 * validity dates and photos, bank account and, for one signatory type, an authorization letter.
 * All input goes into one MerchantInfo, signatory, which is saved as a JSON draft through SpUtils
 * on most changes, so reopening the screen restores it. initData requests the ID-card papers
 * (request 69) and, in edit mode, the saved signatory (request 48). Both answers return through
 * onSuccess in either order, and fillFromPapers runs once both are present. Photo uploads (0) and
 * city-code lookups (67) also come back through onSuccess, and a valid submit (45) clears the
 * draft and opens step four.
 */
package com.brameza.yiyebusiness.ui.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.brameza.yiyebusiness.R;
import com.brameza.yiyebusiness.app.UserSession;
import com.brameza.yiyebusiness.base.BaseActivity;
import com.brameza.yiyebusiness.cache.CacheKeys;
import com.brameza.yiyebusiness.callback.listener.ResponseListener;
import com.brameza.yiyebusiness.callback.http.BaseHttpPresenter;
import com.brameza.yiyebusiness.callback.http.JsonHttpPresenter;
import com.brameza.yiyebusiness.databinding.ActivityBusinessInputThreeBinding;
import com.brameza.yiyebusiness.model.BusinessInputResult;
import com.brameza.yiyebusiness.model.BusinessPapers;
import com.brameza.yiyebusiness.model.CityItem;
import com.brameza.yiyebusiness.model.MerchantInfo;
import com.brameza.yiyebusiness.model.StructureRecord;
import com.brameza.yiyebusiness.util.AppUtils;
import com.brameza.yiyebusiness.util.ImageEngineFactory;
import com.brameza.yiyebusiness.util.ImageLoader;
import com.brameza.yiyebusiness.util.JsonUtil;
import com.brameza.yiyebusiness.util.SpUtils;
import com.brameza.yiyebusiness.dialog.OptionPickerDialog;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class BusinessInputThreeActivity extends BaseActivity<ActivityBusinessInputThreeBinding> implements ResponseListener, TextWatcher {

    /**
     * True when the screen is opened to edit an existing entry. initData then loads request 48
     * instead of the local draft, and the flag is passed on to step four.
     */
    private boolean isEdit;
    private String businessInputId;
    /**
     * Sent as c_version with the submit; it is 0 when the extra is missing.
     */
    private int version;
    /**
     * ID-card papers from request 69. It stays null until that answer arrives, and case 48 checks
     * it to decide whether to apply them.
     */
    private BusinessPapers papersInfo;
    /**
     * The single model that every input writes into and that saveDraft serializes. In edit mode it
     * stays null until request 48 answers.
     */
    private MerchantInfo signatory;
    /**
     * Gate for afterTextChanged: while it is false, text set by code into the EditTexts is not
     * copied back into signatory or saved. It becomes true once the initial data is shown and is
     * never reset.
     */
    private boolean dataLoaded;
    /**
     * Slot that the next upload result (request 0) belongs to: 1 front, 2 authorization, 3 back.
     * It is set when the picker opens, so only the latest pick is tracked.
     */
    private int pictureType;
    /**
     * City picked in CityActivity, kept until request 67 returns its code so that both can be
     * stored together.
     */
    private String cityName;
    private TimePickerView startDatePicker;
    private TimePickerView endDatePicker;
    /**
     * Taken once in initView; it is the upper bound for the start date and the lower bound for the
     * end date.
     */
    private Calendar today;
    private Calendar maxDate;
    private Calendar minDate;
    /**
     * Fixed choices shown by the bank picker; the chosen string itself is stored as the deposit
     * bank.
     */
    private final String[] bankNames = {
            "中国银行", "中国工商银行", "中国农业银行", "中国建设银行",
            "中国邮政储蓄银行", "中信银行", "中国交通银行", "中国光大银行",
            "中国民生银行", "兴业银行", "北京银行", "华夏银行",
            "平安银行", "招商银行", "浦发银行"
    };

    @Override
    protected void initView() {
        // These extras use the same keys this screen writes when it launches step four, so the id
        // and version pass from step to step.
        isEdit = getIntent().getBooleanExtra("business_edit", false);
        businessInputId = getIntent().getStringExtra("business_input_id");
        version = getIntent().getIntExtra("business_input_version", 0);

        setTopBarVisible(true);
        setTitleText("3/4签约人信息");

        today = Calendar.getInstance();
        maxDate = Calendar.getInstance();
        // 1 December 2121, the upper bound for the end-date picker.
        maxDate.set(2121, Calendar.DECEMBER, 1);
        minDate = Calendar.getInstance();
        // 1 December 1921, the lower bound for the start-date picker.
        minDate.set(1921, Calendar.DECEMBER, 1);
    }

    @Override
    protected void initData() {
        // 加载身份证信息（用于默认填充）
        HashMap<String, Object> papersParams = new HashMap<>();
        papersParams.put("session_id", UserSession.getSessionId());
        papersParams.put("req_s_id", businessInputId);
        // Requested in both modes. Its answer may arrive before or after request 48, and onSuccess
        // handles either order.
        presenter.requestMap(69, papersParams);

        if (isEdit) {
            // 编辑模式：从服务器加载签约人信息
            showLoading();
            HashMap<String, Object> params2 = new HashMap<>();
            params2.put("session_id", UserSession.getSessionId());
            params2.put("req_s_id", businessInputId);
            // Page 3 matches this screen's place as step 3 of 4 in the title.
            params2.put("sub_info_page", 3);
            presenter.requestMap(48, params2);
        } else {
            // 新建模式：优先加载草稿
            String draft = (String) SpUtils.get(CacheKeys.buildBusinessThreeKey(businessInputId), "");
            if (TextUtils.isEmpty(draft)) {
                signatory = new MerchantInfo();
                // Both choices default to type 1, and each select call also writes the still-empty
                // model to the draft. dataLoaded is set directly because no view text needs
                // filling.
                selectSignatoryType(1);
                selectBankType(1);
                dataLoaded = true;
            } else {
                // refreshViews pushes the draft into the views while dataLoaded is still false,
                // then sets it to true.
                signatory = JsonUtil.fromJson(draft, MerchantInfo.class);
                refreshViews();
            }
        }
    }

    @Override
    protected BaseHttpPresenter createPresenter() {
        return JsonHttpPresenter.create(activity, this);
    }

    @Override
    protected void initListeners() {
        // 法人/经营者
        contentBinding.tvLegalPerson.setOnClickListener(v -> selectSignatoryType(1));
        contentBinding.tvOperator.setOnClickListener(v -> selectSignatoryType(0));

        // 银行卡类型
        contentBinding.tvEnterprise.setOnClickListener(v -> selectBankType(1));
        contentBinding.tvPersonal.setOnClickListener(v -> selectBankType(0));

        // 上传签约人身份证-正面
        contentBinding.imgCard.rlytAdd.setOnClickListener(v -> openPictureSelector(1));
        contentBinding.imgCard.ivDelect.setOnClickListener(v -> clearImage(1));
        // The preview reads the path from signatory at click time, so it shows the most recent
        // upload.
        contentBinding.imgCard.ivImg.setOnClickListener(v -> AppUtils.previewSingleImage(activity, signatory.getSignatory_id_card_image()));

        // 上传签约人身份证-反面
        contentBinding.imgCardBack.rlytAdd.setOnClickListener(v -> openPictureSelector(3));
        contentBinding.imgCardBack.ivDelect.setOnClickListener(v -> clearImage(3));
        contentBinding.imgCardBack.ivImg.setOnClickListener(v -> AppUtils.previewSingleImage(activity, signatory.getSignatory_id_card_image_back()));

        // 长期
        contentBinding.tvCardEndTimeClick.setOnClickListener(v -> {
            // Toggles on the selected state. An unselected toggle stores the literal long-term
            // marker "长期". A selected one clears the end date to empty, which then fails the
            // submit check until a date is picked.
            String endTime = !contentBinding.tvCardEndTimeClick.isSelected() ? "长期" : "";
            signatory.setSignatory_end_valid_time(endTime);
            refreshViews();
        });

        // 开始日期
        TimePickerBuilder b1 = new TimePickerBuilder(activity, (date, v) -> {
            // AppUtils.formatDate produces the stored string; refreshViews then shows it and saves
            // the draft.
            signatory.setSignatory_start_valid_time(AppUtils.formatDate(date));
            refreshViews();
        });
        b1.setTitleText("开始日期");
        b1.setDate(today);
        // The start date picker ranges from minDate up to today.
        b1.setRangDate(minDate, today);
        startDatePicker = b1.build();
        // 结束日期
        TimePickerBuilder b2 = new TimePickerBuilder(activity, (date, v) -> {
            signatory.setSignatory_end_valid_time(AppUtils.formatDate(date));
            refreshViews();
        });
        b2.setTitleText("结束日期");
        b2.setDate(today);
        // The end date picker ranges from today up to maxDate.
        b2.setRangDate(today, maxDate);
        endDatePicker = b2.build();

        contentBinding.tvCardStartTime.setOnClickListener(v -> startDatePicker.show());
        contentBinding.tvCardEndTime.setOnClickListener(v -> endDatePicker.show());

        // 开户银行所在城市
        contentBinding.tvBankAddr.setOnClickListener(v -> navigateForResult(CityActivity.class, 0x2717));

        // 输入框监听
        contentBinding.editEmail.addTextChangedListener(this);

        // 上传授权书
        contentBinding.imgProve.rlytAdd.setOnClickListener(v -> openPictureSelector(2));
        contentBinding.imgProve.ivDelect.setOnClickListener(v -> clearImage(2));
        contentBinding.imgProve.ivImg.setOnClickListener(v -> AppUtils.previewSingleImage(activity, signatory.getSignatory_authorization_path()));

        contentBinding.editIdName.addTextChangedListener(this);
        contentBinding.editIdNo.addTextChangedListener(this);
        contentBinding.editBankName.addTextChangedListener(this);
        contentBinding.editBankAddr.addTextChangedListener(this);
        contentBinding.editBankNo.addTextChangedListener(this);
        contentBinding.editBankTel.addTextChangedListener(this);
        contentBinding.tvBank.setOnClickListener(v -> {
            // A new dialog is built on each click. The selected item string goes into signatory,
            // and refreshViews redraws and saves.
            OptionPickerDialog dialog = OptionPickerDialog.create(activity);
            dialog.setOptions(bankNames);
            dialog.setOnSelectedListener((index, item) -> {
                signatory.setSignatory_deposit_bank(item);
                refreshViews();
            });
            dialog.show();
        });

        // 提交保存
        contentBinding.tvSure.setOnClickListener(v -> {
            // Checks run top to bottom and stop at the first failure, which either shakes the
            // field or shows a toast; nothing is sent until all of them pass.
            if (TextUtils.isEmpty(signatory.getSignatory_name())) {
                contentBinding.editIdName.shake();
            } else if (TextUtils.isEmpty(signatory.getSignatory_email())) {
                contentBinding.editEmail.shake();
            } else if (signatory.getSignatory_id_card().length() != 18) {
                contentBinding.editIdNo.shake();
            } else if (TextUtils.isEmpty(signatory.getSignatory_start_valid_time())) {
                showToast("请选择签约人身份证开始日期");
            } else if (TextUtils.isEmpty(signatory.getSignatory_end_valid_time())) {
                showToast("请选择签约人身份证结束日期");
            } else if (TextUtils.isEmpty(signatory.getSignatory_id_card_image())) {
                showToast("请上传签约人身份证正面照片");
            } else if (TextUtils.isEmpty(signatory.getSignatory_id_card_image_back())) {
                showToast("请上传签约人身份证国徽面照片");
            } else if (TextUtils.isEmpty(signatory.getSignatory_account_name())) {
                contentBinding.editBankName.shake();
            } else if (TextUtils.isEmpty(signatory.getSignatory_deposit_bank())) {
                showToast("请选择开户银行");
            } else if (TextUtils.isEmpty(signatory.getSignatory_bank_address_code())) {
                showToast("请选择开户银行所在城市");
            } else if (TextUtils.isEmpty(signatory.getSignatory_agent_message())) {
                contentBinding.editBankAddr.shake();
            } else if (TextUtils.isEmpty(signatory.getSignatory_bank_numbers())) {
                contentBinding.editBankNo.shake();
            } else if (signatory.getSignatory_bank_phone().length() != 11 && signatory.getSignatory_type() != 1) {
                contentBinding.editBankTel.shake();
            } else if (signatory.getSignatory_type() == 0 && TextUtils.isEmpty(signatory.getSignatory_authorization_path())) {
                showToast("请上传授权书");
            } else {
                showLoadingMessage("正在保存...");
                // 添加session_id
                signatory.setSession_id(UserSession.getSessionId());
                signatory.setReq_s_id(businessInputId);
                signatory.setC_version(version);

                String json = JsonUtil.toJson(signatory);
                presenter.requestBody(45, json);
            }
        });
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // One handler serves all seven EditTexts and copies every field each time, not just the
        // one edited. The guard keeps setText calls made during loading from writing into a null
        // or half-filled model.
        if (dataLoaded) {
            signatory.setSignatory_name(contentBinding.editIdName.getText().toString().trim());
            signatory.setSignatory_id_card(contentBinding.editIdNo.getText().toString().trim());
            signatory.setSignatory_account_name(contentBinding.editBankName.getText().toString().trim());
            signatory.setSignatory_agent_message(contentBinding.editBankAddr.getText().toString().trim());
            signatory.setSignatory_bank_numbers(contentBinding.editBankNo.getText().toString().trim());
            signatory.setSignatory_email(contentBinding.editEmail.getText().toString().trim());

            String phone = contentBinding.editBankTel.getText().toString().trim();
            // A phone that is not exactly 11 characters is stored as empty; for example, 10 typed
            // digits become "". A partly typed number therefore never reaches the draft or the
            // submit.
            signatory.setSignatory_bank_phone(phone.length() == 11 ? phone : "");

            // The draft is rewritten on every text change once loading is done.
            saveDraft();
        }
    }

    @Override
    public <T> void onSuccess(int id, T result) {
        // Dispatches on the request id given to the presenter: 45 submit, 48 saved signatory, 69
        // papers, 0 photo upload, 67 city code.
        switch (id) {
            case 45: {
                // 提交入驻信息
                BusinessInputResult resultObj = (BusinessInputResult) result;
                showToast("保存成功");
                // 清空草稿
                SpUtils.put(CacheKeys.buildBusinessThreeKey(businessInputId), "");
                intent = new Intent(activity, BusinessInputFourActivity.class);
                intent.putExtra("business_edit", isEdit);
                // The id and version come from the server reply, not from the values this screen
                // was opened with.
                intent.putExtra("business_input_id", resultObj.getId());
                intent.putExtra("business_input_version", resultObj.getVersion());
                startActivity(intent);
                closeActivity();
                break;
            }
            case 48: {
                // 商户信息
                signatory = (MerchantInfo) result;
                contentBinding.tvLegalPerson.setSelected(signatory.getSignatory_type() == 1);
                contentBinding.tvOperator.setSelected(signatory.getSignatory_type() == 0);
                contentBinding.llytProve.setVisibility(signatory.getSignatory_type() == 1 ? View.GONE : View.VISIBLE);
                contentBinding.tvEnterprise.setSelected(signatory.getSignatory_bank_type() == 1);
                contentBinding.tvPersonal.setSelected(signatory.getSignatory_bank_type() == 0);

                contentBinding.editIdName.setText(signatory.getSignatory_name());
                contentBinding.editIdNo.setText(signatory.getSignatory_id_card());
                contentBinding.editBankName.setText(signatory.getSignatory_account_name());
                contentBinding.editBankAddr.setText(signatory.getSignatory_agent_message());
                contentBinding.editBankNo.setText(signatory.getSignatory_bank_numbers());
                contentBinding.editBankTel.setText(signatory.getSignatory_bank_phone());
                contentBinding.tvBank.setText(signatory.getSignatory_deposit_bank());
                contentBinding.tvCardStartTime.setText(signatory.getSignatory_start_valid_time());
                contentBinding.tvCardEndTimeClick.setSelected(signatory.getSignatory_end_valid_time().equals("长期"));
                if (signatory.getSignatory_end_valid_time().equals("长期")) {
                    contentBinding.tvCardEndTime.setVisibility(View.GONE);
                } else {
                    contentBinding.tvCardEndTime.setVisibility(View.VISIBLE);
                    contentBinding.tvCardEndTime.setText(signatory.getSignatory_end_valid_time());
                }
                if (!TextUtils.isEmpty(signatory.getSignatory_bank_address_code())) {
                    contentBinding.tvBankAddr.setText(signatory.getSignatory_bank_address_city());
                }
                contentBinding.editEmail.setText(signatory.getSignatory_email());

                // 显示图片
                if (!TextUtils.isEmpty(signatory.getSignatory_id_card_image())) {
                    contentBinding.imgCard.rlytAdd.setVisibility(View.GONE);
                    contentBinding.imgCard.ivDelect.setVisibility(View.VISIBLE);
                    ImageLoader.load(activity, contentBinding.imgCard.ivImg, signatory.getSignatory_id_card_image());
                }
                if (!TextUtils.isEmpty(signatory.getSignatory_id_card_image_back())) {
                    contentBinding.imgCardBack.rlytAdd.setVisibility(View.GONE);
                    contentBinding.imgCardBack.ivDelect.setVisibility(View.VISIBLE);
                    ImageLoader.load(activity, contentBinding.imgCardBack.ivImg, signatory.getSignatory_id_card_image_back());
                }
                if (!TextUtils.isEmpty(signatory.getSignatory_authorization_path())) {
                    contentBinding.imgProve.rlytAdd.setVisibility(View.GONE);
                    contentBinding.imgProve.ivDelect.setVisibility(View.VISIBLE);
                    ImageLoader.load(activity, contentBinding.imgProve.ivImg, signatory.getSignatory_authorization_path());
                }

                // 编辑模式下也加载草稿
                String json = (String) SpUtils.get(CacheKeys.buildBusinessThreeKey(businessInputId), "");
                if (!TextUtils.isEmpty(json)) {
                    signatory = JsonUtil.fromJson(json, MerchantInfo.class);
                    refreshViews();
                } else {
                    dataLoaded = true;
                }
                // Request 69 may have answered first, while signatory was still null.
                if (papersInfo != null) {
                    fillFromPapers();
                }
                break;
            }
            case 69:
                // 身份证信息
                papersInfo = (BusinessPapers) result;
                // This overwrites whatever the user already had for these fields. In edit mode,
                // before request 48 has answered, case 48 does it instead.
                if (signatory != null) {
                    fillFromPapers();
                }
                break;
            case 0:
                // 图片上传结果
                String path = (String) result;
                if (pictureType == 1) {
                    signatory.setSignatory_id_card_image(path);
                } else if (pictureType == 2) {
                    signatory.setSignatory_authorization_path(path);
                } else if (pictureType == 3) {
                    signatory.setSignatory_id_card_image_back(path);
                }
                refreshViews();
                break;
            case 67: {
                // 开户银行城市编码
                List<StructureRecord> data = (List<StructureRecord>) result;
                // Only the first record's code is used. An empty list leaves the code and city
                // unchanged and shows no message.
                if (data.size() > 0) {
                    signatory.setSignatory_bank_address_code(String.valueOf(data.get(0).getCode()));
                    // cityName was set in onActivityResult just before this request was sent.
                    signatory.setSignatory_bank_address_city(cityName);
                    refreshViews();
                }
                break;
            }
        }
    }

    @Override
    public void onError(int id, Throwable e) {
        // Every request id gets the same handling; the failing request is not identified.
        showLoadResult(false);
    }

    @Override
    public void onComplete() {
        // Hides the loading indicator that the request paths show before sending.
        dismissLoading();
    }

    /**
     * Copies the papers' ID images and validity dates into signatory and redraws. Name and ID
     * number are set on the EditTexts after refreshViews, so they reach signatory only through
     * afterTextChanged, which needs dataLoaded to be true by then. Both signatory and papersInfo
     * must be non-null.
     */
    private void fillFromPapers() {
        // 用证件信息填充签约人信息
        signatory.setSignatory_id_card_image(papersInfo.getPapers_business_front_pic());
        signatory.setSignatory_id_card_image_back(papersInfo.getPapers_business_back_pic());
        signatory.setSignatory_start_valid_time(papersInfo.getPapers_business_start_valid_time());
        signatory.setSignatory_end_valid_time(papersInfo.getPapers_business_end_valid_time());
        refreshViews();
        contentBinding.editIdName.setText(papersInfo.getPapers_business_user_name());
        contentBinding.editIdNo.setText(papersInfo.getPapers_business_id_card());
    }

    /**
     * Saves first, then pushes every signatory field into the views. A photo slot switches to its
     * filled state only when a path exists; an empty path leaves the slot as it was, and only
     * clearImage resets it. Ends by setting dataLoaded, so the text watcher starts copying edits.
     */
    private void refreshViews() {
        saveDraft();
        selectSignatoryType(signatory.getSignatory_type());
        selectBankType(signatory.getSignatory_bank_type());

        contentBinding.editIdName.setText(signatory.getSignatory_name());
        contentBinding.editIdNo.setText(signatory.getSignatory_id_card());
        contentBinding.editBankName.setText(signatory.getSignatory_account_name());
        contentBinding.editBankAddr.setText(signatory.getSignatory_agent_message());
        contentBinding.editBankNo.setText(signatory.getSignatory_bank_numbers());
        contentBinding.editBankTel.setText(signatory.getSignatory_bank_phone());
        contentBinding.tvBank.setText(signatory.getSignatory_deposit_bank());
        contentBinding.tvCardStartTime.setText(signatory.getSignatory_start_valid_time());
        // The literal "长期" hides the date view; any other value, including empty, is shown as the
        // end date.
        contentBinding.tvCardEndTimeClick.setSelected(signatory.getSignatory_end_valid_time().equals("长期"));
        if (signatory.getSignatory_end_valid_time().equals("长期")) {
            contentBinding.tvCardEndTime.setVisibility(View.GONE);
        } else {
            contentBinding.tvCardEndTime.setVisibility(View.VISIBLE);
            contentBinding.tvCardEndTime.setText(signatory.getSignatory_end_valid_time());
        }
        // The city name is shown only once a code exists, because the submit checks the code.
        if (!TextUtils.isEmpty(signatory.getSignatory_bank_address_code())) {
            contentBinding.tvBankAddr.setText(signatory.getSignatory_bank_address_city());
        }
        contentBinding.editEmail.setText(signatory.getSignatory_email());

        // 显示图片
        if (!TextUtils.isEmpty(signatory.getSignatory_id_card_image())) {
            contentBinding.imgCard.rlytAdd.setVisibility(View.GONE);
            contentBinding.imgCard.ivDelect.setVisibility(View.VISIBLE);
            ImageLoader.load(activity, contentBinding.imgCard.ivImg, signatory.getSignatory_id_card_image());
        }
        if (!TextUtils.isEmpty(signatory.getSignatory_id_card_image_back())) {
            contentBinding.imgCardBack.rlytAdd.setVisibility(View.GONE);
            contentBinding.imgCardBack.ivDelect.setVisibility(View.VISIBLE);
            ImageLoader.load(activity, contentBinding.imgCardBack.ivImg, signatory.getSignatory_id_card_image_back());
        }
        if (!TextUtils.isEmpty(signatory.getSignatory_authorization_path())) {
            contentBinding.imgProve.rlytAdd.setVisibility(View.GONE);
            contentBinding.imgProve.ivDelect.setVisibility(View.VISIBLE);
            ImageLoader.load(activity, contentBinding.imgProve.ivImg, signatory.getSignatory_authorization_path());
        }

        dataLoaded = true;
    }

    /**
     * Overwrites the previous draft under this entry's key, the same key that is emptied after a
     * successful submit.
     */
    private void saveDraft() {
        String json = JsonUtil.toJson(signatory);
        SpUtils.put(CacheKeys.buildBusinessThreeKey(businessInputId), json);
    }

    /**
     * Type 1 hides the authorization area and makes its required mark invisible while it still
     * takes space; type 0 shows both. The draft is written before the views change.
     */
    private void selectSignatoryType(int type) {
        signatory.setSignatory_type(type);
        saveDraft();
        contentBinding.tvLegalPerson.setSelected(type == 1);
        contentBinding.tvOperator.setSelected(type == 0);
        contentBinding.llytProve.setVisibility(type == 1 ? View.GONE : View.VISIBLE);
        contentBinding.ivRequired.setVisibility(type == 1 ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * Type 1 selects the enterprise option and 0 the personal one. The value is only stored and
     * shown; the submit checks never read it.
     */
    private void selectBankType(int type) {
        signatory.setSignatory_bank_type(type);
        saveDraft();
        contentBinding.tvEnterprise.setSelected(type == 1);
        contentBinding.tvPersonal.setSelected(type == 0);
    }

    /**
     * Uses the same numbering as openPictureSelector. It resets the slot to the add placeholder
     * and blanks the path, so the submit will ask for the photo again. Any other index changes
     * nothing but still saves the draft.
     */
    public void clearImage(int index) {
        if (index == 1) {
            contentBinding.imgCard.rlytAdd.setVisibility(View.VISIBLE);
            contentBinding.imgCard.ivDelect.setVisibility(View.GONE);
            contentBinding.imgCard.ivImg.setImageResource(R.drawable.business_img_add);
            signatory.setSignatory_id_card_image("");
        } else if (index == 2) {
            contentBinding.imgProve.rlytAdd.setVisibility(View.VISIBLE);
            contentBinding.imgProve.ivDelect.setVisibility(View.GONE);
            contentBinding.imgProve.ivImg.setImageResource(R.drawable.business_img_add);
            signatory.setSignatory_authorization_path("");
        } else if (index == 3) {
            contentBinding.imgCardBack.rlytAdd.setVisibility(View.VISIBLE);
            contentBinding.imgCardBack.ivDelect.setVisibility(View.GONE);
            contentBinding.imgCardBack.ivImg.setImageResource(R.drawable.business_img_add);
            signatory.setSignatory_id_card_image_back("");
        }
        saveDraft();
    }

    /**
     * @param type 1.身份证正面照片 2.授权书 3.身份证国徽面照片
     */
    public void openPictureSelector(final int type) {
        // Kept in a field rather than sent with the upload, so case 0 in onSuccess routes the
        // result by the type opened most recently.
        this.pictureType = type;
        PictureSelectionModel model = PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .imageEngine(ImageEngineFactory.create())// 外部传入图片加载引擎，必传项
                .isMaxSelectEnabledMask(true)// 选择数到了最大阀值列表是否启用蒙层效果
                .selectionMode(1)// 单选
                .setCropDimmedColor(AppUtils.getColor(R.color.colorTextMain))
                .isCompress(true)// 是否压缩 true or false
                .minimumCompressSize(100);// 小于100kb的图片不压缩
        // 身份证正反面照片使用16:10的裁剪比例
        if (type != 2) {
            // The authorization letter, type 2, is uploaded without cropping.
            model.isEnableCrop(true)
                    .withAspectRatio(16, 10);
        }
        model.forResult(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                // 上传所选图片
                showLoadingMessage(type == 1 ? "正在上传身份证正面照片..." : type == 2 ? "正在上传授权书..." :
                        "正在上传身份证国徽面照片...");
                // Selection mode 1 allows one file, so only the first result is uploaded, as
                // request id 0.
                presenter.uploadFiles(0, AppUtils.resolveMediaPath(result.get(0)));
            }

            @Override
            public void onCancel() {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so any previously chosen city stays in place.
        if (resultCode == RESULT_OK) {
            // 开户行所在地
            if (requestCode == 0x2717) {
                // CityActivity returns the choice as a Serializable CityItem under "city". Only
                // its name is used here; request 67 supplies the code.
                CityItem city = (CityItem) data.getSerializableExtra("city");
                cityName = city.getName();

                // 根据城市名获取编码
                showLoadingMessage("正在查询地区编码...");
                HashMap<String, Object> params = new HashMap<>();
                params.put("third", cityName);
                presenter.requestMap(67, params);
            }
        }
    }
}
