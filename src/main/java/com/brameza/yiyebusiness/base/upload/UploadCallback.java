package com.brameza.yiyebusiness.base.upload;

import java.util.List;

/**
 * Told once, on the main thread, when ImageUploader has tried every picture.
 */
public interface UploadCallback {
    /**
     * The stored URLs in the order the pictures were given; a picture that failed is left out.
     */
    void onUploaded(List<String> urls);
}
