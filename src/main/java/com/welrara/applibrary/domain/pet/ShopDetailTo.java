/*
 * Shop detail response whose result carries the shop's profile fields, star rating, sales and
 * favorite counters, two viewer-related flags, display tags and the shop's coupons. All are plain
 * Lombok holders nested under ResultEntity, so callers read everything through getResult().
 */
package com.welrara.applibrary.domain.pet;

import java.util.List;

import lombok.Data;

/**
 * 店铺详情
 */
@Data
public class ShopDetailTo {
    private ResultEntity result;

    @Data
    public static class ResultEntity {
        private int shopId;
        private int sellerId;
        private String shopName;
        private String logoImage;
        private String mergerName;
        private String briefIntro;
        private int sellerType;
        private int shopStar;
        private int actualSales;
        private int favoriteNum;
        private boolean favorite;
        private boolean selfShop;
        private List<TagsEntity> tags;
        private List<CouponListEntity> couponList;

        @Data
        public static class TagsEntity {
            private String tagText;
        }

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
            /**
             * couponId here is an int, while ReceivedCouponParam sends the coupon to claim as a
             * String.
             */
            private boolean hadReceived;
        }
    }
}
