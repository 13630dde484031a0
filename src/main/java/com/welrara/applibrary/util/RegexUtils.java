/*
 * Phone number check using one precompiled pattern.
 */
package com.welrara.applibrary.util;

import java.util.regex.Pattern;

/**
 * 正则校验
 */
public class RegexUtils {

    /**
     * 手机号：1 开头，第二位 3-9，共 11 位数字
     */
    private static final Pattern MOBILE_EXACT = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isMobileExact(CharSequence input) {
        // Null gives false; matches() needs the whole input, so "13800000000" passes and
        // "+8613800000000" fails.
        return input != null && MOBILE_EXACT.matcher(input).matches();
    }
}
