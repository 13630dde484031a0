/*
 * Generic wrapper carrying a list of T; Lombok @Data generates its accessors.
 */
package com.welrara.applibrary.domain;

import java.util.List;

import lombok.Data;

@Data
public class MessageListTo<T>  {
    private List<T> list;
}
