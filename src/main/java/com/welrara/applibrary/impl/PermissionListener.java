package com.welrara.applibrary.impl;

/**
 * 权限申请结果
 */
public interface PermissionListener {

    /**
     * 已授权
     */
    void accept(String permission);

    /**
     * 被拒绝
     */
    default void refuse(String permission) {
    }
}
