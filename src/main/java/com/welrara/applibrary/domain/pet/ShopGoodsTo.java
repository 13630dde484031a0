/*
 * Page of a shop's pet listings, each with a String id, prices in cents as ints, a state code and
 * a long time.
 */
package com.welrara.applibrary.domain.pet;

import java.util.List;

import lombok.Data;

/**
 * 本店宠物分页
 */
@Data
public class ShopGoodsTo {
    private List<RecordsEntity> records;

    @Data
    public static class RecordsEntity {
        private String commodityId;
        private String commodityCategoryName;
        private String thumbnail;
        private int gender;
        /** 分 */
        private int price;
        /** 分 */
        private int linePrice;
        /** 2 审核中 */
        private int state;
        private long upTime;
        /**
         * A plain flag per record, defaulting to false when absent.
         */
        private boolean joinPlatformPromotion;
    }
}
