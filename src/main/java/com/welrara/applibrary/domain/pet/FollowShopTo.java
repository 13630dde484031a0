/*
 * shopId is a String while sellerId is an int; shopStar and state are ints as well.
 */
package com.welrara.applibrary.domain.pet;

import lombok.Data;

/**
 * 关注的店铺
 */
@Data
public class FollowShopTo {
    private String shopId;
    private int sellerId;
    private String shopName;
    private String logoImage;
    private String shopAddress;
    private int shopStar;
    private int state;
}
