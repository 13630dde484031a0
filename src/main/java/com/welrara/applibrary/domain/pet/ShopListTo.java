/*
 * Page of shops, each record embedding a list of its commodities for preview.
 */
package com.welrara.applibrary.domain.pet;

import java.util.List;

import lombok.Data;

/**
 * 店铺分页
 */
@Data
public class ShopListTo {
    private List<RecordsEntity> records;

    @Data
    public static class RecordsEntity {
        private int shopId;
        private String shopName;
        private String logoImage;
        private String address;
        private int sellerType;
        private int shopStar;
        private int actualSales;
        private int commentNum;
        private List<CommoditiesEntity> commodities;

        @Data
        public static class CommoditiesEntity {
            /**
             * commodityId here is an int and price a String, whereas ShopGoodsTo uses a String id
             * and int cents, so records of the two lists are not interchangeable.
             */
            private int commodityId;
            private String thumbnail;
            private String commodityCategoryName;
            private String cityName;
            private String price;
            private long upTime;
            private int stockCount;
            private boolean joinPlatformPromotion;
        }
    }
}
