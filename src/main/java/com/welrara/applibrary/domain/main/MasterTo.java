/*
 * Lecturer fields, all Strings including teacherId; Lombok @Data generates the accessors.
 */
package com.welrara.applibrary.domain.main;

import lombok.Data;

/**
 * 讲师
 */
@Data
public class MasterTo {
    private String teacherId;
    private String teacherName;
    private String teacherTitle;
    private String description;
    private String headUrl;
    private String coverImage;
}
