/*
 * Holds one static, mutable list that any code may read or change directly.
 */
package com.welrara.applibrary.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 打开中的页面，BaseActivity 创建时加入、销毁时移除
 */
public class ActivityManager {

    public static List<Activity> activityList = new ArrayList<>();
}
