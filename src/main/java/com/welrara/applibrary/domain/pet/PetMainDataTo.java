/*
 * Pet home payload: ads, hot dog and cat categories, three PetListTo lists and platform shops. The
 * nested types match HomeMainDataTo's field by field but are separate classes, so values can't be
 * assigned across them.
 */
package com.welrara.applibrary.domain.pet;

import java.util.List;

import lombok.Data;

/**
 * 宠物首页数据
 */
@Data
public class PetMainDataTo {
    private List<AdvertisementListEntity> advertisementList;
    private List<CategoryEntity> hotDogCategoryList;
    private List<CategoryEntity> hotCatCategoryList;
    private List<PetListTo> latestPetList;
    private List<PetListTo> platformPetList;
    private List<PetListTo> platformPromotionPetList;
    private List<ShopEntity> platformShopPetList;

    @Data
    public static class AdvertisementListEntity {
        private String advertisementUrl;
        private String linkUrl;
    }

    @Data
    public static class CategoryEntity {
        private String commodityCategoryKey;
        private String commodityCategoryName;
        private String image;
    }

    /**
     * Same fields as PetAndShopTo.ShopEntity, with shopId as a String.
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
