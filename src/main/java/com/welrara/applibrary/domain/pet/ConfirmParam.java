package com.welrara.applibrary.domain.pet;

import java.util.List;

import lombok.Data;

/**
 * 确认收货
 */
@Data
public class ConfirmParam {
    private String orderNo;
    private List<ImagePath> attachments;

    @Data
    public static class ImagePath {
        private String fileUrl;
    }
}
