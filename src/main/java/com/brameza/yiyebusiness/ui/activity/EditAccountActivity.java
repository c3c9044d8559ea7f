/*
 * Edits the settlement bank account and ID card photos of a shop and submits them with request
 * code 63. initView reads the shop id and an optional existing Settlement from the intent, and
 * initData fills the form and photo slots from it. Each photo slot is filled by pickPicture, which
 * stores the side in pictureSide and uploads the image with request code 0. onSuccess then stores
 * the returned URL for that side. The submit button validates the fields in a fixed order and asks
 * for confirmation before sending. On success it marks the account prompt as shown, returns
 * RESULT_OK and closes.
 */
package com.brameza.yiyebusiness.ui.activity;

import com.brameza.yiyebusiness.R;
import android.text.TextUtils;
import android.view.View;

import com.brameza.yiyebusiness.app.UserSession;
import com.brameza.yiyebusiness.base.BaseActivity;
import com.brameza.yiyebusiness.callback.listener.ResponseListener;
import com.brameza.yiyebusiness.callback.http.BaseHttpPresenter;
import com.brameza.yiyebusiness.callback.http.JsonHttpPresenter;
import com.brameza.yiyebusiness.databinding.ActivityEditAccountBinding;
import com.brameza.yiyebusiness.model.Settlement;
import com.brameza.yiyebusiness.util.AppUtils;
import com.brameza.yiyebusiness.util.ImageEngineFactory;
import com.brameza.yiyebusiness.util.ImageLoader;
import com.brameza.yiyebusiness.dialog.ConfirmDialog;
import com.brameza.yiyebusiness.dialog.OptionPickerDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.HashMap;
import java.util.List;

/**
 * 修改结算信息
 */
public class EditAccountActivity extends BaseActivity<ActivityEditAccountBinding> implements ResponseListener {

    private String shopId;
    private Settlement bankAccount;
    /**
     * Holds 1 for the front photo and 2 for the back. It is set before each upload, so onSuccess
     * case 0 knows which slot the returned URL belongs to.
     */
    private int pictureSide;
    /**
     * Set only from the loaded account in fillAccountInfo. Picking a bank name in the dialog
     * changes only the text, so this value is sent unchanged.
     */
    private int bankType;
    private String cardFrontUrl;
    private String cardBackUrl;// 身份证正反面
    /**
     * The picker shows these names, and the chosen text goes into tvBank, which is sent as
     * signatory_deposit_bank.
     */
    private String[] bankNames = new String[]{"中国银行", "中国工商银行", "中国农业银行", "中国建设银行", "中国邮政储蓄银行", "中信银行", "中国交通银行", "中国光大银行", "中国民生银行", "兴业银行", "北京银行", "华夏银行", "平安银行", "招商银行", "浦发银行"};

    @Override
    protected void initData() {
        // Without a Settlement extra the form starts empty and the submit request leaves out
        // req_u_c_id.
        if(bankAccount != null) {
            fillAccountInfo();
        }
    }

    // 填充账户信息
    private void fillAccountInfo() {
        contentBinding.editBankName.setText(bankAccount.getSignatory_account_name());
        contentBinding.editBankAddr.setText(bankAccount.getSignatory_agent_message());
        contentBinding.editBankNo.setText(bankAccount.getSignatory_bank_numbers());
        contentBinding.editBankTel.setText(bankAccount.getSignatory_bank_phone());
        contentBinding.tvBank.setText(bankAccount.getSignatory_deposit_bank());
        contentBinding.editIdCard.setText(bankAccount.getSignatory_id_card());
        contentBinding.editAddress.setText(bankAccount.getSignatory_id_card_address());
        bankType = bankAccount.getSignatory_bank_type();
        // A photo is restored only when its URL is non-empty. Otherwise the slot stays in its add
        // state and the URL stays unset, so validation asks for an upload.
        if (!TextUtils.isEmpty(bankAccount.getSignatory_id_card_image())) {
            cardFrontUrl = bankAccount.getSignatory_id_card_image();
            contentBinding.imgCard.rlytAdd.setVisibility(View.GONE);
            contentBinding.imgCard.ivDelect.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(activity, contentBinding.imgCard.ivImg, cardFrontUrl);
        }
        if (!TextUtils.isEmpty(bankAccount.getSignatory_id_card_image_back())) {
            cardBackUrl = bankAccount.getSignatory_id_card_image_back();
            contentBinding.imgCardBack.rlytAdd.setVisibility(View.GONE);
            contentBinding.imgCardBack.ivDelect.setVisibility(View.VISIBLE);
            ImageLoader.loadImage(activity, contentBinding.imgCardBack.ivImg, cardBackUrl);
        }
    }

