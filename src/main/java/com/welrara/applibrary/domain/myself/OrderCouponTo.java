package com.welrara.applibrary.domain.myself;

import lombok.Data;

/**
 * 下单可用优惠券
 */
@Data
public class OrderCouponTo {
    private String couponReceivedId;
    private String couponName;
    private int couponAmount;
    private String useStartTime;
    private String useEndTime;
    private boolean select;
}
