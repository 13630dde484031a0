/*
 * Implements Serializable, so it can be put into an Intent extra; Lombok @Data generates getters,
 * setters, equals and hashCode over all seven fields.
 */
package com.welrara.applibrary.domain;

import java.io.Serializable;

import lombok.Data;

/**
 * 收货地址
 */
@Data
public class AddressTo implements Serializable {
    private int expressAddressId;
    /** 收货人 */
    private String consignee;
    private String contactNumber;
    private String provinceCode;
    private String cityCode;
    private String areaCode;
    /** 省市区 */
    private String mergerName;
    /** 详细地址 */
    private String address;
}
