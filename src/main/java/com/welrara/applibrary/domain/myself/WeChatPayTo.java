/*
 * Serializable Gson-mapped wrapper whose wxpay field holds the nested WeChat Pay values.
 */
package com.welrara.applibrary.domain.myself;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import lombok.Data;

@Data
public class WeChatPayTo implements Serializable {

    private WxpayBean wxpay;



    @Data
    public static class WxpayBean implements Serializable{
        private String appid;
        private String partnerid;
        private String prepayid;
        /**
         * Maps the JSON key package, a Java keyword that cannot be a field name.
         */
        @SerializedName("package")
        private String packageX;
        private String noncestr;
        private String timestamp;
        private String sign;

    }
}
