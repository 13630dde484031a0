/*
 * Shows the user's delivery list. onCreate binds the layout's recycler view, wires a
 * DeliveryPresenter and DeliveryAdapter into it through setRecycleView, and asks the presenter for
 * data.
 */
package com.fenrinex.university.recruit.personal;

import android.os.Bundle;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.fenrinex.university.R;
import com.fenrinex.university.recruit.personal.adapter.DeliveryAdapter;
import com.fenrinex.university.recruit.personal.presenter.DeliveryPresenter;
import com.welrara.applibrary.base.BaseActivity;

/**
 * 我的投递
 */
public class MyDeliveryActivity extends BaseActivity {

    @BindView(R.id.recycler_view)
    LRecyclerView recyclerView;

    private DeliveryPresenter presenter;
    private DeliveryAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_recycle_view);
        // Must run before initView, which hands recyclerView to setRecycleView and would otherwise
        // pass null.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        setTitleName("我的投递");
        presenter = new DeliveryPresenter(this);
        adapter = new DeliveryAdapter(this);
        // 应用里还没有聊天页面，点“聊一聊”不做事
        adapter.setChatListener(title -> {
        });
        // Presenter and adapter are built first because setRecycleView takes both.
        setRecycleView(adapter, recyclerView, presenter, true, true);
        presenter.getData();
    }
}
