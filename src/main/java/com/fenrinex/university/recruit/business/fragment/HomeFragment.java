/*
 * Shows the home list of resumes and a two-tab header. onCreateView inflates
 * fragment_home_business and binds the fields with ButterKnife; initView then creates
 * HomePresenter and HomeAdapter, wires them into recyclerView through setRecycleView and asks the
 * presenter for data. The recommend and newest tabs form a two-state switch held in isNewest: each
 * click swaps the text colors and which underline view is visible. Tapping any list item opens
 * ResumeDetailActivity. The Unbinder from onCreateView is released in onDestroyView.
 */
package com.fenrinex.university.recruit.business.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.fenrinex.university.R;
import com.fenrinex.university.recruit.business.ResumeDetailActivity;
import com.fenrinex.university.recruit.business.adapter.HomeAdapter;
import com.fenrinex.university.recruit.business.presenter.HomePresenter;
import com.welrara.applibrary.base.BaseFragment;

/**
 * 首页简历界面
 */

public class HomeFragment extends BaseFragment {

    @BindView(R.id.recycler_view)
    LRecyclerView recyclerView;
    @BindView(R.id.recommend)
    TextView recommend;
    @BindView(R.id.recommend_lian)
    View recommendLian;
    @BindView(R.id.newest)
    TextView newest;
    @BindView(R.id.newest_lian)
    View newestLian;

    private HomeAdapter adapter;
    private HomePresenter presenter;
    /**
     * Starts false, so the recommend tab counts as active until newest is clicked.
     */
    private boolean isNewest;
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = View.inflate(appContext, R.layout.fragment_home_business, null);
        // Binding has to come before initView, because initView reads recyclerView.
        unbinder = ButterKnife.bind(this, view);
        initView();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references set by ButterKnife.bind; the binding refuses a second unbind.
        unbinder.unbind();
    }

    public void initView() {
        presenter = new HomePresenter(this);
        adapter = new HomeAdapter(getActivity());
        setRecycleView(adapter, recyclerView, presenter, true, true);
        presenter.getData();
    }

    @OnClick({R.id.recommend, R.id.newest})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.recommend://推荐
                // Clicking the tab that is already active returns at once. Example: with isNewest
                // still false, tapping recommend changes nothing.
                if (!isNewest)return;
                isNewest = false;
                recommend.setTextColor(getResources().getColor(R.color.app_color));
                newest.setTextColor(getResources().getColor(R.color.black_3));
                recommendLian.setVisibility(View.VISIBLE);
                newestLian.setVisibility(View.GONE);
                break;
            case R.id.newest://最新
                // The mirror of the recommend case: with isNewest already true, a tap on newest
                // does nothing.
                if (isNewest)return;
                isNewest = true;
                newest.setTextColor(getResources().getColor(R.color.app_color));
                recommend.setTextColor(getResources().getColor(R.color.black_3));
                newestLian.setVisibility(View.VISIBLE);
                recommendLian.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void recycleItemClick(View view, int position, Object object) {
        // Position and object are ignored, so every item opens the same activity without extras;
        // goToAnimation(1) runs right after the start request.
        startActivity(new Intent(getActivity(), ResumeDetailActivity.class));
        goToAnimation(1);
    }
}
