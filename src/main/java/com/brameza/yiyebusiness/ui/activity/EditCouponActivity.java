/*
 * Builds a new coupon for one shop and submits it to the server, uploading up to three groups of
 * photos first. initView reads the shop id and sets up three image grids, and initData asks
 * request 105 for the platform's service-fee percentage. The listeners collect the type, stock,
 * validity and price choices. On the submit button the form is checked, each photo group holding
 * real images is uploaded in parallel, and submitCoupon posts request 99 once no upload is still
 * running. Success shows a confirmation that returns RESULT_OK.
 */
package com.brameza.yiyebusiness.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.brameza.yiyebusiness.R;
import com.brameza.yiyebusiness.adapter.AfterSaleImageAdapter;
import com.brameza.yiyebusiness.app.UserSession;
import com.brameza.yiyebusiness.base.BaseActivity;
import com.brameza.yiyebusiness.base.upload.ImageUploader;
import com.brameza.yiyebusiness.base.upload.UploadCallback;
import com.brameza.yiyebusiness.callback.http.BaseHttpPresenter;
import com.brameza.yiyebusiness.callback.http.JsonHttpPresenter;
import com.brameza.yiyebusiness.callback.listener.ResponseListener;
import com.brameza.yiyebusiness.databinding.ActivityEditCouponBinding;
import com.brameza.yiyebusiness.dialog.ConfirmDialog;
import com.brameza.yiyebusiness.dialog.OptionPickerDialog;
import com.brameza.yiyebusiness.util.AppUtils;
import com.brameza.yiyebusiness.util.ImageEngineFactory;
import com.brameza.yiyebusiness.util.RecyclerUtil;
import com.brameza.yiyebusiness.util.StatusBarUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.tools.PictureFileUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class EditCouponActivity extends BaseActivity<ActivityEditCouponBinding> implements ResponseListener {
    /**
     * Each list backs one grid and may end with a placeholder item whose mime type is
     * "after_add_img", shown as the add button; real photos sit before it.
     */
    private List<LocalMedia> pictures1 = new ArrayList<>();
    private List<LocalMedia> pictures2 = new ArrayList<>();
    private List<LocalMedia> pictures3 = new ArrayList<>();

    /**
     * Stays 0 until a type is picked, then holds 1 to 4 from the four picker options.
     */
    private int couponType;
    /**
     * -1 means no stock choice yet, -2 means unlimited, and 0 means a limited count taken from
     * editStock.
     */
    private int stockType = -1;
    /**
     * Stays 0 until chosen; 1 means no time limit and 2 means a start and an end date.
     */
    private int timeType;
    private double discountPrice;
    /**
     * Fraction taken from request 105, e.g. "8" percent becomes 0.08; it stays 0 until that
     * response arrives, so tvCost shows 0.00 before then.
     */
    private double serviceFeeRate;

    private TimePickerView startPicker;
    private TimePickerView endPicker;
    private String startTime;
    private String endTime;

    private AfterSaleImageAdapter pictureAdapter1;
    private AfterSaleImageAdapter pictureAdapter2;
    private AfterSaleImageAdapter pictureAdapter3;

    private String shopId;

    /**
     * Each flag is true while its group is uploading; submitCoupon returns without posting while
     * any flag is set.
     */
    private boolean uploading1;
    private boolean uploading2;
    private boolean uploading3;
    /**
     * Filled by the upload callbacks; a group without photos leaves its list null, and that value
     * is put into the request as it is.
     */
    private List<String> maxPicUrls;
    private List<String> minPicUrls;
    private List<String> contentPicUrls;

    /**
     * Any type other than -2 marks the limited option, so the 0 passed from tvStock selects it.
     */
    private void selectStockType(int type) {
        stockType = type;
        contentBinding.tvStockUnlimited.setSelected(type == -2);
        contentBinding.tvStock.setSelected(type != -2);
    }

    private void selectTimeType(int type) {
        timeType = type;
        contentBinding.tvTimeUnlimited.setSelected(type == 1);
        contentBinding.tvTime.setSelected(type == 2);
    }

    /**
     * Called once directly from the submit button and again by each upload callback. The guard
     * lets only the call made after the last upload finishes actually post: with groups 1 and 3
     * uploading, the direct call and the first callback return early and the second callback
     * sends.
     */
    private void submitCoupon() {
        if (uploading1 || uploading2 || uploading3) return;

        showLoadingMessage("正在提交，请稍后...");
        //清空统一相册缓存
        PictureFileUtils.deleteAllCacheDirFile(activity);

        String name = contentBinding.editName.getText().toString();
        String stockStr = contentBinding.editStock.getText().toString().trim();
        // An empty stock field counts as 0; Integer.parseInt throws on non-numeric text.
        int stock = TextUtils.isEmpty(stockStr) ? 0 : Integer.parseInt(stockStr);
        String priceStr = contentBinding.editOldPrice.getText().toString().trim();
        String desc = contentBinding.editDesc.getText().toString();
        String hint = contentBinding.editHint.getText().toString();

        HashMap<String, Object> params = new HashMap<>();
        params.put("session_id", UserSession.getSessionId());
        params.put("belongTo", UserSession.getUserId());
        params.put("belongToSubject", shopId);
        params.put("coupons_type", couponType);
        params.put("w_name", name);
        // Unlimited stock is sent as the -2 flag itself, limited stock as the parsed count.
        params.put("w_stock", stockType == -2 ? stockType : stock);
        // For the unlimited validity type both dates go out as empty strings, whatever was picked
        // earlier.
        params.put("w_valid_start_time", timeType == 1 ? "" : startTime);
        params.put("w_valid_end_time", timeType != 1 ? endTime : "");
        params.put("valid_time_type", timeType);
        params.put("wDiscountPrice", discountPrice);
        // An empty price or a lone "." becomes 0, so parseDouble never receives either.
        params.put("wPrice", TextUtils.isEmpty(priceStr) || ".".equals(priceStr) ? 0 : Double.parseDouble(priceStr));
        params.put("desc", desc);
        params.put("w_product_description", hint);

        params.put("w_max_pics", maxPicUrls);
        params.put("w_min_pics", minPicUrls);
        params.put("w_content_pics", contentPicUrls);

        // Request code 99 is the one onSuccess matches to show the review confirmation.
        presenter.requestMap(99, params);
    }

    /**
     * Uploads a copy of the group without its placeholder, so the grid's own list keeps its add
     * button.
     */
    private void uploadImages(List<LocalMedia> pictures, UploadCallback callback) {
        showLoadingMessage("正在上传图片，请耐心等待...");

        List<LocalMedia> uploadList = new ArrayList<>(pictures);
        for (LocalMedia localMedia : uploadList) {
            if (localMedia.getMimeType().equals("after_add_img")) {
                // The loop breaks right after the removal, so the iterator is not advanced after
                // the list changes.
                uploadList.remove(localMedia);
                break;
            }
        }
        ImageUploader.getInstance().upload(uploadList, callback);
    }

    /**
     * Keeps a grid at five photos or fewer. Under five, it appends one placeholder if none exists;
     * above five, it drops the last item. Example: after 5 images are picked into an empty grid
     * the list holds 5 photos plus the placeholder, size 6, so the placeholder is removed and no
     * add button remains.
     */
    private void refreshImageList(List<LocalMedia> pictures, AfterSaleImageAdapter adapter) {
        boolean add = true;
        if (pictures.size() < 5) {
            for (LocalMedia localMedia : pictures) {
                if (localMedia.getMimeType().equals("after_add_img")) {
                    add = false;
                    break;
                }
            }
            if (add) {
                LocalMedia localMedia = new LocalMedia();
                localMedia.setMimeType("after_add_img");
                pictures.add(localMedia);
            }
        } else if (pictures.size() > 5) {
            pictures.remove(pictures.size() - 1);
        }
        adapter.setItems(pictures);
    }

    @Override
    protected void initData() {
        showLoading();
        // Asks request 105 for the service-fee percentage that onSuccess turns into
        // serviceFeeRate.
        HashMap<String, Object> params0 = new HashMap<>();
        params0.put("session_id", UserSession.getSessionId());
        params0.put("subjectId", shopId);
        presenter.requestMap(105, params0);
    }

    @Override
    protected BaseHttpPresenter createPresenter() {
        return JsonHttpPresenter.create(activity, this);
    }

    @Override
    protected void initListeners() {
        // Turning nested scrolling off on the grid lets the enclosing scroll container carry it
        // along with the page.
        contentBinding.recyList1.setNestedScrollingEnabled(false);
        pictureAdapter1.setListener(new AfterSaleImageAdapter.OnAfterImageListener() {
            @Override
            public void onAddClick() {
                //打开相册
                chooseImages(pictures1, pictureAdapter1);
            }

            @Override
            public void onDeleteClick(int position) {
                // After a photo is removed, refreshImageList adds the placeholder back when the
                // grid has fewer than five items and none is present.
                pictures1.remove(position);
                refreshImageList(pictures1, pictureAdapter1);
            }
        });
        contentBinding.recyList2.setNestedScrollingEnabled(false);
        pictureAdapter2.setListener(new AfterSaleImageAdapter.OnAfterImageListener() {
            @Override
            public void onAddClick() {
                //打开相册
                chooseImages(pictures2, pictureAdapter2);
            }

            @Override
            public void onDeleteClick(int position) {
                pictures2.remove(position);
                refreshImageList(pictures2, pictureAdapter2);
            }
        });
        contentBinding.recyList3.setNestedScrollingEnabled(false);
        pictureAdapter3.setListener(new AfterSaleImageAdapter.OnAfterImageListener() {
            @Override
            public void onAddClick() {
                //打开相册
                chooseImages(pictures3, pictureAdapter3);
            }

            @Override
            public void onDeleteClick(int position) {
                pictures3.remove(position);
                refreshImageList(pictures3, pictureAdapter3);
            }
        });

        //开始时间、结束时间
        TimePickerBuilder startBuilder = new TimePickerBuilder(activity, (date, v) -> {
            // The stored string and the shown text both come from the same formatDate call.
            startTime = AppUtils.formatDate(date);
            contentBinding.tvStartTime.setText(AppUtils.formatDate(date));
        });
        startBuilder.setTitleText("开始时间");
        // Both pickers open on the current date.
        startBuilder.setDate(Calendar.getInstance());
        startPicker = startBuilder.build();

        TimePickerBuilder endBuilder = new TimePickerBuilder(activity, (date, v) -> {
            endTime = AppUtils.formatDate(date);
            contentBinding.tvEndTime.setText(AppUtils.formatDate(date));
        });
        endBuilder.setTitleText("结束时间");
        endBuilder.setDate(Calendar.getInstance());
        endPicker = endBuilder.build();

        contentBinding.tvStartTime.setOnClickListener(v -> startPicker.show());

        contentBinding.tvEndTime.setOnClickListener(v -> endPicker.show());

        contentBinding.tvCouponType.setOnClickListener(v -> {
            OptionPickerDialog dialog = OptionPickerDialog.create(activity);
            dialog.setOptions(new String[]{"抵扣劵", "免费劵", "体验劵", "套餐劵"});
            dialog.setOnSelectedListener((position, bean) -> {
                //位置从0开始，所以加1
                couponType = position + 1;
                contentBinding.tvCouponType.setText(bean);
            });
            dialog.show();
        });

        contentBinding.tvStockUnlimited.setOnClickListener(v -> {
            selectStockType(-2);
        });

        contentBinding.tvStock.setOnClickListener(v -> {
            selectStockType(0);
        });

        contentBinding.tvTimeUnlimited.setOnClickListener(v -> {
            selectTimeType(1);
        });

        contentBinding.tvTime.setOnClickListener(v -> {
            selectTimeType(2);
        });

        contentBinding.editPrice.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recomputes the displayed fee on every edit: a price of 20 with a 0.05 rate shows
                // "1.00", and an empty field or "." counts as 0.
                discountPrice = TextUtils.isEmpty(s) || ".".equals(s.toString()) ? 0 : Double.parseDouble(s.toString());
                contentBinding.tvCost.setText(String.format("%.2f", discountPrice * serviceFeeRate));
            }
        });

        contentBinding.tvBtn.setOnClickListener(v -> {
            String name = contentBinding.editName.getText().toString();
            String stockStr = contentBinding.editStock.getText().toString().trim();
            int stock = TextUtils.isEmpty(stockStr) ? 0 : Integer.parseInt(stockStr);

            // Checks run in order and stop at the first failure; an empty name shakes the field
            // instead of showing a toast.
            if (couponType <= 0) {
                showToast("请选择优惠劵类型");
            } else if (TextUtils.isEmpty(name)) {
                contentBinding.editName.shake();
            } else if (stockType == -1) {
                showToast("请选择发行张数类型");
            } else if (stockType == 0 && stock <= 0) {
                showToast("请输入发行张数");
            } else if (timeType <= 0) {
                showToast("请选择有效期类型");
            } else if (timeType == 2 && TextUtils.isEmpty(startTime)) {
                showToast("请选择开始时间");
            } else if (timeType == 2 && TextUtils.isEmpty(endTime)) {
                showToast("请选择结束时间");
            } else {
                // A size above 1 means the group has at least one real photo besides the
                // placeholder; a full grid of 5 has no placeholder and is uploaded too.
                if (pictures1.size() > 1) {
                    uploading1 = true;
                    uploadImages(pictures1, info -> {
                        uploading1 = false;
                        this.maxPicUrls = info;
                        submitCoupon();
                    });
                }
                if (pictures2.size() > 1) {
                    uploading2 = true;
                    uploadImages(pictures2, info -> {
                        uploading2 = false;
                        this.minPicUrls = info;
                        submitCoupon();
                    });
                }
                if (pictures3.size() > 1) {
                    uploading3 = true;
                    uploadImages(pictures3, info -> {
                        uploading3 = false;
                        this.contentPicUrls = info;
                        submitCoupon();
                    });
                }
                // Posts at once when no group started an upload; otherwise it returns early and
                // the last upload callback sends instead.
                submitCoupon();
            }
        });
    }

    @Override
    public <T> void onSuccess(int url, T data) {
        switch (url) {
            case 99:
                ConfirmDialog.create(activity).setMessage("提交成功，请耐心等待平台审核").setSureListener(v -> {
                    setResult(RESULT_OK);
                    closeActivity();
                }).show();
                break;
            case 105:
                // Request 105 returns the percentage as a string, e.g. "5", which is shown as it
                // is and divided by 100 for the fee rate.
                String percent = (String) data;
                contentBinding.tvPriceCode.setText("平台将在每张优惠券使用后，抽取" + percent + "%的服务费");
                serviceFeeRate = Double.parseDouble(percent) / 100;
                break;
        }
    }

    @Override
    protected void initView() {
        // The shop id is sent as belongToSubject on submit and as subjectId in the fee lookup.
        shopId = getIntent().getStringExtra("shop_id");

        setTopBarVisible(true);
        setTitleText("新增优惠劵");
        StatusBarUtil.setLightMode(activity, true);

        RecyclerUtil.setGridLayout(contentBinding.recyList1, 4);
        pictureAdapter1 = new AfterSaleImageAdapter();
        contentBinding.recyList1.setAdapter(pictureAdapter1);
        // Refreshing the empty list adds the first placeholder, so each grid starts with an add
        // button.
        refreshImageList(pictures1, pictureAdapter1);

        RecyclerUtil.setGridLayout(contentBinding.recyList2, 4);
        pictureAdapter2 = new AfterSaleImageAdapter();
        contentBinding.recyList2.setAdapter(pictureAdapter2);
        refreshImageList(pictures2, pictureAdapter2);

        RecyclerUtil.setGridLayout(contentBinding.recyList3, 4);
        pictureAdapter3 = new AfterSaleImageAdapter();
        contentBinding.recyList3.setAdapter(pictureAdapter3);
        refreshImageList(pictures3, pictureAdapter3);
    }

    @Override
    public void onComplete() {
        dismissLoading();
    }

    @Override
    public void onError(int url, Throwable throwable) {
        // Any failed request, whether the fee lookup or the submit, shows the failed load state.
        showLoadResult(false);
    }

    public void chooseImages(List<LocalMedia> pictures, AfterSaleImageAdapter adapter) {
        PictureSelector
                .create(EditCouponActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(ImageEngineFactory.create())
                .isMaxSelectEnabledMask(true)
                .setCropDimmedColor(AppUtils.getColor(R.color.color_007AFF_50))
                .maxSelectNum(6 - pictures.size())
                .isCompress(true)
                .minimumCompressSize(100)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // New picks go to the front, so the placeholder stays last.
                        pictures.addAll(0, result);
                        refreshImageList(pictures, adapter);
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }
}
