/*
 * Course order; courseId is an int, while the original, coupon and paid amounts are all Strings.
 */
package com.welrara.applibrary.domain.myself;

import lombok.Data;

/**
 * 课程订单
 */
@Data
public class OrderTo {
    private String orderNo;
    private int courseId;
    private String courseName;
    private String coverImage;
    private String cardCouponAmount;
    private String originAmount;
    private String payAmount;
}
