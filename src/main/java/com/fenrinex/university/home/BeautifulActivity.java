/*
 * Fixes the category to "美容护理" instead of reading the "title" extra.
 */
package com.fenrinex.university.home;

/**
 * 宠主学堂的「美容护理」课程列表
 */
public class BeautifulActivity extends CourseListCommonActivity {

    @Override
    protected void initView() {
        showCategory("美容护理");
    }
}
