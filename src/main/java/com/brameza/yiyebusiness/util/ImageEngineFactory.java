/*
 * Supplies PictureSelector with an ImageEngine that draws through ImageLoader: one
 * LoaderImageEngine is created when the class loads and returned by both create and getEngine. Its
 * plain, folder and grid loads go to ImageLoader.load, while the preview load decodes a bitmap
 * through ImageLoader.loadBitmap and picks its target view when the bitmap arrives.
 */
package com.brameza.yiyebusiness.util;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnImageCompleteCallback;
import com.luck.picture.lib.widget.longimage.ImageSource;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * PictureSelector's image engine, drawing through ImageLoader. create and getEngine return the
 * same shared engine.
 */
public class ImageEngineFactory {

    private static final ImageEngine engine = new LoaderImageEngine();

    public static ImageEngine create() {
        return engine;
    }

    public static ImageEngine getEngine() {
        return engine;
    }

    private static class LoaderImageEngine implements ImageEngine {

        @Override
        public void loadImage(Context context, String url, ImageView imageView) {
            // ImageLoader.load ignores the context and shows the image through its cache-backed
            // display path with no placeholder.
            ImageLoader.load(context, imageView, url);
        }

        /**
         * Used by the preview: a long image goes into longImageView when the preview shows that
         * view, otherwise into imageView.
         */
        @Override
        public void loadImage(Context context, String url, ImageView imageView,
                              SubsamplingScaleImageView longImageView, OnImageCompleteCallback callback) {
            if (callback != null) {
                callback.onShowLoading();
            }
            // loadBitmap also stores a decoded bitmap in ImageLoader's cache under url, so a later
            // load of the same url is served from memory.
            ImageLoader.loadBitmap(context, url, bitmap -> {
                if (callback != null) {
                    callback.onHideLoading();
                }
                if (bitmap == null) {
                    return;
                }
                // The visibility is read when the bitmap arrives, not when the load starts, so a
                // view switched in the meantime decides the target.
                if (longImageView != null && longImageView.getVisibility() == View.VISIBLE) {
                    longImageView.setImage(ImageSource.cachedBitmap(bitmap));
                } else {
                    imageView.setImageBitmap(bitmap);
                }
            });
        }

        @Override
        public void loadFolderImage(Context context, String url, ImageView imageView) {
            ImageLoader.load(context, imageView, url);
        }

        @Override
        public void loadGridImage(Context context, String url, ImageView imageView) {
            ImageLoader.load(context, imageView, url);
        }
    }
}