    @Override
    protected BaseHttpPresenter createPresenter() {
        return JsonHttpPresenter.create(activity,this);
    }

    @Override
    protected void initListeners() {
        contentBinding.tvBank.setOnClickListener(v -> OptionPickerDialog.create(activity)
                .setOptions(bankNames)
                .setOnSelectedListener((position, text) -> contentBinding.tvBank.setText(text)).show());
        contentBinding.imgCard.rlytAdd.setOnClickListener(v -> pickPicture(1));
        contentBinding.imgCard.ivDelect.setOnClickListener(v -> resetPicture(1));
        // The preview shows whichever URL the slot holds now, either from the loaded account or
        // from the last upload.
        contentBinding.imgCard.ivImg.setOnClickListener(v -> AppUtils.previewSingleImage(activity, cardFrontUrl));
        contentBinding.imgCardBack.rlytAdd.setOnClickListener(v -> pickPicture(2));
        contentBinding.imgCardBack.ivDelect.setOnClickListener(v -> resetPicture(2));
        contentBinding.imgCardBack.ivImg.setOnClickListener(v -> AppUtils.previewSingleImage(activity, cardBackUrl));
        contentBinding.tvEdit.setOnClickListener(v -> {
            String name = contentBinding.editBankName.getText().toString();
            String bank = contentBinding.tvBank.getText().toString();
            String addr = contentBinding.editBankAddr.getText().toString();
            String no = contentBinding.editBankNo.getText().toString();
            String tel = contentBinding.editBankTel.getText().toString();
            String cardNo = contentBinding.editIdCard.getText().toString();
            String cardAddr = contentBinding.editAddress.getText().toString();
            // The checks run in order and stop at the first failure. For example, a 10-digit phone
            // shakes the phone field even if the ID number is also wrong.
            if (TextUtils.isEmpty(name)) {
                contentBinding.editBankName.shake();
            }else if (TextUtils.isEmpty(bank)) {
                showToast("请选择开户银行");
            }else if (TextUtils.isEmpty(addr)) {
                contentBinding.editBankAddr.shake();
            }else if (TextUtils.isEmpty(no)) {
                contentBinding.editBankNo.shake();
            }else if (tel.length() != 11) {
                contentBinding.editBankTel.shake();
            }else if (cardNo.length() != 18) {
                contentBinding.editIdCard.shake();
            }else if (TextUtils.isEmpty(cardAddr)) {
                contentBinding.editAddress.shake();
            }else if (TextUtils.isEmpty(cardFrontUrl)) {
                showToast("请上传身份证正面照片");
            }else if (TextUtils.isEmpty(cardBackUrl)) {
                showToast("请上传身份证国徽面照片");
            }else {
                ConfirmDialog.create(activity)
                        .setMessage("请确保账户信息正确，因账户信息错误产生的后果，平台概不负责！")
                        .setCancelText("取消")
                        .setSureListener(v2 -> {
                            showLoadingMessage("正在修改...");
                            HashMap<String,Object> params = new HashMap<>();
                            params.put("session_id", UserSession.getSessionId());
                            params.put("req_s_id", shopId);
                            // req_u_c_id is sent only when an existing account was passed in, so
                            // the request can tell an edit from a new entry.
                            if(bankAccount != null) {
                                params.put("req_u_c_id", bankAccount.getUser_card_id());
                            }
                            params.put("signatory_account_name", name);//银行用户名
                            params.put("signatory_bank_phone", tel);// 银行手机号
                            params.put("signatory_agent_message", addr);// 银行地址
                            params.put("signatory_deposit_bank", bank);//开户银行(中国工商银行...)
                            params.put("signatory_bank_type", this.bankType);
                            params.put("signatory_bank_numbers", no);// 银行卡号
                            params.put("signatory_id_card", cardNo);//  身份证号
                            params.put("signatory_id_card_address", cardAddr);// 身份证地址
                            params.put("signatory_id_card_image", cardFrontUrl);// 身份证正面照片
                            params.put("signatory_id_card_image_back", cardBackUrl);// 身份证反面照片
                            presenter.requestMap(63,params);
                        }).show();
            }
        });
    }

