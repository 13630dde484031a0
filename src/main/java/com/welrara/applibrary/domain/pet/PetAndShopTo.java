/*
 * Search results split into matching categories and shops. Both lists use nested types declared
 * here, which are separate from the identically shaped ones in HomeMainDataTo and PetMainDataTo.
 */
package com.welrara.applibrary.domain.pet;

import java.util.List;

import lombok.Data;

/**
 * 搜索结果
 */
@Data
public class PetAndShopTo {
    private List<CategoryEntity> commodityCategoryList;
    /**
     * shopItfaceResponseModels is the list of matching shops.
     */
    private List<ShopEntity> shopItfaceResponseModels;

    @Data
    public static class CategoryEntity {
        private String commodityCategoryKey;
        private String commodityCategoryName;
        private String image;
    }

    /**
     * shopId is a String here, while PetDetailTo.ShopEntity holds it as an int.
     */
    @Data
    public static class ShopEntity {
        private String shopId;
        private String shopName;
        private String logoImage;
        private String cityName;
        private String address;
        private int sellerType;
        private int shopStar;
    }
}
