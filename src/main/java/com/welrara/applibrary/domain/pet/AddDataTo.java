/*
 * Two int counters: regular publishing and mall promotion.
 */
package com.welrara.applibrary.domain.pet;

import lombok.Data;

/**
 * 发布额度
 */
@Data
public class AddDataTo {
    private int remainNum;
    private int remainMallPromotionNum;
}
