/*
 * Password change request: a verification code and a password, both Strings.
 */
package com.welrara.applibrary.domain.myself;

import lombok.Data;

/**
 * 修改密码
 */
@Data
public class ChangePasswordParam {
    private String verifyCode;
    private String password;
}
