/*
 * Per-course commission page: each record pairs a course name and cover with an int agentCount and
 * a commission String in fen, e.g. "250" = 2.50.
 */
package com.welrara.applibrary.domain.myself;

import java.util.List;

import lombok.Data;

/**
 * 佣金记录
 */
@Data
public class CommissionListTo {
    private List<RecordsEntity> records;

    @Data
    public static class RecordsEntity {
        private String courseName;
        private String coverImage;
        private int agentCount;
        /** 分 */
        private String commission;
    }
}
