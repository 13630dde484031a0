/*
 * Serializable Lombok data holder carrying one payment notify URL string.
 */
package com.welrara.applibrary.domain.myself;

import java.io.Serializable;

import lombok.Data;

@Data
public class PayInfoTo implements Serializable {
    private String notify_url;

}
