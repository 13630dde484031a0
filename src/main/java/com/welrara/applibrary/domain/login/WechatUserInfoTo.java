/*
 * Holds a WeChat user's profile data, and implementing Serializable lets instances go through Java
 * object serialization.
 */
package com.welrara.applibrary.domain.login;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * Nothing sets defaults, so privilege stays null and sex stays 0 until they are assigned.
 */
@Data
public class WechatUserInfoTo implements Serializable {

    /**开发者记录用户的唯一标识*/
    private String openid;
    /**微信昵称*/
    private String nickname;
    /**性别*/
    private int sex;
    /**省份*/
    private String province;
    /**城市*/
    private String city;
    /**国家*/
    private String country;
    /**头像url*/
    private String headimgurl;
    /**用户统一标识*/
    private String unionid;
    /**用户特权信息*/
    private List<String> privilege;


}
