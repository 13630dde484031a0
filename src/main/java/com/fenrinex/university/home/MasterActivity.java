/*
 * Teacher list screen built on the course list base. initView sets the title and wires
 * MasterAdapter with MasterPresenter instead of loading a category, and a tap opens
 * MasterDetailActivity for that teacher.
 */
package com.fenrinex.university.home;

import android.content.Intent;
import android.view.View;

import com.fenrinex.university.home.adapter.MasterAdapter;
import com.fenrinex.university.home.presenter.MasterPresenter;
import com.welrara.applibrary.domain.main.MasterTo;

/**
 * 名师列表，点击进入讲师详情
 */
public class MasterActivity extends CourseListCommonActivity {

    @Override
    protected void initView() {
        setTitleName("名师大咖");
        setRecycleView(new MasterAdapter(this), recyclerView, new MasterPresenter(this), true, true);
    }

    @Override
    public void recycleItemClick(View view, int position, Object object) {
        Intent intent = new Intent(this, MasterDetailActivity.class);
        // The teacher id travels in the "id" extra that MasterDetailActivity reads.
        intent.putExtra("id", ((MasterTo) object).getTeacherId());
        startActivity(intent);
        goToAnimation(1);
    }
}
