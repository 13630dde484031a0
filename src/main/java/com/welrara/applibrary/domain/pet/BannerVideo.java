/*
 * Holds one imageUrl String; Lombok @Data generates the accessors.
 */
package com.welrara.applibrary.domain.pet;

import lombok.Data;

@Data
public class BannerVideo {
    private String imageUrl;
}
