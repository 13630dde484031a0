/*
 * Price fields are ints and videoTimes is a long count of seconds, so 3725 reads as 1 h 2 min 5 s.
 */
package com.welrara.applibrary.domain.main;

import lombok.Data;

/**
 * 课程
 */
@Data
public class CourseTo {
    private int courseId;
    private String courseName;
    private String coverImage;
    private String description;
    private int price;
    private int linePrice;
    private int pageViews;
    /** 视频时长（秒） */
    private long videoTimes;
    private boolean joinPlatformPromotion;
}
