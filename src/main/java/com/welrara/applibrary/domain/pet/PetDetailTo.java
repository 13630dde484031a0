/*
 * Pet detail payload: the listing's prices and freights as Strings, health and age fields,
 * counters and flags, plus the video, photos, shop, coupons and more pets. Booleans such as
 * selfCommodity, commodityFavorite and joinPlatformPromotion default to false.
 */
package com.welrara.applibrary.domain.pet;

import java.util.List;

import lombok.Data;

/**
 * 宠物详情
 */
@Data
public class PetDetailTo {
    private String commodityId;
    private String commodityCategoryName;
    /**
     * price, linePrice and the three freights are Strings here, whereas AddPetParam sends them as
     * ints.
     */
    private String price;
    private String linePrice;
    private String selfTakeFreight;
    private String inCityFreight;
    private String outCityFreight;
    private int vaccineNum;
    private int parasiteNum;
    private int gender;
    private int petGrade;
    private long birthday;
    private long addTime;
    private int pageViews;
    private int stockCount;
    private String sellerId;
    private boolean selfCommodity;
    private boolean commodityFavorite;
    private boolean joinPlatformPromotion;
    /**
     * video holds only a fileStorageId, the same shape as AddPetParam.VideoVid.
     */
    private VideoEntity video;
    private List<AttachmentsEntity> attachments;
    private ShopEntity shop;
    private List<CouponListEntity> couponList;
    private List<PetListEntity> petList;

    @Data
    public static class VideoEntity {
        private String fileStorageId;
    }

    @Data
    public static class AttachmentsEntity {
        private String fileUrl;
    }

    @Data
    public static class ShopEntity {
        /**
         * shopId is an int here, but a String in the shop entries of HomeMainDataTo and
         * PetAndShopTo.
         */
        private int shopId;
        private String shopName;
        private String logoImage;
        private String address;
        private int sellerType;
        private int shopStar;
        /**
         * The shop's tag texts and its reviews, each review with its own photos and an int score.
         */
        private List<TagsEntity> tags;
        private List<EvaluationListEntity> evaluationList;

        @Data
        public static class TagsEntity {
            private String tagText;
        }

        @Data
        public static class EvaluationListEntity {
            private String buyerName;
            private String headImage;
            private String commentContent;
            private long commentTime;
            private int score;
            private boolean anonymous;
            private List<AttachmentsEntity> attachments;

            /**
             * A different class from the outer PetDetailTo.AttachmentsEntity despite the same
             * name, so imports must pick the right one.
             */
            @Data
            public static class AttachmentsEntity {
                private String fileUrl;
            }
        }
    }

    /**
     * Amounts are ints and the validity bounds longs, as in CouponTo, while couponId is an int.
     */
    @Data
    public static class CouponListEntity {
        private int couponId;
        private String couponName;
        private int couponAmount;
        private int limitOrderAmount;
        private long useStartTime;
        private long useEndTime;
        private int type;
        private int commodityScope;
        private boolean hadReceived;
    }

    /**
     * Lighter card than PetListTo, without linePrice, sales counts or upTime.
     */
    @Data
    public static class PetListEntity {
        private String commodityId;
        private String thumbnail;
        private String commodityCategoryName;
        private String cityName;
        private String price;
        private String sellerName;
        private int stockCount;
        private boolean joinPlatformPromotion;
        private boolean newCommodity;
    }
}
