/*
 * Hosts a web page in the X5 WebView named by intent extras, with a progress bar, file upload and
 * hand-off of non-web links to other apps. initView reads the extras and completes relative URLs,
 * and initData installs the clients and loads the page. onActivityResult returns a picked file to
 * whichever upload callback the chrome client stored. The back key and the back buttons walk the
 * web history before closing, and onDestroy tears the WebView down.
 */
package com.brameza.yiyebusiness.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import com.brameza.yiyebusiness.base.BaseActivity;
import com.brameza.yiyebusiness.databinding.ActivityWebviewBinding;
import com.brameza.yiyebusiness.util.AppUtils;
import com.brameza.yiyebusiness.util.LogUtils;
import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.brameza.yiyebusiness.R;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

public class X5WebActivity extends BaseActivity<ActivityWebviewBinding> {

    private boolean showTopBar;
    private String title;
    private String url;

    private ValueCallback<Uri> uploadMessage;
    private ValueCallback<Uri[]> uploadMessageAboveL;

    /**
     * Limits the script redirect on the two older OS releases to the first payment URL this page
     * meets.
     */
    private boolean firstLoad = true;

    private void setupWebView(WebView webView) {
        Map<String, String> headers = new HashMap<>(1);
        headers.put("Referer", "https://api.merchant.example/main/");
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebChromeClient(new WebChromeClient() {
            // The bar is shown on every progress step and hidden at 100; onPageFinished also hides
            // it in case 100 is never reported.
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // 显示进度条
                contentBinding.pbProgress.setVisibility(View.VISIBLE);
                // 设置进度条
                contentBinding.pbProgress.setProgress(newProgress);
                // 如果进度条的进度达到 100 隐藏进度条
                if (newProgress == 100) {
                    contentBinding.pbProgress.setVisibility(View.GONE);
                }
                super.onProgressChanged(view, newProgress);
            }

            // Both upload hooks keep the page's callback in a field and open one chooser, and
            // onActivityResult must answer it. Returning true tells the WebView the chooser is
            // handled here.
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                uploadMessageAboveL = filePathCallback;
                openFileChooser2();
                return true;
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                uploadMessage = uploadMsg;
                openFileChooser2();//调用系统文件选择
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                contentBinding.pbProgress.setVisibility(View.GONE);
                super.onPageFinished(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // An http or https link stays in the WebView (false) unless it contains the
                // payment host. On OS release 4.4.3 or 4.4.4, the first such link is loaded
                // through a script that sets window.location under the fixed base URL. On other
                // releases the link is reloaded with the Referer header, and true stops the
                // default load.
                if (url.startsWith("http") || url.startsWith("https")) {
                    if (url.contains("wx.tenpay.com")) {
                        if ("4.4.3".equals(Build.VERSION.RELEASE) || "4.4.4".equals(Build.VERSION.RELEASE)) {
                            if (firstLoad) {
                                // 这两个系统版本上通过脚本跳转到支付页面，只跳转一次
                                webView.loadDataWithBaseURL("https://api.merchant.example/main/", "<script>window.location.href=\"" + url + "\";</script>", "text/html", "utf-8", null);
                                firstLoad = false;
                            }
                            return false;
                        } else {
                            // 带上 Referer 重新加载
                            webView.loadUrl(url, headers);
                            return true;
                        }
                    }
                    return false;
                }
                boolean newTask = !(url.startsWith("weixin://") //微信
                        || url.startsWith("alipays://")  //支付宝
                        || url.startsWith("alipay"));     //支付宝
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    intent.addCategory(Intent.CATEGORY_BROWSABLE);
                    intent.setComponent(null);
                    intent.setSelector(null);
                    if (newTask)   intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (Exception er) {
                    showToast("手机上没有安装此应用");
                }
                return true;
            }
        });
    }

    /**
     * Opens the system chooser for any file type with request code 0, which onActivityResult
     * matches.
     */
    private void openFileChooser2() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("*/*");  //格式类型
        startActivityForResult(Intent.createChooser(i, "test"),
                0);
    }

    @Override
    protected void initData() {
        setupWebView(contentBinding.webview);
        contentBinding.webview.loadUrl(url);
    }


    @Override
    protected void initListeners() {
        // Both back buttons go back in the web history when they can, else close the activity.
        contentBinding.ivBack.setOnClickListener(view -> {
            if (contentBinding.webview.canGoBack()) {
                contentBinding.webview.goBack();
            } else {
                closeActivity();
            }
        });
        binding.ivBack.setOnClickListener(view -> {
            if (contentBinding.webview.canGoBack()) {
                contentBinding.webview.goBack();
            } else {
                closeActivity();
            }
        });
    }

    @Override
    protected void initView() {
        // A missing webview_topbar extra defaults to showing the top bar. The URL extra is
        // required. Anything not starting with http is prefixed with the site base, so "#/home"
        // becomes the base followed by "#/home".
        showTopBar = getIntent().getBooleanExtra("webview_topbar", true);
        title = getIntent().getStringExtra("webview_title");
        url = getIntent().getStringExtra("webview_url");
        if (url.startsWith("#") || !url.startsWith("http")) {
            url = "https://www.merchant.example/" + url;
        }
        LogUtils.log("webviewUrl-->" + url);
        if (showTopBar) {
            setTopBarVisible(true);
            setTitleText(TextUtils.isEmpty(title) ? activity.getString(R.string.app_name) : title);
            setShadowVisible(true);
        }
        // With the top bar shown, the in-page back button and top view are hidden, and without it
        // they are shown.
        contentBinding.ivBack.setVisibility(showTopBar ? View.GONE : View.VISIBLE);
        contentBinding.viewTop.setVisibility(showTopBar ? View.GONE : View.VISIBLE);
        AppUtils.configWebView(contentBinding.webview);
    }

    /**
     * An OK result for code 0 hands the picked Uri to the stored callback, as a one-element array
     * for the newer hook. That element is null if no intent came back. A cancel sends null. Each
     * callback is cleared once answered, and any other result code leaves them stored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (RESULT_OK == resultCode) {
            if (requestCode == 0) {
                if (null != uploadMessage) {
                    Uri result = intent == null || resultCode != RESULT_OK ? null
                            : intent.getData();
                    uploadMessage.onReceiveValue(result);
                    uploadMessage = null;
                }

                if (null != uploadMessageAboveL) {
                    Uri result = intent == null || resultCode != RESULT_OK ? null
                            : intent.getData();
                    uploadMessageAboveL.onReceiveValue(new Uri[]{result});
                    uploadMessageAboveL = null;
                }
            }
        } else if (resultCode == RESULT_CANCELED) {
            if (uploadMessage != null) {
                uploadMessage.onReceiveValue(null);
                uploadMessage = null;
            }
            if (uploadMessageAboveL != null) {
                uploadMessageAboveL.onReceiveValue(null);
                uploadMessageAboveL = null;
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Hides the WebView and detaches its children before destroy, then clears the static
        // reference.
        if (contentBinding.webview != null) {
            contentBinding.webview.setVisibility(View.GONE);
            contentBinding.webview.removeAllViews();
            contentBinding.webview.destroy();
            clearWebViewStatic();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && contentBinding.webview.canGoBack()) { // 表示按返回键 时的操作
            if (contentBinding.webview.canGoBack()) {
                contentBinding.webview.goBack(); // 后退
                return true; // 已处理
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    //清除 WebView 引用的静态变量
    public void clearWebViewStatic() {
        // Nulls the static sConfigCallback of android.webkit.BrowserFrame through reflection.
        // Where that class or field is absent, the exception is printed and ignored.
        Class<?> clazz;
        try {
            clazz = Class.forName("android.webkit.BrowserFrame");
            Field field = clazz.getDeclaredField("sConfigCallback");
            if (field != null) {
                field.setAccessible(true);
                field.set(null, null);
            }
        } catch (NoSuchFieldException e) {
            System.out.println("ActivityWebView.class::" + e.toString());
        } catch (ClassNotFoundException e) {
            System.out.println("ActivityWebView.class::" + e.toString());
        } catch (IllegalAccessException e) {
            System.out.println("ActivityWebView.class::" + e.toString());
        }
    }
}
