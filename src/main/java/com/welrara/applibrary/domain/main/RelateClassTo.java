/*
 * Mutable bean of display strings for a related class, each field starting with a preset text
 * value.
 */
package com.welrara.applibrary.domain.main;

import lombok.Data;

/**
 * Lombok generates the getters, setters, equals, hashCode and toString for these fields.
 */
@Data
public class RelateClassTo {
    private String title = "宠物的习性是怎么形成的...";
    private String des  = "狗狗有很多的习性，该如何引导...";
    private String lookNum  = "50万人次";
    private String money  = "30";
    private String classLong  = "05:32";
}
