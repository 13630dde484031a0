/*
 * Pins the default time zone to Asia/Shanghai around each test and restores the saved zone
 * afterwards, so wall-clock output does not depend on the machine's zone.
 */
package com.welrara.applibrary.util;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.TimeZone;

public class DateUtilTest {

    private TimeZone saved;

    @Before
    public void setUp() {
        saved = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(saved);
    }

    @Test
    public void formatsTimestampsInThePatternsTheScreensUse() {
        long millis = 1600000000000L; // 2020-09-13 20:26:40 +08:00
        assertEquals("2020-09-13 20:26:40", DateUtil.longToString(millis, "yyyy-MM-dd HH:mm:ss"));
        assertEquals("2020年09月13日", DateUtil.longToString(millis, "yyyy年MM月dd日"));
        assertEquals("2020.09.13", DateUtil.longToString(millis, "yyyy.MM.dd"));
        assertEquals("09-13 20:26", DateUtil.longToString(millis, "MM-dd HH:mm"));
    }

    @Test
    public void videoLengthShowsHoursOnlyFromOneHour() {
        // Seconds in, text out: 3725 s is 1 h 2 min 5 s, so it gains an hours field, while 3599
        // stays at minutes and seconds.
        assertEquals("00:00", DateUtil.generateTime(0));
        assertEquals("01:05", DateUtil.generateTime(65));
        assertEquals("59:59", DateUtil.generateTime(3599));
        assertEquals("01:02:05", DateUtil.generateTime(3725));
    }

    @Test
    public void listingTimeIsShownAsTimeAgo() {
        // The clock is read once, and each offset sits clear of a unit boundary (for example 3 h
        // plus 10 s), so a slow call cannot shift the text.
        long now = System.currentTimeMillis() / 1000;
        assertEquals("刚刚", DateUtil.getTimeFormatText(now - 30));
        // 150 s is 2.5 minutes and shows as 2, and 65 days show as 2 months, so counts are
        // truncated.
        assertEquals("2分钟前", DateUtil.getTimeFormatText(now - 150));
        assertEquals("3小时前", DateUtil.getTimeFormatText(now - 3 * 3600 - 10));
        assertEquals("2天前", DateUtil.getTimeFormatText(now - 2 * 86400 - 10));
        assertEquals("2个月前", DateUtil.getTimeFormatText(now - 65L * 86400));
        assertEquals("1年前", DateUtil.getTimeFormatText(now - 400L * 86400));
    }
}
