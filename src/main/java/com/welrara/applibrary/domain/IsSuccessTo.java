/*
 * Wraps one int success flag; Lombok @Data generates its getter and setter.
 */
package com.welrara.applibrary.domain;

import lombok.Data;

@Data
public class IsSuccessTo {

    /**
     * 是否成功
     */
    private int issuccess;

}
