/*
 * Pet listing request; price and linePrice are int fen, so 12800 reads as 128.00. birthday is a
 * long and the three freight fields are ints.
 */
package com.welrara.applibrary.domain.pet;

import lombok.Data;

/**
 * 发布宠物
 */
@Data
public class AddPetParam {
    private String commodityCategoryKey;
    private long birthday;
    private int gender;
    private int petGrade;
    private int vaccineNum;
    private int parasiteNum;
    /** 分 */
    private int price;
    /** 分 */
    private int linePrice;
    private boolean joinPlatformPromotion;
    private int outCityFreight;
    private int inCityFreight;
    private int selfTakeFreight;
    /** 图片地址，以 ; 分隔 */
    private String attachmentString;
    /**
     * attachmentString joins the image URLs with ';', e.g. "a.jpg;b.jpg", while video wraps a
     * single fileStorageId.
     */
    private VideoVid video;

    @Data
    public static class VideoVid {
        private String fileStorageId;
    }
}
