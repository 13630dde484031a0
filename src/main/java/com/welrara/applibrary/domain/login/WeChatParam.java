/*
 * Wraps the single code value passed in for a WeChat login.
 */
package com.welrara.applibrary.domain.login;

import lombok.Data;

@Data
public class WeChatParam {
    /**微信标识*/
    private String code;
}
