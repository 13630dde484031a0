/*
 * Checkout response. result carries an Alipay order string, a WeChat Pay parameter group, the
 * amounts, shipping type, payment method and the purchased item. Every level is Serializable, so
 * it can be passed in an Intent extra.
 */
package com.welrara.applibrary.domain.pet;

import java.io.Serializable;

import lombok.Data;

/**
 * 下单支付信息
 */
@Data
public class PayInfo implements Serializable {
    private ResultEntity result;

    @Data
    public static class ResultEntity implements Serializable {
        /** 支付宝下单串 */
        private String alipayResult;
        /**
         * Six String fields, so timestamp is text rather than a number.
         */
        private WxpayResultEntity wxpayResult;
        /** 分 */
        private String amount;
        /**
         * commodityAmount and freight are Strings alongside the total amount.
         */
        private String commodityAmount;
        private String freight;
        private int shippingType;
        /**
         * An int code whose values are not documented in this class.
         */
        private int commodityPaymentMethod;
        private PurchaseOrderItemEntity purchaseOrderItem;

        @Data
        public static class WxpayResultEntity implements Serializable {
            private String appId;
            private String partnerId;
            private String prepayId;
            private String nonce;
            private String timestamp;
            private String sign;
        }

        /**
         * Duplicates OrderPetTo's nested item fields but is a separate type.
         */
        @Data
        public static class PurchaseOrderItemEntity implements Serializable {
            private String commodityName;
            private String commodityCategoryName;
            private String thumbnail;
            private int gender;
            private int petGrade;
            private int vaccineNum;
            private int parasiteNum;
            private long birthday;
            private String price;
        }
    }
}
