/*
 * Shop edit fields: intro, name and logo image, all Strings.
 */
package com.welrara.applibrary.domain.myself;

import lombok.Data;

/**
 * 修改店铺信息
 */
@Data
public class ChangeShopParam {
    private String briefIntro;
    private String shopName;
    private String logoImage;
}
