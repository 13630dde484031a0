/*
 * Fixes the category to "健康课堂", so any "title" extra is ignored.
 */
package com.fenrinex.university.home;

/**
 * 宠主学堂的「健康课堂」课程列表
 */
public class HealthyActivity extends CourseListCommonActivity {

    @Override
    protected void initView() {
        showCategory("健康课堂");
    }
}
