/*
 * Wraps the account details in result, reusing the SetAccountParam type.
 */
package com.welrara.applibrary.domain.myself;

import lombok.Data;

/**
 * 提现账户
 */
@Data
public class AccountTo {
    private SetAccountParam result;
}
