/*
 * Shows a given list of course lessons in an LRecyclerView, and builds that list once, only after
 * the view exists and the fragment is visible to the user. onCreateView and setUserVisibleHint
 * both call loadData, so the build runs whichever of the two happens last. loadData clears both
 * flags before building, so later visibility changes do nothing. A tap on a lesson passes its item
 * id to CourseBrowsePresenter.courseBrowse when getMaxTimes is above zero; otherwise it asks the
 * user to buy the course first.
 */
package com.fenrinex.university.play.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.fenrinex.university.R;
import com.fenrinex.university.play.adapter.CourseClassAdapter;
import com.fenrinex.university.play.presenter.CourseBrowsePresenter;
import com.welrara.applibrary.base.BaseFragment;
import com.welrara.applibrary.base.view.RecycleViewHeadView;
import com.welrara.applibrary.domain.main.CourseToDetailTo;

import java.util.ArrayList;
import java.util.List;

/*课程列表*/
@SuppressLint("ValidFragment")
public class CourseListFragment extends BaseFragment {

    /**
     * Holds the ButterKnife bindings made in onCreateView, which are released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.recycler_view)
    LRecyclerView recyclerView;
    private CourseClassAdapter adapter;

    // 标志位，标志已经初始化完成。
    private boolean isViewCreate=false;
    // 是否对用户可见
    private boolean isUiVisible;
    /**
     * Empty by default, so a fragment built with the no-argument constructor shows no rows instead
     * of failing on null.
     */
    List<CourseToDetailTo.CourseItemDtosEntity> mode = new ArrayList<>();
    private CourseBrowsePresenter presenter;

    public CourseListFragment() {
    }

    /**
     * Android recreates fragments through the no-argument constructor, so after recreation this
     * list falls back to the empty default.
     */
    public CourseListFragment(List<CourseToDetailTo.CourseItemDtosEntity> mode) {
        this.mode = mode;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Takes its context from container, so this expects a non-null container.
        View view = View.inflate(container.getContext(), R.layout.common_fragment_recyclerview, null);
        unbinder = ButterKnife.bind(this, view);
        isViewCreate=true;
        // The presenter is created before loadData so that it exists when the click listener
        // installed by setList fires.
        presenter = new CourseBrowsePresenter(this);
        // 如果setUserVisibleHint()在视图创建前调用，则在视图创建完成后再加载数据
        loadData();
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        //setUserVisibleHint()有可能在fragment的生命周期外被调用
        if (isVisibleToUser) {
            isUiVisible = true;
            loadData();
        } else {
            isUiVisible = false;
        }
        super.setUserVisibleHint(isVisibleToUser);
    }

    public void loadData() {
        if (!isViewCreate || !isUiVisible) {
            return;
        }else {
            // A fresh adapter is made on each successful load, and setList wraps it.
            adapter = new CourseClassAdapter(getActivity());
            // Clearing both flags makes the load one-shot: a later setUserVisibleHint(true) sets
            // isUiVisible but finds isViewCreate false and returns.
            isUiVisible = false;
            isViewCreate = false;
            setList();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private void setList() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setRefreshHeader(new RecycleViewHeadView(appContext));
        // The wrapper adds header support and item clicks around the plain adapter; a header is
        // added only when the base fragment has set headView.
        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        if (headView != null)
            lRecyclerViewAdapter.addHeaderView(headView);
        recyclerView.setAdapter(lRecyclerViewAdapter);
        recyclerView.setPullRefreshEnabled(false);
        // The adapter shares the fragment's mode list, and notifyDataSetChanged draws the rows it
        // holds.
        adapter.setList(mode);
        adapter.notifyDataSetChanged();
        // Pull-to-refresh and load-more are both off, because the whole list is given up front.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLoadMoreEnabled(false);
        recyclerView.setLoadingMoreProgressStyle(22);
        recyclerView.setFooterViewColor(R.color.appColor,R.color.appColor,R.color.transparent);
        lRecyclerViewAdapter.setOnItemClickListener((view, position) -> {
            // Only lessons with getMaxTimes above zero go on to the presenter; a value of 0 shows
            // the "please purchase this course first" message instead.
            if (mode.get(position).getMaxTimes()>0) {
                presenter.courseBrowse(mode.get(position).getCourseItemId());
            }else {
                showMessage("请先购买该课程！");
            }
        });
    }
}
