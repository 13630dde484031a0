/*
 * Wheel adapter over an array held by reference, not copied. The count is the array length, and
 * each item's text is String.valueOf of its element, so a null element shows as the word null.
 */
package com.welrara.applibrary.util.TimePickerDialog.adapters;

import android.content.Context;

/**
 * 数组滚轮，每项显示数组元素的文字
 */
public class ArrayWheelAdapter<T> extends AbstractWheelTextAdapter {

    private final T[] items;

    public ArrayWheelAdapter(Context context, T[] items) {
        super(context);
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items.length;
    }

    @Override
    protected CharSequence getItemText(int index) {
        return String.valueOf(items[index]);
    }
}
