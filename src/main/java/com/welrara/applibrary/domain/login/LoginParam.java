/*
 * Carries only the phone number; Lombok @Data generates the accessors.
 */
package com.welrara.applibrary.domain.login;

import lombok.Data;

/**
 * 请求验证码
 */
@Data
public class LoginParam {
    private String phoneNumber;
}
