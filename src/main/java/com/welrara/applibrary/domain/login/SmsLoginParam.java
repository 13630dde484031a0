/*
 * Both credential fields are plain Strings that stay null unless set.
 */
package com.welrara.applibrary.domain.login;

import lombok.Data;

/**
 * 验证码或密码登录
 */
@Data
public class SmsLoginParam {
    private String phoneNumber;
    private String verifyCode;
    private String password;
}
