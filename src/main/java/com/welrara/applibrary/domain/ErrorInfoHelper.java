/*
 * Holds a single static list of ErrorTo entries shared by all callers.
 */
package com.welrara.applibrary.domain;

import com.welrara.applibrary.domain.login.ErrorTo;

import java.util.ArrayList;
import java.util.List;

public class ErrorInfoHelper {

    public static List<ErrorTo> mList = new ArrayList<ErrorTo>();

}
