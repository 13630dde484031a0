/*
 * Withdrawal record wrapped in result. state is a String, so the documented 2 arrives as the text
 * "2".
 */
package com.welrara.applibrary.domain.myself;

import lombok.Data;

/**
 * 提现单
 */
@Data
public class CashOutOrderTo {
    private ResultEntity result;

    @Data
    public static class ResultEntity {
        /** 分 */
        private String amount;
        /** 2 已到账 */
        private String state;
        private long withdrawTime;
        private long payTime;
    }
}
