/*
 * Two stateless static conversions between integer cents and decimal yuan strings, both done with
 * BigDecimal so no floating-point rounding enters.
 */
package com.welrara.applibrary.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 金额转换：服务端以分为单位，界面以元显示
 */
public class AmountUtil {

    /**
     * 分转元，保留两位小数，例如 1999 -> "19.99"
     */
    public static String changeF2Y(long amount) {
        // Scale 2 on the raw cents: 5 gives "0.05", -150 gives "-1.50".
        return BigDecimal.valueOf(amount, 2).toPlainString();
    }

    /**
     * 元转分，例如 "19.99" -> "1999"，不足一分的部分舍去
     */
    public static String changeY2F(String amount) {
        // Truncates toward zero, so "19.999" gives "1999" and "-0.015" gives "-1"; a non-numeric
        // string throws NumberFormatException.
        return new BigDecimal(amount).movePointRight(2).setScale(0, RoundingMode.DOWN).toPlainString();
    }
}
