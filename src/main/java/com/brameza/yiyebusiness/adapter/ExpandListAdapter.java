/*
 * Lists expansion records by name and update time. A row click opens a screen chosen from the
 * record's status and progress page. Status 1 or 3 reopens the multi-step input screens, status 3
 * in edit mode, and every other status opens the detail screen.
 */
package com.brameza.yiyebusiness.adapter;

import android.content.Intent;

import com.brameza.yiyebusiness.base.BindingAdapter;
import com.brameza.yiyebusiness.databinding.ItemExpandListBinding;
import com.brameza.yiyebusiness.model.PagedResult;
import com.brameza.yiyebusiness.ui.activity.BusinessExpandDetailActivity;
import com.brameza.yiyebusiness.ui.activity.BusinessInputFourActivity;
import com.brameza.yiyebusiness.ui.activity.BusinessInputOneActivity;
import com.brameza.yiyebusiness.ui.activity.BusinessInputThreeActivity;
import com.brameza.yiyebusiness.ui.activity.BusinessInputTwoActivity;

public class ExpandListAdapter extends BindingAdapter<ItemExpandListBinding, PagedResult.ProgressRecord> {
    @Override
    protected void bindItem(ItemExpandListBinding binding, int position, PagedResult.ProgressRecord item) {
        binding.tvTitle.setText(item.getS_name());
        binding.tvTime.setText("更新时间：" + item.getUpdateTime());
        binding.getRoot().setOnClickListener(view -> {
            Intent intent = new Intent();
            // Writing default first does not change matching: only statuses other than 1 and 3
            // reach it, and its break stops it from falling into case 1.
            switch (item.getS_status()) {
                default:
                    intent = new Intent(context, BusinessExpandDetailActivity.class);
                    intent.putExtra("shop_id", item.getReq_s_id());
                    intent.putExtra("business_input_version", item.getVersion());
                    // shop_click is true only for statuses 5 and 9, so status 9 opens the detail
                    // screen with true and status 2 with false.
                    boolean shopClick = item.getS_status() == 5 || item.getS_status() == 9;
                    intent.putExtra("shop_click", shopClick);
                    context.startActivity(intent);
                    break;
                case 1:
                    // Progress page 1 opens the second input screen, 2 the third and 3 the fourth.
                    // Any other value, 0 included, opens the first.
                    if (item.getS_rate_of_progress_page() == 1) {
                        intent = new Intent(context, BusinessInputTwoActivity.class);
                    } else if (item.getS_rate_of_progress_page() == 2) {
                        intent = new Intent(context, BusinessInputThreeActivity.class);
                    } else if (item.getS_rate_of_progress_page() == 3) {
                        intent = new Intent(context, BusinessInputFourActivity.class);
                    } else {
                        intent = new Intent(context, BusinessInputOneActivity.class);
                    }
                    // The record id goes out as business_input_id here, but as shop_id to the
                    // detail screen.
                    intent.putExtra("business_input_id", item.getReq_s_id());
                    intent.putExtra("business_input_version", item.getVersion());
                    context.startActivity(intent);
                    break;
                case 3:
                    if (item.getS_rate_of_progress_page() == 1) {
                        intent = new Intent(context, BusinessInputTwoActivity.class);
                    } else if (item.getS_rate_of_progress_page() == 2) {
                        intent = new Intent(context, BusinessInputThreeActivity.class);
                    } else if (item.getS_rate_of_progress_page() == 3) {
                        intent = new Intent(context, BusinessInputFourActivity.class);
                    } else {
                        intent = new Intent(context, BusinessInputOneActivity.class);
                    }
                    // The screen is chosen as in case 1, with business_edit set to true; status 3
                    // with page 2 opens BusinessInputThreeActivity in edit mode.
                    intent.putExtra("business_edit", true);
                    intent.putExtra("business_input_id", item.getReq_s_id());
                    intent.putExtra("business_input_version", item.getVersion());
                    context.startActivity(intent);
                    break;
            }
        });
    }
}
