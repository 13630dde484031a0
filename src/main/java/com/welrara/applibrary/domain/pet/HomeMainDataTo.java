/*
 * Home page payload grouping ad banners, lecturers, platform shops, hot dog and cat categories,
 * promoted pets and two course lists. Lecturers reuse MasterTo and promoted pets reuse PetListTo;
 * the rest use the nested types declared here.
 */
package com.welrara.applibrary.domain.pet;

import com.welrara.applibrary.domain.main.MasterTo;

import java.util.List;

import lombok.Data;

/**
 * 首页数据
 */
@Data
public class HomeMainDataTo {
    private List<AdvertisementListEntity> advertisementList;
    private List<MasterTo> teacherList;
    private List<ShopEntity> platformShopList;
    private List<CategoryEntity> hotDogCategoryList;
    private List<CategoryEntity> hotCatCategoryList;
    private List<PetListTo> platformPromotionPetList;
    private List<RecommendCourseListEntity> recommendCourseList;
    private List<PlatformPromotionCourseListEntity> platformPromotionCourseList;

    /**
     * Banner entry: an image URL and a link URL.
     */
    @Data
    public static class AdvertisementListEntity {
        private String advertisementUrl;
        private String linkUrl;
    }

    /**
     * A separate class from the same-named shops in PetAndShopTo and PetMainDataTo, even though
     * the fields match, so instances can't be passed between them.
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

    /**
     * One category type serves both the dog list and the cat list.
     */
    @Data
    public static class CategoryEntity {
        private String commodityCategoryKey;
        private String commodityCategoryName;
        private String image;
    }

    /**
     * price is an int while linePrice is a String, and courseId is a String, unlike CourseTo's
     * int.
     */
    @Data
    public static class RecommendCourseListEntity {
        private String courseId;
        private String courseName;
        private String coverImage;
        private String description;
        private int price;
        private String linePrice;
        private int pageViews;
        private long videoTimes;
        private boolean joinPlatformPromotion;
    }

    /**
     * Same fields as RecommendCourseListEntity but a distinct type, so the two lists are not
     * interchangeable.
     */
    @Data
    public static class PlatformPromotionCourseListEntity {
        private String courseId;
        private String courseName;
        private String coverImage;
        private String description;
        private int price;
        private String linePrice;
        private int pageViews;
        private long videoTimes;
        private boolean joinPlatformPromotion;
    }
}
