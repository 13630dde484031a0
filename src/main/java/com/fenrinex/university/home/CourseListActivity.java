/*
 * Lists recommended courses when the boolean "isRecommend" extra is true and special-price ones
 * otherwise, including when the extra is absent. It uses CommonListPresenter and skips the
 * category lookup of its parent.
 */
package com.fenrinex.university.home;

import com.fenrinex.university.home.adapter.MasterClassAdapter;
import com.fenrinex.university.home.presenter.CommonListPresenter;

/**
 * 推荐课程（"isRecommend" 为 true）或参加平台特价的课程列表
 */
public class CourseListActivity extends CourseListCommonActivity {

    @Override
    protected void initView() {
        boolean recommend = getIntent().getBooleanExtra("isRecommend", false);
        setTitleName(recommend ? "推荐课程" : "特价课程");
        CommonListPresenter presenter = new CommonListPresenter(this);
        setRecycleView(new MasterClassAdapter(this), recyclerView, presenter, true, true);
        presenter.getData(recommend);
    }
}
