/*
 * Lombok data holder of a seller's listing quota counts and amounts, all plain ints defaulting to
 * zero.
 */
package com.welrara.applibrary.domain.pet;

import lombok.Data;

/**
 * 发布限制
 */
@Data
public class ReleasedLimitTo {
    private int sellerType;
    private int freeUpCount;
    private int freeRefreshCount;
    private int totalUpNum;
    private int totalMallPromotionNum;
    private int upAmount;
    private int refreshAmount;
}
