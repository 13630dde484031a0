/*
 * Holds WeChat login state: a permanent and a temporary WeChat identifier, a registration state
 * and a login token.
 */
package com.welrara.applibrary.domain.login;

import lombok.Data;

@Data
public class WeChatInfo {
    /**国内对于微信唯一ID*/
    private String weChatUserIdentifier;
    /**注册状态*/
    private int state;
    /**微信临时Token*/
    private String weChatTempIdentifier;
    /**登录信息*/
    private String token;
}
