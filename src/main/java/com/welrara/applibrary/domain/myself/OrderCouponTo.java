/*
 * Serializable coupon offered at checkout. Unlike CouponTo, its validity times are Strings, and
 * select is a boolean that defaults to false.
 */
package com.welrara.applibrary.domain.myself;

import java.io.Serializable;

import lombok.Data;

/**
 * 下单可用优惠券
 */
@Data
public class OrderCouponTo implements Serializable {
    private String couponReceivedId;
    private String couponName;
    private int couponAmount;
    private String useStartTime;
    private String useEndTime;
    private boolean select;
}
