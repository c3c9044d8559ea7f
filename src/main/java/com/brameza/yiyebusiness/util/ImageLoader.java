package com.brameza.yiyebusiness.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.util.LruCache;
import android.widget.ImageView;

import com.brameza.yiyebusiness.http.RetrofitClient;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Loads images into ImageViews with the platform alone: a local file path or a content/file URI
 * is decoded with BitmapFactory, anything else is fetched over HTTP from its full URL (server
 * paths are resolved against RetrofitClient.BASE_URL). Decoding runs on ThreadUtils' pool and the
 * bitmap is set on the main thread; decoded bitmaps are kept in a small memory cache.
 */
public class ImageLoader {

    /**
     * Decoded images are scaled down by powers of two until neither side exceeds this.
     */
    private static final int MAX_SIDE = 2048;

    private static final LruCache<String, Bitmap> cache =
            new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 8)) {
                @Override
                protected int sizeOf(String key, Bitmap value) {
                    return value.getByteCount();
                }
            };

    /**
     * The last address asked for each view, so a recycled row does not get an older image that
     * arrives late. Only read and written on the main thread.
     */
    private static final Map<ImageView, String> pending = new WeakHashMap<>();

    public static void load(Context context, ImageView imageView, String url) {
        display(imageView, url, 0);
    }

    public static void loadImage(Context context, ImageView imageView, String url) {
        display(imageView, url, 0);
    }

    public static void loadClassificationImage(Context context, ImageView imageView, String url) {
        display(imageView, url, 0);
    }

    /**
     * The placeholder shows until the image arrives and stays when it cannot be loaded.
     */
    public static void loadWithPlaceholder(Context context, ImageView imageView, String url, int placeholderRes) {
        display(imageView, url, placeholderRes);
    }

    /**
     * 图片完整地址
     */
    public static String getUrl(String path) {
        return resolveUrl(path);
    }

    /**
     * 图片完整地址
     */
    public static String getImageUrl(String path) {
        return resolveUrl(path);
    }

    /**
     * Decodes the image in the background and hands it (null when it could not be loaded) to the
     * callback on the main thread.
     */
    static void loadBitmap(Context context, String url, BitmapCallback callback) {
        Context appContext = context.getApplicationContext();
        ThreadUtils.execute(() -> {
            Bitmap bitmap = decode(appContext, url);
            if (bitmap != null) {
                cache.put(url, bitmap);
            }
            ThreadUtils.postDelayed(() -> callback.onBitmap(bitmap), 0L);
        });
    }

    interface BitmapCallback {
        void onBitmap(Bitmap bitmap);
    }

    /**
     * Clears the view to the placeholder (or nothing), then loads. An empty url leaves the
     * placeholder.
     */
    private static void display(ImageView imageView, String url, int placeholderRes) {
        pending.put(imageView, url);
        Bitmap cached = TextUtils.isEmpty(url) ? null : cache.get(url);
        if (cached != null) {
            imageView.setImageBitmap(cached);
            return;
        }
        if (placeholderRes != 0) {
            imageView.setImageResource(placeholderRes);
        } else {
            imageView.setImageDrawable(null);
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        loadBitmap(imageView.getContext(), url, bitmap -> {
            if (bitmap != null && url.equals(pending.get(imageView))) {
                imageView.setImageBitmap(bitmap);
            }
        });
    }

    /**
     * Full addresses (with a scheme) and empty paths come back as they are; any other path is
     * appended to the API base URL.
     */
    private static String resolveUrl(String path) {
        if (TextUtils.isEmpty(path) || path.contains("://")) {
            return path;
        }
        String base = RetrofitClient.BASE_URL.endsWith("/") ? RetrofitClient.BASE_URL : RetrofitClient.BASE_URL + "/";
        return base + (path.startsWith("/") ? path.substring(1) : path);
    }

    /**
     * Runs on a background thread. Any failure is logged and gives null.
     */
    private static Bitmap decode(Context context, String url) {
        try {
            byte[] data = readBytes(context, url);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, options);
            int sampleSize = 1;
            while (options.outWidth / sampleSize > MAX_SIDE || options.outHeight / sampleSize > MAX_SIDE) {
                sampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            options.inSampleSize = sampleSize;
            return BitmapFactory.decodeByteArray(data, 0, data.length, options);
        } catch (Exception | OutOfMemoryError e) {
            LogUtils.error("image load failed--> " + url + " " + e);
            return null;
        }
    }

    /**
     * content:, file: and android.resource: URIs go through the ContentResolver, an existing
     * local file is read directly, anything else is downloaded.
     */
    private static byte[] readBytes(Context context, String url) throws IOException {
        InputStream in;
        HttpURLConnection connection = null;
        if (url.startsWith("content:") || url.startsWith("file:") || url.startsWith("android.resource:")) {
            in = context.getContentResolver().openInputStream(Uri.parse(url));
        } else if (new File(url).isFile()) {
            in = new FileInputStream(url);
        } else {
            connection = (HttpURLConnection) new URL(resolveUrl(url)).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(30000);
            try {
                in = connection.getInputStream();
            } catch (IOException e) {
                connection.disconnect();
                throw e;
            }
        }
        if (in == null) {
            throw new IOException("no stream for " + url);
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return out.toByteArray();
        } finally {
            in.close();
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
