/*
 * Carries one device registration id; Lombok @Data generates the getter and setter.
 */
package com.welrara.applibrary.domain.login;

import lombok.Data;

@Data
public class JpushRegisterParam {
    private String deviceRegistrationId;
}
