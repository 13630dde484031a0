/*
 * Lists saved jobs with a RecruitCollectionPresenter and RecruitCollectionAdapter wired through
 * setRecycleView. It adds a swipe touch listener and reloads the whole list after a delete.
 */
package com.fenrinex.university.recruit.personal;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.fenrinex.university.R;
import com.fenrinex.university.myself.buyer.SwipeItemLayout;
import com.fenrinex.university.recruit.personal.adapter.RecruitCollectionAdapter;
import com.fenrinex.university.recruit.personal.presenter.RecruitCollectionPresenter;
import com.welrara.applibrary.base.BaseActivity;

/**
 * 收藏的职位，左滑一行露出删除
 */
public class RecruitCollectionActivity extends BaseActivity {

    @BindView(R.id.recycler_view)
    LRecyclerView recyclerView;

    private RecruitCollectionPresenter presenter;
    private RecruitCollectionAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_recycle_view);
        // Binding comes before initView, which passes recyclerView on and adds a listener to it.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setTitleName("我的收藏");
        presenter = new RecruitCollectionPresenter(this);
        adapter = new RecruitCollectionAdapter(this);
        adapter.setListener(new RecruitCollectionAdapter.Listener() {
            @Override
            public void chat(String title) {
                // 应用里还没有聊天页面
            }

            // The title argument is not used; the refresh replaces the list rather than removing
            // one row.
            @Override
            public void delect(String title) {
                // 删除后重新取列表
                presenter.getData();
            }
        });
        setRecycleView(adapter, recyclerView, presenter, true, true);
        // An item-touch listener sees each touch on the list before the rows do, which lets
        // SwipeItemLayout track a row's sideways drag.
        recyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        presenter.getData();
    }
}
