/*
 * Declares no fields, so the equals method generated by Lombok treats any two instances as equal.
 */
package com.welrara.applibrary.domain.main;

import lombok.Data;

@Data
public class RecommendCoursesTo {

}
