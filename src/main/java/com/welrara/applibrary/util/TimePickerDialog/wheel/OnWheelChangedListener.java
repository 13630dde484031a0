/*
 * WheelView.setCurrentItem calls this only when the clamped or wrapped index differs from the old
 * one.
 */
package com.welrara.applibrary.util.TimePickerDialog.wheel;

/**
 * 滚轮当前项改变
 */
public interface OnWheelChangedListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
