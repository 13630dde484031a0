/*
 * Page of shop reviews; each record carries the reviewer's name and avatar, the text, a long
 * timestamp, an anonymous flag and a list of attachment URLs.
 */
package com.welrara.applibrary.domain.pet;

import java.util.List;

import lombok.Data;

/**
 * 评价分页
 */
@Data
public class ShopEvaluateTo {
    private List<RecordsEntity> records;

    @Data
    public static class RecordsEntity {
        private String buyerName;
        private String headImage;
        private String commentContent;
        private long commentTime;
        private boolean anonymous;
        private List<AttachmentsEntity> attachments;

        @Data
        public static class AttachmentsEntity {
            private String fileUrl;
        }
    }
}
