package com.welrara.applibrary.domain.myself;

import lombok.Data;

/**
 * 版本信息
 */
@Data
public class AppVersionTo {
    /** 是否有新版本 */
    private boolean update;
    /** 新版本号 */
    private String versionName;
    /** 更新说明 */
    private String description;
    /** 安装包地址，可为相对服务器的路径 */
    private String downloadUrl;
}
