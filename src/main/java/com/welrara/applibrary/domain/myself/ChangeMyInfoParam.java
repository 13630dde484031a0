/*
 * Profile update fields; the city is sent both as a code and as a name.
 */
package com.welrara.applibrary.domain.myself;

import lombok.Data;

/**
 * 修改个人信息
 */
@Data
public class ChangeMyInfoParam {
    private String nickname;
    private String headImage;
    private String cityCode;
    private String cityName;
}
