package com.welrara.applibrary.domain.myself;

import lombok.Data;

/**
 * 版本信息
 */
@Data
public class AppVersionTo {
    /** 是否有新版本 */
    private boolean update;
}
