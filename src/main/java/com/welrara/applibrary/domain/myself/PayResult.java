/*
 * Keeps only resultStatus from the map; a null map leaves it null. Because a constructor is
 * written explicitly, Lombok @Data generates no no-argument one.
 */
package com.welrara.applibrary.domain.myself;

import java.util.Map;

import lombok.Data;

/**
 * 支付宝支付结果，由 PayTask.payV2 返回的键值构成；resultStatus 为 "9000" 表示成功，"8000" 表示处理中
 */
@Data
public class PayResult {

    private String resultStatus;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult != null) {
            resultStatus = rawResult.get("resultStatus");
        }
    }
}
