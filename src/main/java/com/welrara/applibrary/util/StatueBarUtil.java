/*
 * Static setters for a Window's status bar background and icon color, each reading the decor
 * view's current system UI flags and changing only its own bits.
 */
package com.welrara.applibrary.util;

import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏颜色与文字颜色
 */
public class StatueBarUtil {

    /**
     * 状态栏透明，内容延伸到状态栏下
     */
    public static void setStatueBarTransparent(Window window) {
        // Clearing translucent status and enabling system bar backgrounds lets setStatusBarColor
        // take effect.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decor = window.getDecorView();
        // OR-ing keeps flags already set, such as a light status bar.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * 状态栏颜色，如 "#000000"
     */
    public static void setStatueBarColor(Window window, String color) {
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // parseColor throws IllegalArgumentException for strings it cannot parse.
        window.setStatusBarColor(Color.parseColor(color));
    }

    public static void setStatueBarTextWhite(Window window) {
        View decor = window.getDecorView();
        // Clearing the light flag gives light icons and text; setting it, as below, gives dark
        // ones.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    public static void setStatueBarTextBlack(Window window) {
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }
}
