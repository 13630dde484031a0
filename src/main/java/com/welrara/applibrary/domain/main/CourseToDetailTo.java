/*
 * Course detail holding its lessons, attachments and related courses. Every nested type is
 * Serializable too, so the whole object can go into an Intent extra; a new field of a
 * non-Serializable type would make writing it throw NotSerializableException.
 */
package com.welrara.applibrary.domain.main;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 课程详情
 */
@Data
public class CourseToDetailTo implements Serializable {
    private int courseId;
    private String courseName;
    private String coverImage;
    private String description;
    private String courseCategoryName;
    /**
     * price and linePrice are Strings here, while CourseTo and RelatedCourseEntity hold them as
     * ints.
     */
    private String price;
    private String linePrice;
    private int pageViews;
    private boolean joinPlatformPromotion;
    /** 是否多节 */
    private boolean multi;
    private boolean hasBought;
    private List<AttachmentsEntity> attachments;
    /**
     * One entry per lesson; each carries its own videoId and view count.
     */
    private List<CourseItemDtosEntity> courseItemDtos;
    private List<RelatedCourseEntity> relatedCourseItems;

    @Data
    public static class AttachmentsEntity implements Serializable {
        private String fileUrl;
    }

    @Data
    public static class CourseItemDtosEntity implements Serializable {
        /**
         * courseItemId is a String, while the enclosing courseId is an int.
         */
        private String courseItemId;
        private String courseItemName;
        private String coverImage;
        /** 视频 vid */
        private String videoId;
        private int pageViews;
        private long videoTimes;
        /** 可试看时长（秒） */
        private long maxTimes;
    }

    @Data
    public static class RelatedCourseEntity implements Serializable {
        /**
         * courseId is a String here, though the outer class holds it as an int; amounts are int
         * fen, so 1990 reads as 19.90.
         */
        private String courseId;
        private String courseName;
        private String coverImage;
        private String description;
        /** 分 */
        private int price;
        /** 分 */
        private int linePrice;
        private int pageViews;
        private long videoTimes;
        private boolean joinPlatformPromotion;
    }
}
