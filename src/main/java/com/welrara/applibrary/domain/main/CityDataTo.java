/*
 * Recursive region node whose children list holds the entries one level down.
 */
package com.welrara.applibrary.domain.main;

import java.util.List;

import lombok.Data;

/**
 * 省市区
 */
@Data
public class CityDataTo {
    private String code;
    private String name;
    private List<CityDataTo> children;
}
