/*
 * Holds the ids a pet order request carries, all as strings, with Lombok generating getters and
 * setters.
 */
package com.welrara.applibrary.domain.pet;

import lombok.Data;

/**
 * 宠物下单
 */
@Data
public class PetOrderParam {
    private String commodityId;
    private String expressAddressId;
    private String couponReceivedId;
    private String commodityShippingMethodId;
    private String commodityPaymentMethod;
}
