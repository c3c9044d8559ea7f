/*
 * Static helpers shared across the app's screens: image preview through PictureSelector, saving
 * and capturing bitmaps, web view setup, unit conversion, verification-code countdowns, phone
 * calls, APK install and version checks, and small text formatting. Several methods reach
 * resources and system services through App.sInstance via getAppContext and getAppResources, so
 * the application object must exist before they run. The only shared mutable state is
 * lastClickTime, which isNotRapidClick reads and rewrites for every caller. previewImages and
 * previewSingleImage turn URL strings into LocalMedia lists and hand them to openPreview.
 */
package com.brameza.yiyebusiness.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.brameza.yiyebusiness.R;
import com.brameza.yiyebusiness.app.App;
import com.brameza.yiyebusiness.dialog.ConfirmDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.smtt.sdk.WebSettings;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AppUtils {

    /**
     * @param context 上下文
     * @param list 选择后的集合
     * @param type 要预览的坐标
     * 预览
     */
    public static void openPreview(Activity context, List<LocalMedia> list, int type) {
        // The type argument is the index of the item shown first, passed straight to
        // openExternalPreview; it must fall within list.
        PictureSelector.create(context)
                .themeStyle(R.style.picture_default_style)
                .isNotPreviewDownload(true)
                .isWeChatStyle(true)
                .imageEngine(ImageEngineFactory.getEngine())
                .openExternalPreview(type, list);
    }

    /**
     * 预览多张图片
     * @param context activity对象
     * @param mList 图片url地址集合
     * @param position 预览要显示的位置
     */
    public static void previewImages(Activity context, List<String> mList, int position) {
        List<LocalMedia> resultList = new ArrayList<>();
        for (String str : mList) {
            LocalMedia localMedia = new LocalMedia();
            // Both path fields receive the same resolved URL from ImageLoader.getImageUrl, and
            // position indexes into mList, whose order is kept in resultList.
            localMedia.setAndroidQToPath(ImageLoader.getImageUrl(str));
            localMedia.setPath(ImageLoader.getImageUrl(str));
            resultList.add(localMedia);
        }
        openPreview(context, resultList, position);
    }

    /**
     * 保存图片至相册
     */
    public static void saveBitmapToAlbum(Context context,  Bitmap bitmap) {
        if(bitmap == null) {
            ToastUtils.show("未获取到图片");
            return;
        }
        // insertImage writes to the media store, so it runs off the main thread; the toasts are
        // posted back with runOnUiThread, which requires context to be an Activity.
        ThreadUtils.execute(() -> {
            try {
                String savedUri = MediaStore.Images.Media.insertImage(context.getContentResolver(),
                        bitmap, "", "");
                if (savedUri == null) {
                    // A null URI is turned into an exception so the single catch block reports
                    // this case with the same failure toast.
                    throw new IOException("insertImage returned null");
                }
                ((Activity)context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.show("图片已保存至相册");
                    }
                });
            }catch (Exception e) {

                ((Activity)context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.show("图片保存失败");
                    }
                });

            }
        });
    }
    public static void configWebView(com.tencent.smtt.sdk.WebView myWebView) {
        WebSettings mWebSettings = myWebView.getSettings();
        mWebSettings.setLoadWithOverviewMode(false);
        mWebSettings.setSaveFormData(true);
        //支持屏幕缩放
        mWebSettings.setSupportZoom(true);
        //隐藏原生的缩放控件
        mWebSettings.setBuiltInZoomControls(true);
        mWebSettings.setDisplayZoomControls(false);
        //开启缓存机制
        mWebSettings.setAppCacheEnabled(true);
        mWebSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        //设置自适应屏幕
        mWebSettings.setUseWideViewPort(true);
        // Together with setUseWideViewPort this starts pages at 100% scale instead of the
        // WebView's own fitted scale.
        myWebView.setInitialScale(100);
        //是否启用js
        mWebSettings.setJavaScriptEnabled(true);
        //是否禁用网络图像加载
        mWebSettings.setBlockNetworkImage(false);
        //开启 DOM storage API 功能
        mWebSettings.setDomStorageEnabled(true);
        mWebSettings.setLayoutAlgorithm(com.tencent.smtt.sdk.WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        mWebSettings.setSupportMultipleWindows(true);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mWebSettings.setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        // Fixing text zoom at 100 keeps page text at its designed size whatever font scale the
        // system is set to.
        mWebSettings.setTextZoom(100);
    }

    public static void focusInput(Activity activity, EditText edt) {
        edt.setFocusable(true);
        edt.setFocusableInTouchMode(true);
        edt.requestFocus();
        // Focus is requested first so the always-visible soft input mode opens the keyboard for
        // this EditText.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    public static int sp2px(int sp) {
        final float fontScale = AppUtils.getAppResources().getDisplayMetrics().scaledDensity;
        // Adding 0.5 before truncating rounds to the nearest pixel: 14sp at scaledDensity 2.75
        // gives 38.5 + 0.5 = 39.0, so 39.
        return (int) (sp * fontScale + 0.5f);
    }

    /**
     * Time in milliseconds of the last call to isNotRapidClick, shared by every caller in the
     * process; starts at 0 so the first click always passes.
     */
    private static long lastClickTime;

    /**
     * 发送验证码倒计时
     *
     * @param tv_send_verifycode = 发送验证码的textview
     */
    public static void startCountdown(final TextView tv_send_verifycode) {
        // The button is disabled and restyled for the whole countdown and only re-enabled in
        // doOnComplete, so a second send cannot start while one is running.
        CompositeDisposable disposable = new CompositeDisposable();
        tv_send_verifycode.setBackgroundResource(R.drawable.shape_countdown);
        tv_send_verifycode.setEnabled(false);
        // intervalRange(1, 60, 0, 1s) emits 1 through 60, the first at once and then one per
        // second, so the label runs from "59秒后重获" down to "0秒后重获" before completing about 59
        // seconds later.
        disposable.add(Observable.intervalRange(1, 60, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> tv_send_verifycode.setText((60 - aLong) + "秒后重获"))
                .doOnComplete(() -> {
                    tv_send_verifycode.setEnabled(true);
                    tv_send_verifycode.setText("重获验证码");
                    tv_send_verifycode.setBackgroundResource(R.drawable.bg_btn_theme_blue_selector);
                }).subscribe());
    }

    /**
     * 发送验证码倒计时有颜色
     *
     * @param tv_send_verifycode = 发送验证码的textview
     */
    public static void startCountdownColored(final TextView tv_send_verifycode, int color) {
        // Same 60-step countdown as startCountdown, but it greys the text instead of changing the
        // background, and color is a colour resource id restored on completion.
        CompositeDisposable disposable = new CompositeDisposable();
        tv_send_verifycode.setTextColor(AppUtils.getColor(R.color.gray_666));
        tv_send_verifycode.setEnabled(false);
        disposable.add(Observable.intervalRange(1, 60, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> tv_send_verifycode.setText((60 - aLong) + "秒后重获"))
                .doOnComplete(() -> {
                    tv_send_verifycode.setEnabled(true);
                    tv_send_verifycode.setText("重获验证码");
                    tv_send_verifycode.setTextColor(AppUtils.getColor(color));
                }).subscribe());
    }

    /**
     * 拨打电话
     *
     * @param activity The phone Activity
     * @param phone    The phone
     */
    @SuppressLint("CheckResult")
    public static void callPhone(FragmentActivity activity, final String phone) {
        if(TextUtils.isEmpty(phone)) {
            ToastUtils.show("暂未提供号码");
            return;
        }
        // The cancel button copies the number and the sure button dials it, so the user can take
        // either action from one dialog.
        ConfirmDialog dialog = ConfirmDialog.create(activity);
        dialog.setTitle("拨打电话");
        dialog.setMessage(phone);
        dialog.setCancelButton("复制", v -> copyToClipboard(phone));
        // CALL_PHONE is requested at run time on each tap; ACTION_CALL dials directly without the
        // dialer confirmation, so it is only started once the permission is granted.
        dialog.setSureButton("拨打", v -> new RxPermissions(activity).request(Manifest.permission.CALL_PHONE)
                .subscribe(isGranted -> {
                    if (isGranted) {
                        Intent intent = new Intent(Intent.ACTION_CALL);
                        Uri data = Uri.parse("tel:" + phone);
                        intent.setData(data);
                        activity.startActivity(intent);
                    }else {
                        ToastUtils.show("请先给予拨打电话权限");
                    }

                }));
        dialog.show();
    }


    public static boolean isApkVersionMatch(Context context, String filePath, int targetVersionCode) {
        try {
            PackageManager pm = context.getPackageManager();
            // getPackageArchiveInfo parses the APK file itself; it yields null when the file is
            // missing or not a readable package, which counts as a mismatch.
            PackageInfo packageInfo = pm.getPackageArchiveInfo(filePath, 0);

            if (packageInfo == null) {
                return false;
            }

            // Only an exact versionCode match returns true, so an APK newer than the target also
            // returns false.
            if (targetVersionCode == packageInfo.versionCode) {
                return true;
            } else {
                return false;
            }

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 复制到剪贴板
     *
     * @param text The text
     */
    public static void copyToClipboard(final String text) {
        ClipboardManager clipboard = (ClipboardManager) AppUtils
                .getAppContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // Uses the application context, so this works from places without an Activity, such as
        // dialog callbacks.
        clipboard.setText(text);
        ToastUtils.show("已复制");
    }

    public static int dp2px(int value) {
        // Unlike sp2px this truncates without rounding: 3dp at density 2.75 gives 8.25, so 8.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, AppUtils.getAppResources().getDisplayMetrics());
    }

    /**
     * 获取颜色值
     * @return 颜色值
     */
    public static int getColor(@ColorRes int colorRes){
        return getAppResources().getColor(colorRes);
    }

    public static Context getAppContext() {
        return App.sInstance;
    }

    public static String formatDate(Date d) {
       // A new SimpleDateFormat per call avoids sharing that non-thread-safe class; output uses
       // the default time zone, e.g. "2024-03-05" style.
       return new SimpleDateFormat("yyyy-MM-dd").format(d);
    }
    /**
     * 获取选择后的路径
     * @param media {@link LocalMedia}
     */
    public static String resolveMediaPath(LocalMedia media) {
        // Priority is cropped file, then compressed file, then the Android Q copy path, then the
        // real path, and finally getPath when both of those are empty.
        if (media.isCut()) {
            return media.getCutPath();
        }
        if (media.isCompressed()) {
            return media.getCompressPath();
        }
        String path;
        if (TextUtils.isEmpty(media.getAndroidQToPath())) {
            path = media.getRealPath();
        } else {
            path = media.getAndroidQToPath();
        }
        if (TextUtils.isEmpty(path) && TextUtils.isEmpty(path)) {
            return media.getPath();
        }
        return path;
    }

    /**
     * Same order as resolveMediaPath except the real path is preferred over the Android Q copy
     * path before falling back to getPath.
     */
    public static String resolveMediaPathQ(LocalMedia media) {
        if (media.isCut()) {
            return media.getCutPath();
        }
        if (media.isCompressed()) {
            return media.getCompressPath();
        }
        String path;
        if (TextUtils.isEmpty(media.getRealPath())) {
            path = media.getAndroidQToPath();
        } else {
            path = media.getRealPath();
        }
        if (TextUtils.isEmpty(path) && TextUtils.isEmpty(path)) {
            return media.getPath();
        }
        return path;
    }

    public static String readAssetFile(Context context, String fileName) {
        StringBuilder sb = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        // Lines are appended without separators, so line breaks in the asset are dropped; on an
        // IOException whatever was read so far, possibly "", is returned.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(assetManager.open(fileName), "utf-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }
    /**
     * Return an instance of Resources.
     *
     * @return an instance of Resources
     */
    public static Resources getAppResources() {
        return App.sInstance.getResources();
    }

    /**
     * 号码格式为111****1111
    * @param phone 手机号
    */
   public static String maskPhoneNumber(String phone){
       // Null or empty input gives "", and any length other than 11 comes back unchanged.
       if(TextUtils.isEmpty(phone)) {
           return "";
       }
       if(phone.length() != 11) {
           return phone;
       }
       StringBuilder sb = new StringBuilder();
       // Keeps the first three and last four digits: "13812345678" becomes "138****5678".
       return sb.append(phone, 0, 3)
               .append("****")
               .append(phone.substring(7, 11)).toString();
   }

    /**
     * 获取当前应用的版本名
     */
    public static String getAppVersionName() {
        //包管理操作管理类
        PackageManager pm = getAppContext().getPackageManager();
        try {
            PackageInfo packageInfo = pm.getPackageInfo(getAppContext().getPackageName(), PackageManager.GET_CONFIGURATIONS);
            return packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Reached only when the package lookup fails, so callers get "" rather than null.
        return "";
    }



    /**
     * 截取View的图像
     **/
    public static Bitmap captureView(View v) {
        try {
            v.clearFocus();
            v.setPressed(false);
            // The view's caching flag and cache background colour are saved here and restored
            // after the copy so the capture leaves the view as it was.
            boolean willNotCache = v.willNotCacheDrawing();
            v.setWillNotCacheDrawing(false);
            int color = v.getDrawingCacheBackgroundColor();
            v.setDrawingCacheBackgroundColor(0);
            // A cache built earlier with a non-zero background is destroyed so buildDrawingCache
            // redraws it with the transparent background just set.
            if (color != 0) {
                v.destroyDrawingCache();
            }
            v.buildDrawingCache();
            Bitmap cacheBitmap = v.getDrawingCache();
            if (cacheBitmap == null) {
                return null;
            }
            // The cached bitmap is copied because the cache is destroyed right after, which would
            // leave the caller with an unusable bitmap.
            Bitmap bitmap = Bitmap.createBitmap(cacheBitmap);
            // Restore the view
            v.destroyDrawingCache();
            v.setWillNotCacheDrawing(willNotCache);
            v.setDrawingCacheBackgroundColor(color);
            return bitmap;
        }catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Hide keyboard.
     *
     * @param activity The activity.
     */
    public static void hideKeyboard(final Activity activity) {
        // peekDecorView returns null when the window has no decor view yet, in which case there is
        // no keyboard to hide.
        View view = activity.getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 安装apk
     * @param context 上下文
     * @param filePath 文件路径
     * @param authority FileProvider的authority
     */
    public static void installApk(Context context, String filePath, String authority) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // NEW_TASK lets this start from a non-Activity context such as the application
            // context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                Uri contentUri = FileProvider.getUriForFile(context, authority,
                        new File(filePath));
                intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
            } else {
                intent.setDataAndType(Uri.fromFile(new File(filePath)), "application/vnd.android.package-archive");
            }
            context.startActivity(intent);
        }catch (Exception e) {
            e.printStackTrace();
        }
    }



    public static boolean isNotRapidClick() {
        boolean flag = true;
        long currentTime = System.currentTimeMillis();
        // Clicks at 0, 300 and 700 ms: 300 is rejected (300 < 500), and because lastClickTime is
        // updated even on rejection, 700 is also rejected (700 - 300 = 400).
        if ((currentTime - lastClickTime) >= 500) {
            flag = true;
        } else {
            ToastUtils.show("点击频率太快了哦");
            flag = false;
        }
        lastClickTime = currentTime;
        return flag;
    }


    /**
     * 预览单张图片
     * @param context activity对象
     * @param str 图片url地址
     */
    public static void previewSingleImage(Activity context, String str) {
        List<LocalMedia> resultList = new ArrayList<>();
        LocalMedia localMedia = new LocalMedia();
        localMedia.setAndroidQToPath(ImageLoader.getImageUrl(str));
        localMedia.setPath(ImageLoader.getImageUrl(str));
        resultList.add(localMedia);
        // Wraps one URL the same way previewImages does and opens the preview at index 0.
        openPreview(context, resultList, 0);
    }

    /**
     * 删除线文字
     */
    public static SpannableString getStrikeText(String text) {
        SpannableString spannable = new SpannableString(text);
        // The span covers the whole text, so every character is struck through; text must not be
        // null.
        spannable.setSpan(new StrikethroughSpan(), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }
}
