/*
 * Every field except certifyMethod is a String that stays null unless set. certifyMethod is an int
 * that defaults to 0, which is neither of its two documented values.
 */
package com.welrara.applibrary.domain.myself;

import lombok.Data;

/**
 * 认证资料
 */
@Data
public class AuthenticationParam {
    private String shopName;
    private String contact;
    private String idCardNumber;
    private String contactNumber;
    private String provinceCode;
    private String cityCode;
    private String areaCode;
    private String address;
    private String openingBank;
    private String bankNumber;
    private String businessLicenseImage;
    private String idCardImage;
    /** 1 个人 2 商家 */
    private int certifyMethod;
}
