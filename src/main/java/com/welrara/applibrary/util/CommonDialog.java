/*
 * Dialog that sets its layout and then pins its window to the bottom of the screen with the given
 * size and theme.
 */
package com.welrara.applibrary.util;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

/**
 * 底部弹出的对话框：给定宽高、布局和样式
 */
public class CommonDialog extends Dialog {

    public CommonDialog(Context context, int width, int height, int layout, int style) {
        super(context, style);
        setContentView(layout);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // Width and height go straight into the window params, so they are pixels or
            // LayoutParams constants such as MATCH_PARENT.
            params.width = width;
            params.height = height;
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
        }
    }
}
