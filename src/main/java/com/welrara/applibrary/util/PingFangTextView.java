/*
 * AppCompatTextView subclass that only forwards the three standard constructors, so it can be
 * inflated from XML with or without a default style attribute.
 */
package com.welrara.applibrary.util;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * 苹方字体的 TextView。字体文件不在工程里，使用系统默认字体。
 */
public class PingFangTextView extends AppCompatTextView {

    public PingFangTextView(Context context) {
        super(context);
    }

    public PingFangTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PingFangTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
