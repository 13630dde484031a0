/*
 * Request body holding only the id of the coupon to claim, as a String.
 */
package com.welrara.applibrary.domain.pet;

import lombok.Data;

/**
 * 领取优惠券
 */
@Data
public class ReceivedCouponParam {
    private String couponId;
}
