/*
 * Groups a mobile number, its verification code and a temporary WeChat identifier into one login
 * request.
 */
package com.welrara.applibrary.domain.login;

import lombok.Data;

@Data
public class WeChatLoginParam {
    /**手机号*/
    private String mobile;
    /**验证码*/
    private String verifyCode;
    /**微信临时唯一Identifier*/
    private String weChatTempIdentifier;
}
