/*
 * Each photo must be wrapped in its own ImagePath holding one fileUrl, rather than given as a bare
 * String.
 */
package com.welrara.applibrary.domain.pet;

import java.util.List;

import lombok.Data;

/**
 * 发货凭证：订单号与发货照片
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
