/*
 * Serializable wrapper whose single result field holds the order confirmation data for one pet:
 * its details, amounts in cents, the delivery address, the shop, the offered coupons and the
 * shipping methods with their freight. Every nested type also implements Serializable, as Java
 * serialization requires of each object reached from the root.
 */
package com.welrara.applibrary.domain.pet;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 宠物下单信息
 */
@Data
public class PetOrderTo implements Serializable {
    private PetOrderToDetail result;

    @Data
    public static class PetOrderToDetail implements Serializable {
        private String commodityName;
        private String thumbnail;
        private int gender;
        private int petGrade;
        private int vaccineNum;
        private int parasiteNum;
        private long birthday;
        /** 分 */
        private String price;
        /** 分 */
        private int amount;
        /** 分 */
        private int freight;
        /** 分 */
        private int couponAmount;
        /**
         * expressAddressId is an int here, while PetOrderParam sends the chosen address id as a
         * String.
         */
        private ExpressAddressEntity expressAddress;
        private ShopEntity shop;
        /**
         * Each entry's couponReceivedId is an int, whereas PetOrderParam carries the chosen coupon
         * as a String.
         */
        private List<CouponEntity> coupon;
        private List<CommodityShippingMethodListEntity> commodityShippingMethodList;

        @Data
        public static class ExpressAddressEntity implements Serializable {
            private int expressAddressId;
            private String consignee;
            private String contactNumber;
            private String mergerName;
            private String address;
        }

        @Data
        public static class ShopEntity implements Serializable {
            private String shopName;
            private String mergerName;
            private String address;
        }

        @Data
        public static class CouponEntity implements Serializable {
            private int couponReceivedId;
            private String couponName;
            private int couponAmount;
            private int limitOrderAmount;
            private long useStartTime;
            private long useEndTime;
            private int type;
            private int commodityScope;
            /** 界面选中状态 */
            private boolean click;
        }

        @Data
        public static class CommodityShippingMethodListEntity implements Serializable {
            private int commodityShippingMethodId;
            /** 1 外地 2 同城 3 自取 */
            private int type;
            /** 分 */
            private int freight;
            private boolean disabled;
            /**
             * Each shipping method carries its own freight in cents and separate disabled and
             * selected flags.
             */
            private boolean selected;
        }
    }
}