    @Override
    public <T> void onSuccess(int requestCode, T data) {
        switch (requestCode) {
            // Code 0 is the photo upload started in pickPicture, and the returned data is cast to
            // String as the stored image URL.
            case 0:
                if (this.pictureSide == 1) {
                    this.cardFrontUrl = (String) data;
                    contentBinding.imgCard.rlytAdd.setVisibility(View.GONE);
                    contentBinding.imgCard.ivDelect.setVisibility(View.VISIBLE);
                    ImageLoader.loadImage(activity, contentBinding.imgCard.ivImg, this.cardFrontUrl);
                } else if (this.pictureSide == 2) {
                    this.cardBackUrl = (String) data;
                    contentBinding.imgCardBack.rlytAdd.setVisibility(View.GONE);
                    contentBinding.imgCardBack.ivDelect.setVisibility(View.VISIBLE);
                    ImageLoader.loadImage(activity, contentBinding.imgCardBack.ivImg, this.cardBackUrl);
                }
                break;
            case 63:
                showToast("修改成功");
                // The flag is set only after the server accepts the change, and RESULT_OK tells
                // the caller to reload.
                UserSession.setAccountPromptShown(true);
                setResult(RESULT_OK);
                closeActivity();
                break;
        }
    }

    @Override
    protected void initView() {
        shopId = getIntent().getStringExtra("shop_id");
        bankAccount = (Settlement) getIntent().getSerializableExtra("account_bank");
        setTopBarVisible(true);
        setTitleText("账户信息");
    }

    @Override
    public void onComplete() {
        // Both the upload and the submit end here, and only the loading message is dismissed.
        dismissLoading();
    }

    /**
     * Sign 1 clears the front slot and sign 2 the back; any other value does nothing. Clearing the
     * URL forces a new upload before submitting.
     */
    public void resetPicture(int sign) {
        if (sign == 1) {
            contentBinding.imgCard.rlytAdd.setVisibility(View.VISIBLE);
            contentBinding.imgCard.ivDelect.setVisibility(View.GONE);
            contentBinding.imgCard.ivImg.setImageResource(R.drawable.business_img_add);
            cardFrontUrl = null;
        } else if (sign == 2) {
            contentBinding.imgCardBack.rlytAdd.setVisibility(View.VISIBLE);
            contentBinding.imgCardBack.ivDelect.setVisibility(View.GONE);
            contentBinding.imgCardBack.ivImg.setImageResource(R.drawable.business_img_add);
            cardBackUrl = null;
        }
    }

    @Override
    public void onError(int requestCode, Throwable error) {
        // A failure changes neither pictureSide nor the stored URLs, so a failed upload leaves the
        // slot as it was.
        showLoadResult(false);
    }

    public void pickPicture(int sign) {
        // Recorded before the gallery opens, because the upload result arrives later in onSuccess
        // with only the request code.
        this.pictureSide = sign;
        // Opens the gallery for one image, with compression and a 16:10 crop.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(ImageEngineFactory.getEngine())
                .isMaxSelectEnabledMask(true)
                .selectionMode(PictureConfig.SINGLE)
                .isCompress(true)
                .minimumCompressSize(100)
                .isEnableCrop(true)
                .withAspectRatio(16, 10)
                .setCropDimmedColor(AppUtils.getColor(R.color.crop_dimmed))
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        showLoadingMessage(sign == 1 ? "正在上传身份证正面..." : "正在上传身份证国徽面...");
                        // Single selection mode gives one result, so only the first item is
                        // uploaded, using request code 0.
                        presenter.uploadFiles(0, AppUtils.resolveMediaPath(result.get(0)));
                    }
                    @Override
                    public void onCancel() { }
                });
    }
}
