/*
 * A page of lecturers holding only the records list of MasterTo entries.
 */
package com.welrara.applibrary.domain.main;

import java.util.List;

import lombok.Data;

/**
 * 讲师分页
 */
@Data
public class MasterMainTo {
    private List<MasterTo> records;
}
