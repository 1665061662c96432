package com.tencent.map.bitmap;

public class StringUtils {


    /**
     * 判断字符串是否为空
     *
     * @param str 字符串
     * @return true 字符串为空 false不为空
     */
    public static boolean isEmpty(String str) {
        // Whitespace-only strings count as empty, e.g. "  " returns true.
        return null == str || str.trim().length() == 0;
    }
}
