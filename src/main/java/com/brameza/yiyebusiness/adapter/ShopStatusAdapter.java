/*
 * Lists shop applications with status text, a progress bar, an optional link to a signing code
 * screen, and a row tap that routes by status. bindItem resets every optional view to its default
 * before the status switch changes text and visibility, so each bind starts from the same layout.
 * Tapping a row in status 1 or 3 resumes the input steps at the saved page, status 2 opens
 * ShopDetailActivity, and any other status opens BusinessInputDetailActivity.
 */
package com.brameza.yiyebusiness.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.brameza.yiyebusiness.base.BindingAdapter;
import com.brameza.yiyebusiness.databinding.ItemApplyResidenceBinding;
import com.brameza.yiyebusiness.model.ServiceRecord;
import com.brameza.yiyebusiness.ui.activity.BusinessInputDetailActivity;
import com.brameza.yiyebusiness.ui.activity.BusinessInputFourActivity;
import com.brameza.yiyebusiness.ui.activity.BusinessInputOneActivity;
import com.brameza.yiyebusiness.ui.activity.BusinessInputThreeActivity;
import com.brameza.yiyebusiness.ui.activity.BusinessInputTwoActivity;
import com.brameza.yiyebusiness.ui.activity.ShopDetailActivity;
import com.brameza.yiyebusiness.ui.activity.WechatCodeActivity;

public class ShopStatusAdapter extends BindingAdapter<ItemApplyResidenceBinding, ServiceRecord> {

    @Override
    protected void bindItem(ItemApplyResidenceBinding binding, int position, ServiceRecord item) {
        binding.tvName.setText(item.getS_name());
        // The update time is shown as returned, after the 更新时间 label.
        binding.tvTime.setText(String.format("更新时间：%s", item.getUpdateTime()));

        // These defaults are restored on each bind because cases 3 and 7 hide the progress views
        // and show tvDesc, and only cases 4 and 6 can show tvQrcode.
        binding.tvDesc.setVisibility(View.GONE);
        binding.tvProgressbar.setVisibility(View.VISIBLE);
        binding.progressbar.setVisibility(View.VISIBLE);
        binding.tvQrcode.setVisibility(View.GONE);

        binding.tvStatus.setText("查看资料");
        // Percent values are the fraction times 100, truncated by the int cast, so 0.5 gives 50%.
        // Statuses 5, 8 and 9 each get their own pending-review label, whereas ExpandShopAdapter
        // shows 待审核 for all three.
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
            // For a rejected application, s_reject_desc replaces the progress views, and the
            // action label becomes 修改资料.
            case 3:
                binding.tvStatus.setText("修改资料");
                binding.tvText.setText("审核驳回");
                binding.tvDesc.setVisibility(View.VISIBLE);
                binding.tvProgressbar.setVisibility(View.GONE);
                binding.progressbar.setVisibility(View.GONE);
                binding.tvDesc.setText(item.getS_reject_desc());
                break;
            case 9: //待审核
                binding.tvText.setText("待审核");
                binding.tvProgressbar.setText((int)(item.getS_rate_of_progress() * 100.0) + "%");
                binding.progressbar.setProgress((int)(item.getS_rate_of_progress() * 100.0));
                break;
            case 5: //待拓展商审核
                binding.tvText.setText("待拓展商审核");
                binding.tvProgressbar.setText((int)(item.getS_rate_of_progress() * 100.0) + "%");
                binding.progressbar.setProgress((int)(item.getS_rate_of_progress() * 100.0));
                break;
            case 8: //待督导商审核
                binding.tvText.setText("待督导商审核");
                binding.tvProgressbar.setText((int)(item.getS_rate_of_progress() * 100.0) + "%");
                binding.progressbar.setProgress((int)(item.getS_rate_of_progress() * 100.0));
                break;
            case 6:
            // Statuses 4 and 6 show the QR-code link only when sign_url is non-empty; its listener
            // opens WechatCodeActivity and passes that URL as the sign_url extra.
            case 4: //待平台审核
                binding.tvText.setText("待平台审核");
                binding.tvProgressbar.setText((int)(item.getS_rate_of_progress() * 100.0) + "%");
                binding.progressbar.setProgress((int)(item.getS_rate_of_progress() * 100.0));
                binding.tvQrcode.setVisibility(TextUtils.isEmpty(item.getSign_url()) ? View.GONE : View.VISIBLE);
                // The listener is attached even when sign_url is empty and the view stays hidden.
                binding.tvQrcode.setOnClickListener(v -> {
                    Intent signIntent = new Intent(context, WechatCodeActivity.class);
                    signIntent.putExtra("sign_url", item.getSign_url());
                    context.startActivity(signIntent);
                });

                break;
            // A disabled account shows s_reject_desc instead of progress, but keeps the 查看资料
            // label.
            case 7:
                binding.tvText.setText("账户禁用");
                binding.tvDesc.setVisibility(View.VISIBLE);
                binding.tvProgressbar.setVisibility(View.GONE);
                binding.progressbar.setVisibility(View.GONE);
                binding.tvDesc.setText(item.getS_reject_desc());
                break;
        }

        // Routing uses the status of the item captured when the row was bound.
        binding.getRoot().setOnClickListener(v -> {
            Intent intent = new Intent();
            switch (item.getS_status()) {
                case 1: //资料填写中
                    // Page 1 resumes at step Two, 2 at Three and 3 at Four; any other value, 0
                    // included, starts at One.
                    if (item.getS_rate_of_progress_page() == 1) {
                        intent = new Intent(context, BusinessInputTwoActivity.class);
                    } else if (item.getS_rate_of_progress_page() == 2) {
                        intent = new Intent(context, BusinessInputThreeActivity.class);
                    } else if (item.getS_rate_of_progress_page() == 3) {
                        intent = new Intent(context, BusinessInputFourActivity.class);
                    } else {
                        intent = new Intent(context, BusinessInputOneActivity.class);
                    }
                    // Only the id and version are passed; the edit flag is sent only in the
                    // rejected case.
                    intent.putExtra("business_input_id", item.getReq_s_id());
                    intent.putExtra("business_input_version", item.getVersion());
                    context.startActivity(intent);
                    break;
                case 2: //审核通过
                    // An approved shop opens ShopDetailActivity with only shop_id and no version.
                    Intent detailIntent = new Intent(context, ShopDetailActivity.class);
                    detailIntent.putExtra("shop_id", item.getReq_s_id());
                    context.startActivity(detailIntent);
                    break;
                case 3: //审核驳回

                    // Same page mapping as status 1, where any other page value opens step One.
                    // business_edit marks the screens as editing a rejected application.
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
                // Statuses 4 to 9 and any value not listed open BusinessInputDetailActivity with
                // shop_id alone, whereas ExpandShopAdapter also sends version and shop_click.
                default:
                    intent = new Intent(context, BusinessInputDetailActivity.class);
                    intent.putExtra("shop_id", item.getReq_s_id());
                    context.startActivity(intent);
                    break;
            }
        });
    }
}
