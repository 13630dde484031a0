/*
 * Wraps one order whose ResultEntity extends OrderPetTo.RecordsEntity. It inherits the order
 * number, state, amounts, item and evaluation, and adds shipping, payment, buyer, seller and
 * amount-breakdown fields.
 */
package com.welrara.applibrary.domain.pet;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 宠物订单详情：一条订单记录（评价页按 OrderPetTo.RecordsEntity 接收它）加上收货、店铺与金额
 */
@Data
public class OrderDetailTo implements Serializable {
    private ResultEntity result;

    /**
     * callSuper = true makes equals and hashCode include the inherited fields; the generated
     * toString still lists only the fields declared here.
     */
    @Data
    @EqualsAndHashCode(callSuper = true)
    public static class ResultEntity extends OrderPetTo.RecordsEntity {
        /** 1 外地 2 同城 3 自取 */
        private int shippingType;
        /** 1 支付宝 2 微信 */
        private int commodityPaymentMethod;
        private String consignee;
        private String contactNumber;
        private String mergerAddress;
        private String sellerName;
        private String commodityAmount;
        private String couponAmount;
    }
}
