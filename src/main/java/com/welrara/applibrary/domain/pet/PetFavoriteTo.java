/*
 * commodityId is an int here while PetListTo uses a String. check is a boolean that defaults to
 * false, so every item starts unselected.
 */
package com.welrara.applibrary.domain.pet;

import lombok.Data;

/**
 * 收藏的宠物
 */
@Data
public class PetFavoriteTo {
    private int commodityId;
    private String thumbnail;
    private String commodityCategoryName;
    private String cityName;
    private String price;
    private String linePrice;
    private int state;
    private int stockCount;
    private boolean joinPlatformPromotion;
    /** 界面选中状态 */
    private boolean check;
}
