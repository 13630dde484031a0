/*
 * Exchange request carrying the amount as an int.
 */
package com.welrara.applibrary.domain.myself;

import lombok.Data;

/**
 * 佣金兑换宠币
 */
@Data
public class ExchangeParam {
    private int amount;
}
