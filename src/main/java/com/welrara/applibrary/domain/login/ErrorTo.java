/*
 * Holds an int code and a message; Lombok @Data generates the accessors.
 */
package com.welrara.applibrary.domain.login;

import lombok.Data;

/**
 * 错误码
 */
@Data
public class ErrorTo {
    private int code;
    private String message;
}
