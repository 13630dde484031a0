/*
 * A page of coupons holding only the records list of CouponTo entries.
 */
package com.welrara.applibrary.domain.myself;

import java.util.List;

import lombok.Data;

/**
 * 优惠券分页
 */
@Data
public class CouponMainTo {
    private List<CouponTo> records;
}
