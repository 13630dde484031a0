/*
 * Wraps one result holding attachment file URLs; every level is Serializable, so the whole tree
 * can be written into an Intent extra.
 */
package com.welrara.applibrary.domain.main;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 讲师详情
 */
@Data
public class MasterDetailTo implements Serializable {
    private ResultEntity result;

    @Data
    public static class ResultEntity implements Serializable {
        private List<AttachmentsEntity> attachments;

        @Data
        public static class AttachmentsEntity implements Serializable {
            private String fileUrl;
        }
    }
}
