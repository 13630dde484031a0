/*
 * Static helpers that format epoch milliseconds, the current time, a duration in seconds and the
 * age of a seconds timestamp as Chinese text.
 */
package com.welrara.applibrary.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 时间格式化
 */
public class DateUtil {

    /**
     * 毫秒时间戳按 format 格式化，例如 longToString(t, "yyyy-MM-dd")
     */
    public static String longToString(long millis, String format) {
        // A new SimpleDateFormat per call means no formatter instance is shared between threads;
        // formatting uses the default time zone.
        return new SimpleDateFormat(format, Locale.CHINA).format(new Date(millis));
    }

    /**
     * 当前时间按 format 格式化
     */
    public static String getDateString(String format) {
        return longToString(System.currentTimeMillis(), format);
    }

    /**
     * 视频时长（秒）转为 "mm:ss"，满一小时为 "HH:mm:ss"
     */
    public static String generateTime(long seconds) {
        // For 3725 s: hours 1, minutes 125 / 60 = 2, secs 5, giving "01:02:05"; 125 s gives
        // "02:05".
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        long secs = seconds % 60;
        return hours > 0 ? String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, secs)
                : String.format(Locale.CHINA, "%02d:%02d", minutes, secs);
    }

    /**
     * 时间戳（秒）距今多久：刚刚、N分钟前、N小时前、N天前、N个月前、N年前
     */
    public static String getTimeFormatText(long seconds) {
        // The input is in seconds, so now is divided down from milliseconds; a future timestamp
        // gives a negative diff and therefore "刚刚".
        long diff = System.currentTimeMillis() / 1000 - seconds;
        if (diff < 60) {
            return "刚刚";
        } else if (diff < 3600) {
            return diff / 60 + "分钟前";
        } else if (diff < 86400) {
            return diff / 3600 + "小时前";
        } else if (diff < 86400L * 30) {
            return diff / 86400 + "天前";
        } else if (diff < 86400L * 365) {
            return diff / (86400L * 30) + "个月前";
        }
        return diff / (86400L * 365) + "年前";
    }
}
