/*
 * Lombok-generated accessors on a plain holder of a pet listing's editable fields, with a nested
 * holder for the video's storage id and a list of attachments that each carry a file URL.
 */
package com.welrara.applibrary.domain.pet;

import java.util.List;

import lombok.Data;

/**
 * 编辑宠物的原数据
 */
@Data
public class PetManageTo {
    private String commodityCategoryKey;
    private String commodityCategoryName;
    private long birthday;
    private int gender;
    private int petGrade;
    private int vaccineNum;
    private int parasiteNum;
    private int price;
    private int linePrice;
    private boolean joinPlatformPromotion;
    private VideoEntity video;
    private List<AttachmentsEntity> attachments;

    @Data
    public static class VideoEntity {
        private String fileStorageId;
    }

    @Data
    public static class AttachmentsEntity {
        private String fileUrl;
    }
}
