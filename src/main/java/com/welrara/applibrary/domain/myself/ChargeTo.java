/*
 * click is a boxed Boolean initialised to false, so each tier starts out unselected rather than
 * null.
 */
package com.welrara.applibrary.domain.myself;

import lombok.Data;

/**
 * 充值档位
 */
@Data
public class ChargeTo {
    private int rechargePromotionId;
    private int rechargeAmount;
    /** 界面选中状态 */
    private Boolean click = false;
}
