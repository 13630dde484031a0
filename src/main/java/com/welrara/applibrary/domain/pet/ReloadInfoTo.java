/*
 * Holds whether a refresh is allowed and the free refresh count.
 */
package com.welrara.applibrary.domain.pet;

import lombok.Data;

/**
 * 顶贴信息
 */
@Data
public class ReloadInfoTo {
    private boolean allow;
    private int freeRefreshNum;
}
