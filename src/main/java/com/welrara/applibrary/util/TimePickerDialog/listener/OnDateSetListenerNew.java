/*
 * Single-method callback; the chosen time arrives as a long millisecond count, together with the
 * picker that produced it.
 */
package com.welrara.applibrary.util.TimePickerDialog.listener;

import com.welrara.applibrary.util.TimePickerDialog.TimePickerExpect;

/**
 * 时间选择确认，返回所选时间的毫秒值
 */
public interface OnDateSetListenerNew {
    void onDateSet(TimePickerExpect timePickerView, long millseconds);
}
