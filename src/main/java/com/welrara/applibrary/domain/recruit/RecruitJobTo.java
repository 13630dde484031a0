/*
 * Lombok data holder carrying only a seller id as an int.
 */
package com.welrara.applibrary.domain.recruit;

import lombok.Data;

@Data
public class RecruitJobTo {
    private int sellerId;
}
