/*
 * Tests whether a string contains at least one character in the U+4E00 to U+9FA5 range, e.g.
 * "abc中" gives true.
 */
package com.lanrario.yikaotianxia.util;

import java.util.regex.Pattern;

public class EncodeUtils {

    /**
     * 判定是否包含汉字
     */
    public static   boolean isContainChinese (String s) {
        String regex="[\u4e00-\u9fa5]";
        Pattern p = Pattern.compile(regex);
        return p.matcher(s).find();
    }
}
