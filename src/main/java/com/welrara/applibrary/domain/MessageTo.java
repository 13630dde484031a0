package com.welrara.applibrary.domain;

import lombok.Data;

/**
 * 通用返回：result 为结果（"1" 表示成功，登录时为 Token），error 为错误信息
 */
@Data
public class MessageTo<T> {
    private T result;
    private String error;
}
