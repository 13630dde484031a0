/*
 * Member profile with certification state, seller type and a hasShop flag, all primitives
 * defaulting to 0 or false.
 */
package com.welrara.applibrary.domain.myself;

import lombok.Data;

/**
 * 会员信息
 */
@Data
public class MemberInfo {
    private int certificationState;
    private int sellerType;
    private boolean hasShop;
    private String groupAuthKey;
    private String nickname;
    private String headImage;
    private String cityName;
    private LatestShopCertificationEntity latestShopCertification;

    /**
     * Nested record of the latest shop certification's method and audit comment.
     */
    @Data
    public static class LatestShopCertificationEntity {
        private int certifyMethod;
        private String auditComment;
    }
}
