package com.welrara.applibrary.domain.pet;

import java.io.Serializable;

import lombok.Data;

/**
 * 宠物订单详情
 */
@Data
public class OrderDetailTo implements Serializable {
    private ResultEntity result;

    @Data
    public static class ResultEntity implements Serializable {
        private String orderNo;
        /** 1 待付款 2 待发货 3 待收货 4 已完成 */
        private int state;
        private boolean evaluated;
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
        private String freight;
        private String amount;
        private PurchaseOrderItemEntity purchaseOrderItem;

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
