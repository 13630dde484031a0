package com.welrara.applibrary.base.photopick;

/**
 * 选择模式：单选、多选。toString 为放进 Intent 的数值（0 单选，1 多选）
 */
public enum SelectModel {
    SINGLE,
    MULTI;

    @Override
    public String toString() {
        return String.valueOf(ordinal());
    }
}
