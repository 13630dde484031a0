/*
 * Two constants that decide whether the time picker includes hour and minute wheels.
 */
package com.welrara.applibrary.util.TimePickerDialog.data;

/**
 * 时间选择器的滚轮：年月日时分，或年月日
 */
public enum Type {
    ALL,
    YEAR_MONTH_DAY
}
