/*
 * Shows a city picker list grouped by the first pinyin letter of each name, with a letter header
 * only on the first row of each group. setCities tags each city with a letter through
 * assignSortLetters, sorts the list with PinyinComparator, and then redraws it. bindItem calls
 * getPositionForSection to learn whether a row starts its group. Rows whose type is above zero
 * show their child cities as tags through a nested CityTagAdapter, and clicks on plain cities and
 * on tag cities both go to the one OnCityClickListener.
 */
package com.brameza.yiyebusiness.adapter;

import android.text.TextUtils;
import android.view.View;

import com.brameza.yiyebusiness.R;
import com.brameza.yiyebusiness.base.BindingAdapter;
import com.brameza.yiyebusiness.databinding.ItemCityLayoutBinding;
import com.brameza.yiyebusiness.model.CityItem;
import com.brameza.yiyebusiness.util.AppUtils;
import com.brameza.yiyebusiness.util.CharacterParser;
import com.brameza.yiyebusiness.util.PinyinComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 选择城市适配器
 */
public class CityAdapter extends BindingAdapter<ItemCityLayoutBinding, CityItem> {

    private CharacterParser characterParser;
    private PinyinComparator pinyinComparator;
    private OnCityClickListener listener;

    public CityAdapter() {
        characterParser = CharacterParser.getInstance();
        pinyinComparator = new PinyinComparator();
    }

    /**
     * Returns the first char of sortLetters as an int, so 'B' gives 66, or -1 when sortLetters is
     * null, which bindItem treats as no group.
     */
    private int getSortChar(CityItem cityItem) {
        return cityItem.sortLetters != null ? cityItem.sortLetters.charAt(0) : -1;
    }

    public void addItem(int position, CityItem item) {
        items.add(position, item);
        notifyDataSetChanged();
    }

    @Override
    protected void bindItem(ItemCityLayoutBinding binding, int position, CityItem item) {
        binding.tvCity.setText(TextUtils.isEmpty(item.getName()) ? "" : item.getName());
        binding.tvLetter.setText(TextUtils.isEmpty(item.sortLetters) ? "" : item.sortLetters);
        binding.llytLetter.setVisibility(TextUtils.isEmpty(item.sortLetters) ? View.GONE : View.VISIBLE);
        binding.line.setVisibility(TextUtils.isEmpty(item.sortLetters) ? View.VISIBLE : View.GONE);
        binding.line2.setVisibility(View.GONE);

        // Colors are reset on every bind so that the highlight set below for a 定位 or 热门 header
        // does not carry over to a plain letter header bound to the same views.
        binding.llytLetter.setBackgroundColor(AppUtils.getColor(R.color.c_F6F6F6));
        binding.tvLetter.setTextColor(AppUtils.getColor(R.color.c_7E8590));

        if (!TextUtils.isEmpty(item.sortLetters)) {
            if (item.sortLetters.equals("定位")) {
                binding.tvLetter.setText("定位/最近访问");
                binding.llytLetter.setBackgroundColor(AppUtils.getColor(R.color.c_F9EEDF));
                binding.tvLetter.setTextColor(AppUtils.getColor(R.color.c_F6A31A));
            }

            if (item.sortLetters.equals("热门")) {
                binding.tvLetter.setText("热门城市");
                binding.llytLetter.setBackgroundColor(AppUtils.getColor(R.color.c_F9EEDF));
                binding.tvLetter.setTextColor(AppUtils.getColor(R.color.c_F6A31A));
                binding.line2.setVisibility(View.VISIBLE);
            }

            // For example, with letters [热门, A, A, B], the row at position 2 has section 'A' and
            // the first 'A' is at position 1, so this row's header is hidden and its divider
            // shown.
            int section = getSortChar(item);
            if (section != -1) {
                binding.llytLetter.setVisibility(position == getPositionForSection(section) ? View.VISIBLE : View.GONE);
                binding.line.setVisibility(position == getPositionForSection(section) ? View.GONE : View.VISIBLE);
            }
        }

        binding.tvCity.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCityClick(item);
            }
        });

        binding.flytTag.setVisibility(item.type > 0 ? View.VISIBLE : View.GONE);
        binding.tvCity.setVisibility(item.type > 0 ? View.GONE : View.VISIBLE);

        // A new CityTagAdapter is built on each bind for this row's child cities, and its clicks
        // go to the same listener as plain rows.
        if (item.type > 0) {
            CityTagAdapter adapter = new CityTagAdapter();
            binding.flytTag.setAdapter(adapter);
            adapter.setData(item.getChilds());
            adapter.setOnCityClickListener(cityItem -> {
                if (listener != null) {
                    listener.onCityClick(cityItem);
                }
            });
        }
    }

    /**
     * 根据拼音设置分组首字母
     */
    public List<CityItem> assignSortLetters(List<CityItem> date) {
        // Returns a new list that holds the same CityItem objects, with each one's sortLetters set
        // in place.
        List<CityItem> newSourceDateList = new ArrayList<CityItem>();
        for (int i = 0; i < date.size(); i++) {
            CityItem cityItem = date.get(i);
            String pinyin;
            // Any name containing 重庆 gets a fixed pinyin that starts with c, so it is grouped
            // under C.
            if (cityItem.getName().contains("重庆")) {
                pinyin = "chongqingshi";
            } else {
                pinyin = characterParser.getPinyin(date.get(i).getName());
            }
            // Only the first pinyin letter is kept, so beijing gives B; an empty pinyin or a first
            // char that is not a letter gives #.
            String sortString = TextUtils.isEmpty(pinyin) ? "" : pinyin.substring(0, 1).toUpperCase();
            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                cityItem.sortLetters = sortString.toUpperCase();
            } else {
                cityItem.sortLetters = "#";
            }
            newSourceDateList.add(cityItem);
        }
        return newSourceDateList;
    }

    /**
     * 根据分类的首字母的Char ascii值获取其第一次出现该首字母的位置
     */
    public int getPositionForSection(int section) {
        // A linear scan that bindItem runs twice per row; it compares section with the upper-cased
        // first char, so a 定位 row matches the first row whose letters start with 定.
        for (int i = 0; i < getItemCount(); i++) {
            String sortStr = items.get(i).sortLetters;
            if (TextUtils.isEmpty(sortStr)) {
                continue;
            }
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }

        return -1;
    }

    public void updateItem(int position, CityItem item) {
        items.remove(0);
        items.add(position, item);
        notifyDataSetChanged();
    }

    public void setCities(List list) {
        super.setItems(list);
        items = assignSortLetters(list);
        // Items are sorted only after their sortLetters are set, and every row is then redrawn so
        // the group headers are worked out again.
        Collections.sort(items, pinyinComparator);
        notifyDataSetChanged();
    }

    public void setOnCityClickListener(OnCityClickListener listener) {
        this.listener = listener;
    }

    public interface OnCityClickListener {
        void onCityClick(CityItem city);
    }
}
