/*
 * Balance held as a long in fen, e.g. 12345 reads as 123.45.
 */
package com.welrara.applibrary.domain.myself;

import lombok.Data;

/**
 * 宠币余额（分）
 */
@Data
public class PetCoinsTo {
    private long amount;
}
