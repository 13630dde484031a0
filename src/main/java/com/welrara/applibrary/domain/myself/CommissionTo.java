package com.welrara.applibrary.domain.myself;

import lombok.Data;

/**
 * 佣金
 */
@Data
public class CommissionTo {
    /** 可提现（分） */
    private long withdrawAmount;
}
