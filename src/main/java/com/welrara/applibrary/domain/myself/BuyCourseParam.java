/*
 * Course id plus a couponReceivedId String that stays null unless set.
 */
package com.welrara.applibrary.domain.myself;

import lombok.Data;

/**
 * 购买课程
 */
@Data
public class BuyCourseParam {
    private int courseId;
    private String couponReceivedId;
}
