/*
 * Shows the release notes of a newer app version and, on tap, downloads the APK with
 * FileDownloader into the external cache directory, with a progress bar in place of the upgrade
 * button. The AppVersion from setVersionInfo must be set first, because initViews, downloadApk and
 * the download callbacks all read it. On completion the dialog closes, and the file is installed
 * only if its version matches. On error the button comes back so the user can retry.
 */
package com.brameza.yiyebusiness.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.brameza.yiyebusiness.R;
import com.brameza.yiyebusiness.base.BaseDialog;
import com.brameza.yiyebusiness.model.AppVersion;
import com.brameza.yiyebusiness.databinding.DialogVersionBinding;
import com.brameza.yiyebusiness.http.RetrofitClient;
import com.brameza.yiyebusiness.util.AppUtils;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;

/**
 * 描述： 应用更新对话框
 */
public class UpgradeDialog extends BaseDialog<DialogVersionBinding> {

    private AppVersion versionInfo;
    /**
     * The download address is fixed from the shared base URL and does not depend on versionInfo.
     */
    private String downloadUrl = RetrofitClient.BASE_URL + "apkController/downAndroidManageApp";

    public UpgradeDialog(Context context) {
        super(context, R.style.dialog_custom);
    }

    private void downloadApk(String url) {
        binding.btnUpgrade.setVisibility(View.GONE);//隐藏按钮
        binding.progressbar.setVisibility(View.VISIBLE);//显示进度条

        // Putting the version in the file name keeps downloads of different versions apart in the
        // cache directory.
        String fileName = String.format("shopAdmin-%s.apk", versionInfo.getApkVersion());//文件名称
        File file = new File(context.getExternalCacheDir() + File.separator + fileName);
        FileDownloader.setup(context);
        BaseDownloadTask task = FileDownloader.getImpl().create(url);//创建下载任务
        task.setPath(file.getAbsolutePath());//保存路径
        // Caps how many progress callbacks the library sends over the whole download.
        task.setCallbackProgressTimes(10);
        task.setListener(new FileDownloadListener() {
            @Override
            protected void blockComplete(BaseDownloadTask task) {
            }

            @Override
            protected void progress(BaseDownloadTask task, int soFar, int total) {
                // Converting to double avoids integer division. When the reported total is -1, the
                // size from versionInfo is used instead. For example, 2500000 of 10000000 bytes
                // sets the bar to 25.
                double progress = soFar / 1.0;
                double max = (total == -1) ? versionInfo.getASize() : (total);
                binding.progressbar.setProgress((int) ((progress / max) * 100));//设置进度
            }

            @Override
            protected void completed(BaseDownloadTask task) {
                dismiss();//下载结束后，关闭对话框
                // Installs only when the downloaded APK's version equals the expected one;
                // otherwise the dialog just closes.
                if (AppUtils.isApkVersionMatch(context, task.getTargetFilePath(), versionInfo.getApkVersion())) {//版本号匹配
                    AppUtils.installApk(context, task.getTargetFilePath(), "com.example.app.fileProvider");//安装应用
                }
            }

            @Override
            protected void connected(BaseDownloadTask task, String etag, boolean fromBreakpoint, int soFar, int total) {
            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                // Resets and hides the bar and shows the button again, so another tap starts a new
                // download.
                binding.progressbar.setProgress(0);
                binding.progressbar.setVisibility(View.GONE);//隐藏进度条
                binding.btnUpgrade.setVisibility(View.VISIBLE);//显示按钮，可重试
                showToast("下载失败");
            }

            @Override
            protected void pending(BaseDownloadTask task, int soFar, int total) {
            }

            @Override
            protected void retry(BaseDownloadTask task, Throwable e, int soFar, int total) {
            }

            @Override
            protected void warn(BaseDownloadTask task) {
            }

            @Override
            protected void paused(BaseDownloadTask task, int soFar, int total) {
            }
        });
        task.start();
    }

    public static UpgradeDialog create(Context context) {
        return new UpgradeDialog(context);
    }

    @Override
    protected int getGravity() {
        // Turns off cancelling by the back key, so the dialog closes only through the close icon
        // or a finished download.
        setCancelable(false);//设置忽略返回键
        return Gravity.CENTER;
    }

    @Override
    protected void initViews() {
        binding.tvText.setText(versionInfo.getAContent());
        binding.ivClose.setOnClickListener(v -> {
            dismiss();
        });
        binding.btnUpgrade.setOnClickListener(v -> {
            downloadApk(downloadUrl);//下载apk
        });
    }

    /**
     * 设置版本信息
     */
    public UpgradeDialog setVersionInfo(AppVersion versionInfo) {
        this.versionInfo = versionInfo;
        return this;
    }
}
