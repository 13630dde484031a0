/*
 * Declares no fields; the equals method generated by Lombok treats all instances as equal.
 */
package com.welrara.applibrary.domain.myself;

import lombok.Data;

@Data
public class CityTo {

}
