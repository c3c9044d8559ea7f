/*
 * Pops up a level list sized to an anchor view. Picking a level writes its name into a
 * caller-supplied TextView, marks the row selected, hands the level's cooperative levels to a
 * second adapter and closes the popup. Callers must supply that TextView and adapter, and must
 * feed levels through setLevels after initView has built the list adapter. The chosen level stays
 * readable afterwards.
 */
package com.brameza.yiyebusiness.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brameza.yiyebusiness.R;
import com.brameza.yiyebusiness.base.BasePopup;
import com.brameza.yiyebusiness.databinding.PopBbcTitleBinding;
import com.brameza.yiyebusiness.model.AgentInfo;
import com.brameza.yiyebusiness.adapter.BbcContentAdapter;
import com.brameza.yiyebusiness.adapter.BbcTitleAdapter;
import com.brameza.yiyebusiness.util.RecyclerUtil;

import java.util.ArrayList;
import java.util.List;

//等级选择弹窗
public class BbcTitlePopup extends BasePopup<PopBbcTitleBinding> {

    private BbcTitleAdapter adapter;
    private BbcContentAdapter listener;
    private TextView levelTextView;
    /**
     * Last level picked; null until the first item click.
     */
    private AgentInfo selectedLevel;

    public BbcTitlePopup(Context context, View view) {
        super(context, view);
        new ArrayList<>();
    }

    @Override
    protected void initView() {
        RecyclerUtil.initList(context, binding.recyList, 1, R.color.f1f2f3);
        adapter = new BbcTitleAdapter();
        binding.recyList.setAdapter(adapter);
        // levelTextView and listener are used without null checks, so both must be set before any
        // item can be tapped.
        adapter.setOnItemClickListener((adapter1, position) -> {
            selectedLevel = adapter.getItem(position);
            levelTextView.setText(selectedLevel.getBbc_level_name());
            adapter.selectPosition(position);
            listener.setItems(selectedLevel.getCooperative_level());
            dismiss();
        });
    }

    @Override
    public void show() {
        // The list matches the anchor width less 10 px, so a 500 px anchor gives a 490 px list.
        // The width is read on each show, so it follows the anchor's current measured size.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(anchorView.getWidth() - 10, ViewGroup.LayoutParams.WRAP_CONTENT);
        binding.recyList.setLayoutParams(params);
        super.show();
    }

    public AgentInfo getSelectedLevel() {
        return selectedLevel;
    }

    public void setListener(BbcContentAdapter listener) {
        this.listener = listener;
    }

    /**
     * Levels passed before initView has created the adapter are dropped, not stored.
     */
    public void setLevels(List<AgentInfo> levels) {
        if (adapter != null) {
            adapter.setItems(levels);
        }
    }

    public void setLevelTextView(TextView levelTextView) {
        this.levelTextView = levelTextView;
    }
}
