/*
 * Top-up order response, wrapping only the order number in result.
 */
package com.welrara.applibrary.domain.myself;

import lombok.Data;

/**
 * 充值单
 */
@Data
public class ChargeOrderTo {
    private ResultEntity result;

    @Data
    public static class ResultEntity {
        private String orderNo;
    }
}
