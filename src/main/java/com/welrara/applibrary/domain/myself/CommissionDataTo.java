/*
 * Page of commission entries. occurAmount is a String of fen, so "1500" reads as 15.00, and
 * transactionOn is text too.
 */
package com.welrara.applibrary.domain.myself;

import java.util.List;

import lombok.Data;

/**
 * 佣金明细
 */
@Data
public class CommissionDataTo {
    private List<RecordsEntity> records;

    @Data
    public static class RecordsEntity {
        private String businessType;
        /** 分 */
        private String occurAmount;
        private String transactionOn;
    }
}
