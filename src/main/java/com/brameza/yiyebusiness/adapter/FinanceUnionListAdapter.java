/*
 * Lists union income entries, each row holding its own nested list of name and value totals. Each
 * time a row binds, bindItem sets the header, builds a fresh TotalContentAdapter on the row's
 * RecyclerView and gives it that entry's total contents.
 */
package com.brameza.yiyebusiness.adapter;

import com.brameza.yiyebusiness.base.BindingAdapter;
import com.brameza.yiyebusiness.databinding.ItemFinanceUnionBinding;
import com.brameza.yiyebusiness.databinding.ItemFinanceUnionListBinding;
import com.brameza.yiyebusiness.model.ShopPageResult;
import com.brameza.yiyebusiness.util.RecyclerUtil;

public class FinanceUnionListAdapter extends BindingAdapter<ItemFinanceUnionListBinding, ShopPageResult.ShopContent> {
    @Override
    protected void bindItem(ItemFinanceUnionListBinding binding, int position, ShopPageResult.ShopContent item) {
        // Type 1 puts "用户ID " before the name; any other type puts "拓展商户：".
        binding.tvTitle.setText((item.getType() == 1 ? "用户ID " : "拓展商户：") + item.getoName());
        binding.tvTime.setText(item.getCreatTime());
        RecyclerUtil.initRecyclerView(context, binding.recyList);
        TotalContentAdapter adapter = new TotalContentAdapter();
        binding.recyList.setAdapter(adapter);
        adapter.setItems(item.getTotalContent());
    }

    /**
     * Being a non-static inner class, each instance holds a reference to the enclosing list
     * adapter.
     */
    public class TotalContentAdapter extends BindingAdapter<ItemFinanceUnionBinding, ShopPageResult.NameValue> {
        @Override
        protected void bindItem(ItemFinanceUnionBinding binding, int position, ShopPageResult.NameValue item) {
            binding.tvName.setText(item.getName());
            binding.tvMoney.setText("¥" + String.format("%.2f", item.getValue()));
        }
    }
}
