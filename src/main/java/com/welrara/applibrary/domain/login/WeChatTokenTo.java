/*
 * Holds the fields of WeChat's OAuth token reply, with field names copying its snake_case keys.
 */
package com.welrara.applibrary.domain.login;

import lombok.Data;

/**
 * Lombok keeps the field names as written, so the accessors read getAccess_token and
 * setExpires_in.
 */
@Data
public class WeChatTokenTo {
    /**获取用户的信息的Token*/
    private String access_token;
    /**access_token接口调用凭证超时时间，单位（秒）*/
    private int expires_in;
    /**刷新access_token*/
    private String refresh_token;
    /**Openid是此网站上唯一对应用户身份的标识*/
    private String openid;
    /**
     * scope是接口作用域的意思，不同的scope表示不同权限*/
    private String scope;
    /**如果应用在微信开放平台下有绑定，则获取该id*/
    private String unionid;

}
