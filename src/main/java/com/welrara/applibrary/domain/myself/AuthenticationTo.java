/*
 * Certification record wrapped in result. Besides the province, city and area codes that
 * AuthenticationParam sends, it carries their names and mergerName, and addTime as a long.
 */
package com.welrara.applibrary.domain.myself;

import lombok.Data;

/**
 * 认证信息
 */
@Data
public class AuthenticationTo {
    private ResultEntity result;

    /**
     * Field-for-field a superset of AuthenticationParam, but a separate type.
     */
    @Data
    public static class ResultEntity {
        private int certifyMethod;
        private String shopName;
        private String contact;
        private String idCardNumber;
        private String contactNumber;
        private String provinceCode;
        private String provinceName;
        private String cityCode;
        private String cityName;
        private String areaCode;
        private String areaName;
        private String mergerName;
        private String address;
        private String openingBank;
        private String bankNumber;
        private String businessLicenseImage;
        private String idCardImage;
        private long addTime;
    }
}
