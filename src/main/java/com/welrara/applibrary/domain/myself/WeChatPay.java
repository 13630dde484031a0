/*
 * Lombok data holder keeping six WeChat Pay request values, timestamp included, as strings.
 */
package com.welrara.applibrary.domain.myself;

import lombok.Data;

@Data
public class WeChatPay {

    private String appId; 
    private String sign;
    private String prepayId;
    private String partnerId;
    private String nonce;
    private String timestamp;
}
