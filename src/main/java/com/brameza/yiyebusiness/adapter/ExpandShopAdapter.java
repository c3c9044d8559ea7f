/*
 * Lists shop applications with their review status, a progress bar, and a row tap whose
 * destination depends on that status. bindItem first resets the views to the progress layout and
 * the 查看资料 label; the status switch then overrides the text and visibility. Statuses 1 and 3
 * reopen the multi-step input screens at the saved page, and every other status opens
 * BusinessExpandDetailActivity.
 */
package com.brameza.yiyebusiness.adapter;

import android.content.Intent;
import android.view.View;

import com.brameza.yiyebusiness.base.BindingAdapter;
import com.brameza.yiyebusiness.databinding.ItemApplyResidenceBinding;
import com.brameza.yiyebusiness.model.PagedResult;
import com.brameza.yiyebusiness.ui.activity.BusinessExpandDetailActivity;
import com.brameza.yiyebusiness.ui.activity.BusinessInputFourActivity;
import com.brameza.yiyebusiness.ui.activity.BusinessInputOneActivity;
import com.brameza.yiyebusiness.ui.activity.BusinessInputThreeActivity;
import com.brameza.yiyebusiness.ui.activity.BusinessInputTwoActivity;

public class ExpandShopAdapter extends BindingAdapter<ItemApplyResidenceBinding, PagedResult.ProgressRecord> {

    @Override
    protected void bindItem(ItemApplyResidenceBinding binding, int position, PagedResult.ProgressRecord item) {
        binding.tvName.setText(item.getS_name());
        // The update time is shown as returned, after the 更新时间 label, with no date formatting.
        binding.tvTime.setText(String.format("更新时间：%s", item.getUpdateTime()));

        // These defaults are restored on every bind because cases 3 and 7 hide the progress views
        // and show tvDesc.
        binding.tvDesc.setVisibility(View.GONE);
        binding.tvProgressbar.setVisibility(View.VISIBLE);
        binding.progressbar.setVisibility(View.VISIBLE);

        binding.tvStatus.setText("查看资料");
        // Progress is a fraction scaled to a whole percent and truncated by the int cast, so 0.755
        // shows 75% and sets the bar to 75.
        switch (item.getS_status()) {
            case 1:
                binding.tvStatus.setText("继续填写");
                binding.tvText.setText("资料填写中");
                binding.tvProgressbar.setText((int)(item.getS_rate_of_progress() * 100.0) + "%");
                binding.progressbar.setProgress((int)(item.getS_rate_of_progress() * 100.0));
                break;
            case 2:
                binding.tvText.setText("审核通过");
                binding.tvProgressbar.setText((int)(item.getS_rate_of_progress() * 100.0) + "%");
                binding.progressbar.setProgress((int)(item.getS_rate_of_progress() * 100.0));
                break;
            // For a rejected application, the reject reason replaces the progress bar and the
            // percent text, and the action label becomes 修改资料.
            case 3:
                binding.tvStatus.setText("修改资料");
                binding.tvText.setText("审核驳回");
                binding.tvDesc.setVisibility(View.VISIBLE);
                binding.tvProgressbar.setVisibility(View.GONE);
                binding.progressbar.setVisibility(View.GONE);
                binding.tvDesc.setText(item.getS_reject_desc());
                break;
            // Statuses 4, 5, 6, 8 and 9 all show 待审核 with progress; of these, only 5 and 9 later
            // set shop_click on the detail screen.
            case 4:
            case 6:
                binding.tvText.setText("待审核");
                binding.tvProgressbar.setText((int)(item.getS_rate_of_progress() * 100.0) + "%");
                binding.progressbar.setProgress((int)(item.getS_rate_of_progress() * 100.0));
                break;
            case 5:
                binding.tvText.setText("待审核");
                binding.tvProgressbar.setText((int)(item.getS_rate_of_progress() * 100.0) + "%");
                binding.progressbar.setProgress((int)(item.getS_rate_of_progress() * 100.0));
                break;
            // A disabled account also shows s_reject_desc in place of progress, but keeps the 查看资料
            // label.
            case 7:
                binding.tvText.setText("账户禁用");
                binding.tvDesc.setVisibility(View.VISIBLE);
                binding.tvProgressbar.setVisibility(View.GONE);
                binding.progressbar.setVisibility(View.GONE);
                binding.tvDesc.setText(item.getS_reject_desc());
                break;
            case 8:
                binding.tvText.setText("待审核");
                binding.tvProgressbar.setText((int)(item.getS_rate_of_progress() * 100.0) + "%");
                binding.progressbar.setProgress((int)(item.getS_rate_of_progress() * 100.0));
                break;
            case 9:
                binding.tvText.setText("待审核");
                binding.tvProgressbar.setText((int)(item.getS_rate_of_progress() * 100.0) + "%");
                binding.progressbar.setProgress((int)(item.getS_rate_of_progress() * 100.0));
                break;
        }

        // The lambda captures the item from this bind, so the route uses the status that item had
        // when the row was bound.
        binding.getRoot().setOnClickListener(v -> {
            Intent intent = new Intent();
            switch (item.getS_status()) {
                case 1: //资料填写中
                    // Page 1 opens step Two, 2 opens Three and 3 opens Four; any other value, 0
                    // included, opens One.
                    if (item.getS_rate_of_progress_page() == 1) {
                        intent = new Intent(context, BusinessInputTwoActivity.class);
                    } else if (item.getS_rate_of_progress_page() == 2) {
                        intent = new Intent(context, BusinessInputThreeActivity.class);
                    } else if (item.getS_rate_of_progress_page() == 3) {
                        intent = new Intent(context, BusinessInputFourActivity.class);
                    } else {
                        intent = new Intent(context, BusinessInputOneActivity.class);
                    }
                    // The input screens get the application id and version; unlike status 3, no
                    // business_edit flag is sent here.
                    intent.putExtra("business_input_id", item.getReq_s_id());
                    intent.putExtra("business_input_version", item.getVersion());
                    context.startActivity(intent);
                    break;
                case 3: //审核驳回
                    // As in status 1, an unmatched page here falls back to step One.
                    // business_edit flags the screens as editing.
                    if (item.getS_rate_of_progress_page() == 1) {
                        intent = new Intent(context, BusinessInputTwoActivity.class);
                    } else if (item.getS_rate_of_progress_page() == 2) {
                        intent = new Intent(context, BusinessInputThreeActivity.class);
                    } else if (item.getS_rate_of_progress_page() == 3) {
                        intent = new Intent(context, BusinessInputFourActivity.class);
                    } else {
                        intent = new Intent(context, BusinessInputOneActivity.class);
                    }
                    intent.putExtra("business_edit", true);
                    intent.putExtra("business_input_id", item.getReq_s_id());
                    intent.putExtra("business_input_version", item.getVersion());
                    context.startActivity(intent);
                    break;
                // Status 2, statuses 4 to 9, and any value not listed above open the detail screen
                // keyed by shop_id.
                default:
                    intent = new Intent(context, BusinessExpandDetailActivity.class);
                    intent.putExtra("shop_id", item.getReq_s_id());
                    intent.putExtra("business_input_version", item.getVersion());
                    // shop_click is true only for statuses 5 and 9; for example, status 8 sends
                    // false.
                    intent.putExtra("shop_click", item.getS_status() == 5 || item.getS_status() == 9);
                    context.startActivity(intent);
                    break;
            }
        });
    }
}
