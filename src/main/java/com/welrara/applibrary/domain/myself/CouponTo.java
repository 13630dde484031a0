/*
 * Amounts are int fen and the validity bounds are long seconds; e.g. couponAmount 500 with
 * limitOrderAmount 10000 gives 5.00 off once an order reaches 100.00.
 */
package com.welrara.applibrary.domain.myself;

import lombok.Data;

/**
 * 优惠券
 */
@Data
public class CouponTo {
    private String couponName;
    /** 分 */
    private int couponAmount;
    /** 满多少可用（分） */
    private int limitOrderAmount;
    /** 秒 */
    private long useStartTime;
    /** 秒 */
    private long useEndTime;
    private int state;
    private int type;
}
