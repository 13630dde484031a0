/*
 * Holds an error code and message; Lombok @Data generates its accessors.
 */
package com.welrara.applibrary.domain;

import lombok.Data;

/**
 * 错误信息
 *
 */
@Data
public class ErrorMsgTo {
    private int code;
    private String message;

}
