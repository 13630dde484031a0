/*
 * Request body for saving a job intention: category key, nature code, salary bounds, state code
 * and city key.
 */
package com.welrara.applibrary.domain.recruit;

import lombok.Data;

/**
 * 求职意向
 */
@Data
public class EditIntentionParam {
    private String careerCategory;
    private int workNature;
    private int minMonthlySalary;
    private int maxMonthlySalary;
    private int intentionState;
    private String expectedCity;
}
