/*
 * Job intention as returned, with the same fields as EditIntentionParam plus display names for the
 * category and the expected city.
 */
package com.welrara.applibrary.domain.recruit;

import lombok.Data;

/**
 * 求职意向
 */
@Data
public class IntentionTo {
    private String careerCategory;
    private String careerCategoryName;
    private int workNature;
    private int minMonthlySalary;
    private int maxMonthlySalary;
    private int intentionState;
    private String expectedCity;
    private String expectedCityName;
}
