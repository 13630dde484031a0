/*
 * City entry: a short name, the full merged name and the city code.
 */
package com.welrara.applibrary.domain.pet;

import lombok.Data;

/**
 * 城市
 */
@Data
public class MainCityTo {
    private String name;
    private String mergerName;
    private String cityCode;
}
