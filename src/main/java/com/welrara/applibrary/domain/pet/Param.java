package com.welrara.applibrary.domain.pet;

import lombok.Data;

/**
 * 按 id 操作
 */
@Data
public class Param {
    private String id;
}
