/*
 * Shows every evaluation for one seller in a shared recycler layout, and has EvaluateListPresenter
 * load them by the seller id passed in the starting intent.
 */
package com.fenrinex.university.pet;

import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.fenrinex.university.R;
import com.fenrinex.university.pet.adapter.EvaluateAdapter;
import com.fenrinex.university.pet.presenter.EvaluateListPresenter;
import com.welrara.applibrary.base.BaseActivity;

public class EvaluateActivity extends BaseActivity {
    @BindView(R.id.recycler_view)
    LRecyclerView recyclerView;
    EvaluateAdapter adapter;
    EvaluateListPresenter presenter;
    private String sellerId;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_recycle_view);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        // getStringExtra returns null when the intent carries no "sellerId" extra, and that null
        // is then passed to the presenter's request.
        sellerId = getIntent().getStringExtra("sellerId");
        setTitleName("全部评价 ");
        adapter = new EvaluateAdapter(this);
        presenter = new EvaluateListPresenter(this);
        // The adapter and the presenter must both exist before this call, because the recycler
        // view is wired to both of them at once.
        setRecycleView(adapter, recyclerView, presenter, true, true);
        presenter.getGoodEvaluate(sellerId);
    }


}
