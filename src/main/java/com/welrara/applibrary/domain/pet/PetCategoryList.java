/*
 * Recursive category node whose children list holds the categories one level down.
 */
package com.welrara.applibrary.domain.pet;

import java.util.List;

import lombok.Data;

/**
 * 宠物分类
 */
@Data
public class PetCategoryList {
    private String commodityCategoryKey;
    private String name;
    private List<PetCategoryList> children;
}
