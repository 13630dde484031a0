/*
 * Fixes the category to "行为矫正", so any "title" extra is ignored.
 */
package com.fenrinex.university.home;

/**
 * 宠主学堂的「行为矫正」课程列表
 */
public class BehaviorActivity extends CourseListCommonActivity {

    @Override
    protected void initView() {
        showCategory("行为矫正");
    }
}
