/*
 * result is a list of entries, each wrapping one shipping photo URL.
 */
package com.welrara.applibrary.domain.pet;

import java.util.List;

import lombok.Data;

/**
 * 物流（发货图片）
 */
@Data
public class ExpressTo {
    private List<ResultEntity> result;

    @Data
    public static class ResultEntity {
        private String fileUrl;
    }
}
