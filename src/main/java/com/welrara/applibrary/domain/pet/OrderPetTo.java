/*
 * Order page in which each record holds one order with its purchased item and evaluation. Every
 * nested type is Serializable, so a record can be written into an Intent extra.
 * OrderDetailTo.ResultEntity extends RecordsEntity, so fields added here also appear there.
 */
package com.welrara.applibrary.domain.pet;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 宠物订单分页
 */
@Data
public class OrderPetTo implements Serializable {
    private List<RecordsEntity> records;

    /**
     * Adding a field here also changes OrderDetailTo.ResultEntity's equals and hashCode, because
     * that subclass calls super.
     */
    @Data
    public static class RecordsEntity implements Serializable {
        private String orderNo;
        private int state;
        /**
         * evaluated is a separate boolean from the orderEvaluation object below.
         */
        private boolean evaluated;
        private long addTime;
        /** 分 */
        private String amount;
        /** 分 */
        private String freight;
        /**
         * amount and freight are String fen, so "9900" reads as 99.00.
         */
        private PurchaseOrderItemEntity purchaseOrderItem;
        private OrderEvaluationEntity orderEvaluation;

        /**
         * Item snapshot whose price is a String while gender, grade and the two health counts are
         * ints.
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

        @Data
        public static class OrderEvaluationEntity implements Serializable {
            private boolean anonymous;
            private String buyerName;
            private String headImage;
            private String commentContent;
            private long commentTime;
            /**
             * Review photos, each wrapped in an entity holding one fileUrl.
             */
            private List<AttachmentsEntity> attachments;

            @Data
            public static class AttachmentsEntity implements Serializable {
                private String fileUrl;
            }
        }
    }
}
