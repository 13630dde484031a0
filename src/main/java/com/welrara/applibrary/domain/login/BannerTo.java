package com.welrara.applibrary.domain.login;

import lombok.Data;

/**
 * 广告
 */
@Data
public class BannerTo {
    /** 广告位 */
    private int advertisementPosition;
    /** 图片地址 */
    private String advertisementUrl;
    /** 跳转地址 */
    private String linkUrl;
}
