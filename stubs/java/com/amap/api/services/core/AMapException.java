/*
 * Stand-in for AMap search 7.9.0 (com.amap.api:search), AMapException: the result codes the
 * stand-in's searches answer with.
 */
package com.amap.api.services.core;

/**
 * A search failure, and the result codes searches are answered with.
 */
public class AMapException extends Exception {

    public static final int CODE_AMAP_SUCCESS = 1000;
    public static final int CODE_AMAP_CLIENT_UNKNOWN_ERROR = 1900;
    public static final int CODE_AMAP_CLIENT_INVALID_PARAMETER = 1901;

    public AMapException(String errorMessage) {
        super(errorMessage);
    }
}
