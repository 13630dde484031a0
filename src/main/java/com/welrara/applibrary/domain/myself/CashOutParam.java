/*
 * Withdrawal request holding the amount as a String.
 */
package com.welrara.applibrary.domain.myself;

import lombok.Data;

/**
 * 提现
 */
@Data
public class CashOutParam {
    private String amount;
}
