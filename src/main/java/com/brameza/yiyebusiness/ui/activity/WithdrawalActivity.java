/*
 * Lets the user withdraw from one shop's balance (shop_id extra) to the bank card returned by
 * request 56. A TextWatcher on the amount field keeps the shared amount field in step with the
 * input, caps it at the withdrawable balance and colours the next button. The next button confirms
 * the amount in a dialog and sends request 57; success clears the input and reloads request 56.
 * The top-bar action and the finance row open the withdrawal history and finance screens for the
 * same shop.
 */
package com.brameza.yiyebusiness.ui.activity;

import com.brameza.yiyebusiness.R;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.brameza.yiyebusiness.app.UserSession;
import com.brameza.yiyebusiness.base.BaseActivity;
import com.brameza.yiyebusiness.callback.listener.ResponseListener;
import com.brameza.yiyebusiness.callback.http.BaseHttpPresenter;
import com.brameza.yiyebusiness.callback.http.JsonHttpPresenter;
import com.brameza.yiyebusiness.databinding.ActivityWithdrawalBinding;
import com.brameza.yiyebusiness.model.BankCard;
import com.brameza.yiyebusiness.util.ImageLoader;
import com.brameza.yiyebusiness.dialog.PublicDialog;

import java.util.HashMap;

/**
 * 提现
 */
public class WithdrawalActivity extends BaseActivity<ActivityWithdrawalBinding> implements ResponseListener {

    private String shopId;
    /**
     * Null until request 56 succeeds; the "all" button checks for that before reading the balance.
     */
    private BankCard bankCard;
    /**
     * Written only by the TextWatcher and read by the submit handler, so the value sent is
     * whatever the input last parsed to.
     */
    private double amount; // 提现金额

    @Override
    protected void initData() {
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("session_id", UserSession.getSessionId());
        paramMap.put("c_belong_to_subject", shopId);
        presenter.requestMap(56, paramMap);
    }

    @Override
    protected BaseHttpPresenter createPresenter() {
        return JsonHttpPresenter.create(activity, this);
    }

    @Override
    protected void initListeners() {
        setRightText("明细", v -> {
            intent = new Intent(activity, WithdrawalDetailActivity.class);
            intent.putExtra("shop_id", shopId);
            startActivity(intent);
        });

        contentBinding.llytFinance.setOnClickListener(v -> {
            intent = new Intent(activity, FinanceActivity.class);
            intent.putExtra("shop_id", shopId);
            startActivity(intent);
        });

        contentBinding.tvAllMoney.setOnClickListener(v -> {
            // Fills in the whole balance with two decimals and moves the cursor to the end; the
            // TextWatcher then recomputes amount from that text.
            if (bankCard != null && bankCard.getCanWithdraw() > 0) {
                contentBinding.editMoney.setText(String.format("%.2f", bankCard.getCanWithdraw()));
                contentBinding.editMoney.setSelection(contentBinding.editMoney.getText().toString().length());
            } else {
                showToast("无可提现金额");
            }
        });

        contentBinding.editMoney.addTextChangedListener(new TextWatcher() {
                                                            @Override
                                                            public void beforeTextChanged(CharSequence arg0, int arg1,
                                                                                          int arg2, int arg3) {
                                                            }

                                                            @Override
                                                            public void onTextChanged(CharSequence arg0, int arg1,
                                                                                      int arg2, int arg3) {
                                                            }

                                                            @Override
                                                            public void afterTextChanged(Editable editable) {
                                                                String money = editable.toString().trim();
                                                                // An empty field or a lone decimal point counts as
                                                                // 0, since Double.parseDouble would throw on either.
                                                                amount = TextUtils.isEmpty(money) || ".".equals(money) ? 0 : Double.parseDouble(money);
                                                                if (bankCard.getCanWithdraw() - amount >= 0) {
                                                                    contentBinding.tvMoneyStr.setText("剩余可提现金额¥" + String.format("%.2f", bankCard.getCanWithdraw() - amount));
                                                                } else {
                                                                    // Over the balance: the text is replaced by the
                                                                    // balance, which re-enters afterTextChanged, and
                                                                    // that pass sees a remainder of 0. With 100.00
                                                                    // available, typing 150 leaves 100.00 in the field
                                                                    // and ¥0.00 remaining.
                                                                    contentBinding.editMoney.setText(String.format("%.2f", bankCard.getCanWithdraw()));
                                                                    contentBinding.editMoney.setSelection(contentBinding.editMoney.getText().toString().length());
                                                                    showToast("可提现金额不足");
                                                                }
                                                                // Only the background changes here; the click
                                                                // handler below checks amount on its own.
                                                                contentBinding.tvNext.setBackgroundResource(amount > 0 ? R.drawable.bg_btn_enabled : R.drawable.bg_btn_disabled);
                                                            }
                                                        }
        );

        contentBinding.tvNext.setOnClickListener(v -> {
            if (amount > 0) {
                PublicDialog publicDialog = PublicDialog.create(activity);
                // %s prints the double as Double.toString does, so 12.5 shows as ¥12.5 rather than
                // ¥12.50.
                publicDialog.setMessage(String.format("提现金额¥%s", amount));
                publicDialog.setRedSureButton("确认提现", dialog -> {
                    // This message is dismissed in onComplete when request 57 finishes.
                    showLoadingMessage("提现中...");
                    HashMap<String, Object> paramMap = new HashMap<>();
                    paramMap.put("session_id", UserSession.getSessionId());
                    paramMap.put("c_belong_to_subject", shopId);
                    paramMap.put("allAmount", amount);
                    presenter.requestMap(57, paramMap);
                }).show();
            } else {
                showToast("无可提现金额");
            }
        });
    }

    @Override
    public <T> void onSuccess(int requestCode, T t) {
        if (requestCode == 56) {
            bankCard = (BankCard) t;
            ImageLoader.loadWithPlaceholder(activity, contentBinding.ivLogo, bankCard.getBankPic(), R.mipmap.icon_bank_default);
            contentBinding.tvName.setText(bankCard.getBankName());
            // Shows only the last four characters of the card number.
            contentBinding.tvNo.setText("尾号" + bankCard.getCard_no().substring(bankCard.getCard_no().length() - 4));
            // Shows the full balance as remaining, which matches an empty input.
            contentBinding.tvMoneyStr.setText("剩余可提现金额¥" + String.format("%.2f", bankCard.getCanWithdraw()));
        } else if (requestCode == 57) {
            showToast("提现申请成功，请等待审核。");
            // Clearing the input runs the TextWatcher, which sets amount back to 0 and greys the
            // button.
            contentBinding.editMoney.setText("");
            // Fetches the card again so the balance shown is reloaded after the withdrawal.
            initData();
        }
    }

    @Override
    protected void initView() {
        shopId = getIntent().getStringExtra("shop_id");

        setTopBarVisible(true);
        setTitleText("提现");
        // Hidden in onComplete.
        showLoading();
    }

    @Override
    public void onComplete() {
        dismissLoading();
    }

    @Override
    public void onError(int requestCode, Throwable throwable) {
        showLoadResult(false);
    }
}
