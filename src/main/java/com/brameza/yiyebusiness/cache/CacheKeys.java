package com.brameza.yiyebusiness.cache;

import com.brameza.yiyebusiness.app.UserSession;
import com.brameza.yiyebusiness.util.SpUtils;

/**
 * 缓存键常量类
 */
public class CacheKeys {

    // ========== 用户 ==========
    /** 用户首页缓存Key */
    public static String userIndexKey() {
        return "user_index_"
                + SpUtils.getString("login_phone_yiyebusiness", "")
                + "_yiyebusiness_1.0.3";
    }

    // ========== 动态Key生成方法 ==========

    /**
     * 构建 business_one 缓存Key
     * @param appendStr 附加字符串
     */
    public static String buildBusinessOneKey(String appendStr) {
        // The phone is read on every call, so the key follows the user who is logged in now.
        // Example: appendStr "list" gives
        // "business_one_<phone>_yiyebusiness_1.0.3_list".
        return "business_one_" + UserSession.getPhone() + "_yiyebusiness_1.0.3" + "_" + appendStr;
    }

    /**
     * 构建 business_three 缓存Key
     * @param appendStr 附加字符串
     */
    public static String buildBusinessThreeKey(String appendStr) {
        // A null appendStr is joined as the text "null".
        return "business_three_" + UserSession.getPhone() + "_yiyebusiness_1.0.3" + "_" + appendStr;
    }

    /**
     * 构建 business_two 缓存Key
     * @param appendStr 附加字符串
     */
    public static String buildBusinessTwoKey(String appendStr) {
        return "business_two_" + UserSession.getPhone() + "_yiyebusiness_1.0.3" + "_" + appendStr;
    }
}
