/*
 * Reads and writes app-wide settings in the private "config" preferences file, fetched through
 * MainApp's instance on each call.
 */
package com.welrara.applibrary.base;

import android.content.Context;
import android.content.SharedPreferences;

import com.welrara.applibrary.MainApp;

/**
 * SharedPreferences 存取
 */
public class SpUtil {

    private static final String NAME = "config";

    private static SharedPreferences sp() {
        return MainApp.getInstance().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        // A missing key reads as an empty string; getBoolean reads one as false.
        return sp().getString(key, "");
    }

    public static boolean getBoolean(String key) {
        return sp().getBoolean(key, false);
    }

    /**
     * 布尔值存为布尔，其他存为字符串
     */
    public static void put(String key, Object value) {
        SharedPreferences.Editor editor = sp().edit();
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            // Other types are stored as their toString text; a null value removes the key.
            editor.putString(key, value == null ? null : value.toString());
        }
        // apply saves in the background, so put returns before the file is written.
        editor.apply();
    }
}
