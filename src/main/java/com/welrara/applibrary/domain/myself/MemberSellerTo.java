/*
 * Seller dashboard data. Monetary totals are Strings, shopId and shopStar are ints, and
 * orderCountResponseModels pairs each order state with its count.
 */
package com.welrara.applibrary.domain.myself;

import java.util.List;

import lombok.Data;

/**
 * 卖家数据
 */
@Data
public class MemberSellerTo {
    private int shopId;
    private String shopName;
    private String logoImage;
    private String briefIntro;
    private int shopStar;
    private String monthTransactionAmount;
    private String virtualAmount;
    private List<OrderCountListEntity> orderCountResponseModels;

    /**
     * Has the same fields as MemberTo.OrderCountListEntity but is a distinct type, so lists of one
     * can't be assigned to the other.
     */
    @Data
    public static class OrderCountListEntity {
        private int state;
        private int count;
    }
}
