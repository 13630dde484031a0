/*
 * Lombok data class without fields; instances hold nothing.
 */
package com.welrara.applibrary.domain.recruit;

import lombok.Data;

@Data
public class InterviewTo {

}
