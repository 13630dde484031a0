/*
 * Plain Lombok parameter object holding the two Alipay account fields.
 */
package com.welrara.applibrary.domain.myself;

import lombok.Data;

/**
 * 开通支付宝账号
 *
 */
@Data
public class SetAccountParam {

    private String alipayAccountName; //支付宝账号
    private String alipayAccountFullname;  //支付宝用户名
}
