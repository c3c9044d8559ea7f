/*
 * Shares a caller-supplied bitmap to WeChat as an image message, either to a chat or to Moments.
 * initViews creates and registers the WeChat API. Each share button first checks that WeChat is
 * installed and shows a notice if not; otherwise it sends. The message, with its 200×200 PNG
 * thumbnail, is built on the first share and cached for later shares.
 */
package com.brameza.yiyebusiness.dialog;

import android.content.Context;
import android.graphics.Bitmap;

import com.brameza.yiyebusiness.R;
import com.brameza.yiyebusiness.base.BaseDialog;
import com.brameza.yiyebusiness.databinding.DialogShareBinding;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;

//分享弹窗
public class ShareDialog extends BaseDialog<DialogShareBinding> {
    /**
     * Built on the first share and reused afterwards; later setBitmap calls do not change what is
     * sent.
     */
    private WXMediaMessage message;
    private IWXAPI wxApi;
    private Bitmap bitmap;

    /**
     * Encodes as PNG, which is lossless, so the quality argument 100 has no effect. With recycle
     * true the bitmap is freed after encoding, and the caller must not use it afterwards.
     */
    public static byte[] toPngBytes(Bitmap bitmap, boolean recycle) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        if (recycle) {
            bitmap.recycle();
        }
        byte[] bytes = byteArrayOutputStream.toByteArray();
        try {
            // Closing a ByteArrayOutputStream has no effect, and the bytes were already copied out
            // above.
            byteArrayOutputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return bytes;
    }

    /**
     * Uniqueness rests on the millisecond clock; a null prefix yields only the digits, while "img"
     * yields img followed by them.
     */
    private static String buildTransactionId(String prefix) {
        if (prefix == null) {
            return String.valueOf(System.currentTimeMillis());
        }
        return prefix + System.currentTimeMillis();
    }

    public ShareDialog(Context context) {
        super(context, R.style.BaseDialogCenter);
    }

    public static ShareDialog create(Context context) {
        return new ShareDialog(context);
    }


    /**
     * Order matters here: the image object and the scaled copy are both made from bmp before it is
     * recycled. The source bitmap is unusable once this returns, and the 200×200 thumbnail is
     * recycled after encoding.
     */
    private WXMediaMessage buildMediaMessage(Bitmap bmp) {
        WXImageObject wxImageObject = new WXImageObject(bmp);
        WXMediaMessage mediaMessage = new WXMediaMessage();
        mediaMessage.mediaObject = wxImageObject;
        Bitmap bmpRegard = Bitmap.createScaledBitmap(bmp, 200, 200, true);
        bmp.recycle();
        mediaMessage.thumbData = toPngBytes(bmpRegard, true);
        return mediaMessage;
    }

    @Override
    protected void initViews() {
        // The API must be created and registered before any request, and shareImage relies on the
        // wxApi set here.
        wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");

        // 取消按钮点击事件
        binding.tvCancel.setOnClickListener(v -> dismiss());

        // 微信好友按钮点击事件
        binding.tvWechat.setOnClickListener(v -> {
            if (!wxApi.isWXAppInstalled()) {
                ConfirmDialog.create(context)
                        .setMessage("该手机未安装微信应用")
                        .setSureText("我知道了")
                        .show();
                return;
            }
            // Scene 0 is the chat session among SendMessageToWX.Req's scene constants; the Moments
            // button below passes 1, the timeline.
            shareImage(bitmap, 0);
        });

        // 微信朋友圈按钮点击事件
        binding.tvWechatMoments.setOnClickListener(v -> {
            if (!wxApi.isWXAppInstalled()) {
                ConfirmDialog.create(context)
                        .setMessage("该手机未安装微信应用")
                        .setSureText("我知道了")
                        .show();
                return;
            }
            shareImage(bitmap, 1);
        });
    }

    public ShareDialog setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        return this;
    }

    /**
     * type goes straight into req.scene; bitmap is read only when no message has been cached yet.
     */
    public void shareImage(Bitmap bitmap, int type) {
        if (message == null) {
            message = buildMediaMessage(bitmap);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransactionId("img");
        req.message = message;
        req.scene = type;
        wxApi.sendReq(req);
    }
}
