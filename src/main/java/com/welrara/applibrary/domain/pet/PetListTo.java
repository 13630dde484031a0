/*
 * Pet list card: ids and prices are Strings, sales and stock are ints, upTime is a long, and both
 * booleans default to false. HomeMainDataTo and PetMainDataTo both reuse it.
 */
package com.welrara.applibrary.domain.pet;

import lombok.Data;

/**
 * 宠物列表项
 */
@Data
public class PetListTo {
    private String commodityId;
    private String thumbnail;
    private String commodityCategoryName;
    private String cityName;
    private String price;
    private String linePrice;
    private String sellerName;
    private int shopActualSales;
    private int actualSales;
    private long upTime;
    private int stockCount;
    private boolean joinPlatformPromotion;
    private boolean newCommodity;
}
