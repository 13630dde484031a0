/*
 * Checks that only an exact eleven-digit mobile number passes: the 138 and 199 prefixes pass,
 * while 128, ten or twelve digits, a letter, a leading space and the empty string fail.
 */
package com.welrara.applibrary.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RegexUtilsTest {

    @Test
    public void acceptsOnlyElevenDigitMobileNumbers() {
        assertTrue(RegexUtils.isMobileExact("13812345678"));
        assertTrue(RegexUtils.isMobileExact("19912345678"));
        assertFalse(RegexUtils.isMobileExact("12812345678"));
        assertFalse(RegexUtils.isMobileExact("1381234567"));
        assertFalse(RegexUtils.isMobileExact("138123456789"));
        assertFalse(RegexUtils.isMobileExact("1381234567a"));
        assertFalse(RegexUtils.isMobileExact(" 13812345678"));
        assertFalse(RegexUtils.isMobileExact(""));
    }
}
