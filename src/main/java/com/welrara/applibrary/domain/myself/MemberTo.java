/*
 * Buyer dashboard data: profile, a balance String, int counts of favorites, courses and addresses,
 * and orderCountList pairing each order state with its count.
 */
package com.welrara.applibrary.domain.myself;

import java.util.List;

import lombok.Data;

/**
 * 买家数据
 */
@Data
public class MemberTo {
    private String nickname;
    private String headImage;
    private String virtualAmount;
    private int commodityFavoriteCount;
    private int storeFavoriteCount;
    private int courseViewCount;
    private int courseOrderCount;
    private int expressAddressCount;
    private List<OrderCountListEntity> orderCountList;

    /**
     * Declared separately from MemberSellerTo's entity of the same name and fields.
     */
    @Data
    public static class OrderCountListEntity {
        private int state;
        private int count;
    }
}
