/*
 * Freight template records in a list, each pairing an int type with an int freight amount.
 */
package com.welrara.applibrary.domain.pet;

import java.util.List;

import lombok.Data;

/**
 * 运费模板
 */
@Data
public class ShipTo {
    private List<RecordsEntity> records;

    @Data
    public static class RecordsEntity {
        private int type;
        private int freight;
    }
}
