package com.welrara.applibrary.domain.main;

import java.util.List;

import lombok.Data;

/**
 * 讲师详情
 */
@Data
public class MasterDetailTo {
    private ResultEntity result;

    @Data
    public static class ResultEntity {
        private List<AttachmentsEntity> attachments;

        @Data
        public static class AttachmentsEntity {
            private String fileUrl;
        }
    }
}
