/*
 * Scans QR codes either live through the camera view or from one gallery image, and hands any
 * accepted payload back to the caller. Camera hits arrive in onScanQRCodeSuccess; gallery picks go
 * through decodeImage, which decodes on a background thread in QrDecodeTask and reports back on
 * the main thread. Both paths end in handleResult, which accepts only strings with one of three
 * fixed prefixes and otherwise shows an error and closes. The camera is started in onStart and
 * stopped in onStop, which also resets the torch flag and label so they start out "off" when the
 * screen comes back.
 */
package com.brameza.yiyebusiness.ui.activity;

import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.QRCodeDecoder;

import com.brameza.yiyebusiness.R;
import com.brameza.yiyebusiness.base.BaseActivity;
import com.brameza.yiyebusiness.base.DebouncedClickListener;
import com.brameza.yiyebusiness.databinding.ActivityScanCodeBinding;
import com.brameza.yiyebusiness.util.AppUtils;
import com.brameza.yiyebusiness.util.ImageEngineFactory;
import com.brameza.yiyebusiness.util.LogUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.List;

/**
 * 类描述：扫码
 * @descripe 对摄像头返回的二维码结果回调
 */

public class ScanCodeActivity extends BaseActivity<ActivityScanCodeBinding> implements QRCodeView.Delegate {

    /**
     * Torch state as toggled from this screen; it decides whether the next tap on tv_torch opens
     * or closes the light, and onStop resets it to false.
     */
    private boolean flashOn = false;

    /**
     * Despite being a predicate, a match has side effects: it shows a success toast and passes the
     * payload to setResultDataAndFinish under "scan_code_str". Returns true only when none of the
     * three prefixes match.
     */
    private boolean isUnknownCode(String result) {
        boolean isUnknownCode=true;
        if (result.startsWith("scz_hzs_tzm//:") || result.startsWith("scz_tzs_tgm//:") || result.startsWith("scz_tzs_tzm//:")) {
            isUnknownCode=false;
            showToast("扫码成功");
            // The payload is everything after the first colon, which is the one ending the prefix:
            // "scz_tzs_tgm//:abc" gives "abc".
            setResultDataAndFinish("scan_code_str",result.substring(result.indexOf(":")+1),true);
        }
        return isUnknownCode;
    }

    DebouncedClickListener clickListener = new DebouncedClickListener() {
        @Override
        public void onDebouncedClick(View v) {
            // The label always names the next action, so it reads "关闭手电" while the light is on.
            switch (v.getId()) {
                case R.id.tv_torch:
                    if(flashOn){
                        flashOn=false;
                        contentBinding.zbarview.closeFlashlight();
                        contentBinding.tvTorch.setText("打开手电");
                    }else {
                        flashOn=true;
                        contentBinding.zbarview.openFlashlight();
                        contentBinding.tvTorch.setText("关闭手电");
                    }
                    break;
                case R.id.iv_album:
                    PictureSelector.create(activity)
                            .openGallery(PictureMimeType.ofImage())
                            .isWeChatStyle(true)//微信样式
                            .imageEngine(ImageEngineFactory.create())
                            .selectionMode(PictureConfig.SINGLE)//单选
                            .isPreviewImage(true)
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(List<LocalMedia> result) {
                                    // Selection mode is SINGLE, so only the first entry is read.
                                    String path1 = AppUtils.resolveMediaPathQ(result.get(0));
                                    decodeImage(path1);
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                    break;
            }
        }
    };

    private void decodeImage(String path) {
        QrDecodeTask task=new QrDecodeTask(this,path);
        task.execute(path);
    }

    /**
     * Static nested class with an explicit activity reference rather than an inner class.
     * doInBackground decodes the path given to the constructor and ignores the varargs passed to
     * execute.
     */
    private static class QrDecodeTask extends AsyncTask<String, Integer, String>{
        private String content;
        private ScanCodeActivity activity;
        public QrDecodeTask(ScanCodeActivity activity,String path) {
            content=path;
            this.activity = activity;
        }

        @Override
        protected String doInBackground(String... strings) {
            return QRCodeDecoder.syncDecodeQRCode(content);
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            LogUtils.debug("识别结果-->"+result);
            // onPostExecute runs on the main thread, so handleResult may show toasts and finish
            // the screen; a null or empty result takes its generic error branch.
            activity.handleResult(result);
        }
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListeners() {
        contentBinding.ivAlbum.setOnClickListener(clickListener);
        contentBinding.ivClose.setOnClickListener(view1 -> closeActivity());
        contentBinding.tvTorch.setOnClickListener(clickListener);
        // Registers this activity so onScanQRCodeSuccess and onScanQRCodeOpenCameraError receive
        // the scanner's callbacks.
        contentBinding.zbarview.setDelegate(this);
    }

    public void onCameraAmbientBrightnessChanged(boolean isDark) {

    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        LogUtils.error("打开相机出错");
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        LogUtils.debug("扫码结果-->"+result);
        handleResult(result);
    }

    @Override
    protected void onDestroy() {
        contentBinding.zbarview.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        // The camera must be running before startSpotAndShowRect begins recognition and draws the
        // scan frame.
        contentBinding.zbarview.startCamera();
        contentBinding.zbarview.startSpotAndShowRect();
        super.onStart();
    }

    @Override
    protected void onStop() {
        contentBinding.zbarview.stopCamera();
        flashOn=false;
        contentBinding.tvTorch.setText("打开手电");
        super.onStop();
    }

    /**
     * Three outcomes: empty or null gives "扫码错误" and closes; a known prefix finishes with the
     * payload inside isUnknownCode; any other text gives the specific error toast and closes.
     */
    public void handleResult(String result) {
        if(!TextUtils.isEmpty(result)){
            if(isUnknownCode(result)){
                showToast("扫码错误，请扫描正确的拓展码或推广码。");
                closeActivity();
            }
        }else {
            showToast("扫码错误");
            closeActivity();
        }
    }
}
