/*
 * Job category tree node: each node holds a key, a name and child nodes of the same type.
 */
package com.welrara.applibrary.domain.recruit;

import java.util.List;

import lombok.Data;

/**
 * 职位分类
 */
@Data
public class JobCategoryList {
    private String categoryKey;
    private String name;
    private List<JobCategoryList> children;
}
