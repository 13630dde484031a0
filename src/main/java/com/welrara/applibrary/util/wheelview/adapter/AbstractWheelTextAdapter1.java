/*
 * Sizes each text view once, when the base adapter creates it: the view whose index equals the
 * adapter's currentItem gets maxsize in sp, and every other view gets minsize.
 */
package com.welrara.applibrary.util.wheelview.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.widget.TextView;

import com.welrara.applibrary.util.TimePickerDialog.adapters.AbstractWheelTextAdapter;

/**
 * 滚轮文字项：新建时初始选中项的字号为 maxsize，其余为 minsize
 */
public abstract class AbstractWheelTextAdapter1 extends AbstractWheelTextAdapter {

    private final int maxsize;
    private final int minsize;

    protected AbstractWheelTextAdapter1(Context context, int itemResource, int itemTextResource, int currentItem, int maxsize, int minsize) {
        super(context, itemResource, itemTextResource, currentItem);
        this.maxsize = maxsize;
        this.minsize = minsize;
    }

    @Override
    protected void configureTextView(TextView view, int index) {
        // Reused views don't come through here again, so later selection changes must be applied
        // through the base adapter's text-view list. Example: with max 18, min 14 and currentItem
        // 3, index 3 is 18sp and the rest are 14sp.
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, index == currentItem ? maxsize : minsize);
    }
}
