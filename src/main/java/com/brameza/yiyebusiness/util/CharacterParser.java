package com.brameza.yiyebusiness.util;

import android.text.TextUtils;

import java.nio.charset.Charset;
import java.util.Locale;

/**
 * First pinyin letter of a name. GB2312 level-1 characters are stored in pinyin order, so the
 * area/position code of the first character tells its initial; level-2 characters (ordered by
 * radical) and symbols give "".
 */
public class CharacterParser {

    private static final CharacterParser instance = new CharacterParser();

    /**
     * First area/position code of each initial below, GB2312 level 1 (1601-5589).
     */
    private static final int[] SECTION_STARTS = {1601, 1637, 1833, 2078, 2274, 2302, 2433, 2594, 2787, 3106,
            3212, 3472, 3635, 3722, 3730, 3858, 4027, 4086, 4390, 4558, 4684, 4925, 5249, 5590};

    private static final String LETTERS = "ABCDEFGHJKLMNOPQRSTWXYZ";

    private static final Charset GB2312 = Charset.forName("GB2312");

    public static CharacterParser getInstance() {
        return instance;
    }

    /**
     * 获取名称首字母（大写），如 "北京" 得 "B"；英文字母原样转大写，无法识别时返回 ""
     */
    public String getPinyin(String name) {
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        char first = name.charAt(0);
        if (first < 128) {
            return Character.isLetter(first) ? String.valueOf(first).toUpperCase(Locale.ROOT) : "";
        }
        byte[] bytes = String.valueOf(first).getBytes(GB2312);
        if (bytes.length != 2) {
            return "";
        }
        int code = ((bytes[0] & 0xff) - 160) * 100 + ((bytes[1] & 0xff) - 160);
        for (int i = 0; i < LETTERS.length(); i++) {
            if (code >= SECTION_STARTS[i] && code < SECTION_STARTS[i + 1]) {
                return String.valueOf(LETTERS.charAt(i));
            }
        }
        return "";
    }
}
