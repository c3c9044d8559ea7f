package com.brameza.yiyebusiness.base.upload;

import com.brameza.yiyebusiness.app.App;
import com.brameza.yiyebusiness.callback.http.JsonHttpPresenter;
import com.brameza.yiyebusiness.callback.listener.ResponseListener;
import com.brameza.yiyebusiness.util.AppUtils;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Uploads picked pictures one after another through the single-picture upload (request code 0)
 * and hands the stored URLs to an UploadCallback.
 */
public class ImageUploader {
    private static final ImageUploader instance = new ImageUploader();

    public static ImageUploader getInstance() {
        return instance;
    }

    /**
     * The list is copied first, so the caller may change its own list meanwhile.
     */
    public void upload(List<LocalMedia> pictures, UploadCallback callback) {
        uploadFrom(new ArrayList<>(pictures), 0, new ArrayList<>(), callback);
    }

    /**
     * Each request ends in onComplete, whether it failed or not, and that starts the next one.
     */
    private void uploadFrom(List<LocalMedia> pictures, int index, List<String> urls, UploadCallback callback) {
        if (index >= pictures.size()) {
            callback.onUploaded(urls);
            return;
        }
        JsonHttpPresenter.create(App.getInstance(), new ResponseListener() {
            @Override
            public <T> void onSuccess(int callType, T t) {
                urls.add((String) t);
            }

            @Override
            public void onError(int callType, Throwable t) {
            }

            @Override
            public void onComplete() {
                uploadFrom(pictures, index + 1, urls, callback);
            }
        }).uploadFiles(0, AppUtils.resolveMediaPath(pictures.get(index)));
    }
}
