/*
 * score is a String and anonymous a boolean that defaults to false. Photos are ImagePath objects,
 * each wrapping one fileUrl.
 */
package com.welrara.applibrary.domain.pet;

import java.util.List;

import lombok.Data;

/**
 * 评价
 */
@Data
public class EvaluateParam {
    private String orderNo;
    private String commentContent;
    private String score;
    private boolean anonymous;
    private List<ImagePath> attachments;

    @Data
    public static class ImagePath {
        private String fileUrl;
    }
}
