/*
 * Reads this app's own package metadata through PackageManager.
 */
package com.welrara.applibrary.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 应用信息
 */
public class AppUtil {

    /**
     * 当前安装包的版本名，如 1.1.5；取不到时为空串
     */
    public static String packageName(Context context) {
        try {
            // Flags 0 requests basic package info only, which already includes versionName.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
