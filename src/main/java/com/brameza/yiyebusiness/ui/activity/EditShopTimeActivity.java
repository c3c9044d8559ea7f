/*
 * Edits the shop's business hours as a start and an end time. The two pickers only change the
 * labels; the tv_sure button sends both label texts as request 15 with the shop id and version. On
 * success, the activity stores "start-end" in the bean, increments the version and finishes with
 * the bean as the result.
 */
package com.brameza.yiyebusiness.ui.activity;

import android.view.View;

import com.brameza.yiyebusiness.R;
import com.brameza.yiyebusiness.app.UserSession;
import com.brameza.yiyebusiness.base.BaseActivity;
import com.brameza.yiyebusiness.base.DebouncedClickListener;
import com.brameza.yiyebusiness.callback.http.BaseHttpPresenter;
import com.brameza.yiyebusiness.callback.http.JsonHttpPresenter;
import com.brameza.yiyebusiness.callback.listener.ResponseListener;
import com.brameza.yiyebusiness.databinding.ActivityEditShopTimeBinding;
import com.brameza.yiyebusiness.dialog.TimePickerDialog;
import com.brameza.yiyebusiness.model.MerchantInfo2;

import java.util.HashMap;

public class EditShopTimeActivity extends BaseActivity<ActivityEditShopTimeBinding> implements ResponseListener{

    private MerchantInfo2 shopBean;
    private int version;

    @Override
    protected BaseHttpPresenter createPresenter() {
        return JsonHttpPresenter.create(activity,this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {
        contentBinding.tvStartTime.setOnClickListener(clickListener);
        contentBinding.tvEndTime.setOnClickListener(clickListener);
        contentBinding.tvSure.setOnClickListener(clickListener);
    }

    /**
     * Shared debounced listener for the two time labels and the confirm button; it dispatches on
     * the view id.
     */
    DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            switch (v.getId()){
                case R.id.tv_start_time:
                    TimePickerDialog startDialog = TimePickerDialog.create(activity);
                    // Preselects the picker with the label's current text.
                    startDialog.setTime(contentBinding.tvStartTime.getText().toString());
                    // The selection only changes the label; nothing is sent until tv_sure is
                    // clicked.
                    startDialog.setOnTimeSelectedListener(date -> contentBinding.tvStartTime.setText(date));
                    startDialog.show();
                    break;
                case R.id.tv_end_time:
                    TimePickerDialog endDialog = TimePickerDialog.create(activity);
                    // Works like the start-time case, but reads and writes the end label.
                    endDialog.setTime(contentBinding.tvEndTime.getText().toString());
                    endDialog.setOnTimeSelectedListener(date -> contentBinding.tvEndTime.setText(date));
                    endDialog.show();
                    break;
                case R.id.tv_sure:
                    showLoadingMessage("正在修改...");
                    HashMap<String,Object> param = new HashMap<>();
                    param.put("session_id", UserSession.getSessionId());
                    param.put("version",version);
                    param.put("s_id",shopBean.getS_id());
                    // The values are sent exactly as the labels show them, with no local check
                    // that the start comes before the end.
                    param.put("s_biz_start_time",contentBinding.tvStartTime.getText().toString());
                    param.put("s_biz_end_time",contentBinding.tvEndTime.getText().toString());
                    presenter.requestMap(15,param);
                    break;
            }
        }
    };

    @Override
    protected void initView() {
        shopBean = (MerchantInfo2) getIntent().getSerializableExtra("shop_bean");
        version = shopBean.getC_version();
        setTopBarVisible(true);
        setTitleText("修改营业时间");
        // Expects "start-end". For example, "09:00-18:00" splits into two parts; any other number
        // of parts leaves both labels as they are.
        String[] times = shopBean.getS_time().split("-");
        if(times.length==2){
            contentBinding.tvStartTime.setText(times[0]);
            contentBinding.tvEndTime.setText(times[1]);
        }
    }

    @Override
    public <T> void onSuccess(int what, T object) {
        switch (what){
            case 15:
                showToast("营业时间已保存");
                shopBean.setC_version(++version);
                // Rebuilds the bean's time in the same "start-end" form that initView splits.
                shopBean.setS_time(String.format("%s-%s",contentBinding.tvStartTime.getText().toString(),contentBinding.tvEndTime.getText().toString()));
                // Closing returns the bean to the caller, which reads it under request code 10001.
                setResultDataAndFinish("shop_bean",shopBean,true);
                break;
        }
    }

    @Override
    public void onError(int what, Throwable e) {
        // On failure the screen stays open and the bean is unchanged, so the save can be retried.
        showLoadResult(false);
    }

    @Override
    public void onComplete() {
        dismissLoading();
    }
}
