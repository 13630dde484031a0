/*
 * learnProgress is an int count of seconds, so 90 reads as 1 min 30 s; browseTime is a long count
 * of seconds.
 */
package com.welrara.applibrary.domain.myself;

import lombok.Data;

/**
 * 观看记录
 */
@Data
public class HistoryTo {
    private String courseId;
    private String courseItemId;
    private String courseItemName;
    private String coverImage;
    /** 已看（秒） */
    private int learnProgress;
    /** 秒 */
    private long browseTime;
    private boolean delCourseItem;
}
