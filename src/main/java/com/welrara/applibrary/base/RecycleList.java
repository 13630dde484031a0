/*
 * Sets up an LRecyclerView for one page and keeps it in step with its presenter. The constructor
 * picks a linear or grid layout and wraps the adapter so it can carry a refresh header and the
 * no-data header. It also wires pull-to-refresh and load-more straight to the presenter. After
 * each request, setList swaps in the full list and judges from the page index whether more pages
 * exist, while complete only ends the refresh or load-more state.
 */
package com.welrara.applibrary.base;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.FrameLayout;

import com.fenrinex.university.R;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.welrara.applibrary.base.adapter.BaseAdapter;
import com.welrara.applibrary.base.view.RecycleViewHeadView;

import java.util.List;

/**
 * BaseActivity 和 BaseFragment 的分页列表：下拉交给 presenter.recycleViewRefresh，上拉交给
 * recycleViewLoadMore，行点击交给 click；spanCount 大于 1 时为网格
 */
class RecycleList {

    /**
     * 一页的条数
     */
    static final int PAGE_SIZE = 10;

    /**
     * BaseFragment passes its recycleItemClick here.
     */
    interface ItemClick {
        void onClick(View view, int position, Object object);
    }

    private final BaseAdapter adapter;
    private final LRecyclerView recyclerView;
    private final LRecyclerViewAdapter wrapAdapter;
    private FrameLayout noDataView;

    RecycleList(BaseAdapter adapter, LRecyclerView recyclerView, BasePresenter presenter,
                boolean pullRefresh, boolean loadMore, int spanCount, ItemClick click) {
        this.adapter = adapter;
        this.recyclerView = recyclerView;
        recyclerView.setLayoutManager(spanCount > 1 ? new GridLayoutManager(recyclerView.getContext(), spanCount)
                : new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setRefreshHeader(new RecycleViewHeadView(recyclerView.getContext()));
        wrapAdapter = new LRecyclerViewAdapter(adapter);
        // The row's data is fetched from the adapter by the position the wrapper reports.
        wrapAdapter.setOnItemClickListener((view, position) -> click.onClick(view, position, adapter.getItem(position)));
        recyclerView.setAdapter(wrapAdapter);
        recyclerView.setPullRefreshEnabled(pullRefresh);
        recyclerView.setLoadMoreEnabled(loadMore);
        // The base presenter methods only move the page index; loading is left to the presenter
        // subclass's overrides.
        recyclerView.setOnRefreshListener(presenter::recycleViewRefresh);
        recyclerView.setOnLoadMoreListener(presenter::recycleViewLoadMore);
    }

    /**
     * presenter 交来的整份列表；不足 pageIndex 页时不再加载更多；
     * showNoData 时列表为空则在列表顶部显示“暂无数据”
     */
    void setList(List list, int pageIndex, boolean showNoData) {
        adapter.setList(list);
        recyclerView.refreshComplete(PAGE_SIZE);
        // The list holds every loaded page, so fewer than pageIndex full pages means the last one
        // was short; e.g. page 2 with 17 items gives 17 < 20 and load-more stops, while 20 items
        // keeps it on.
        recyclerView.setNoMore(list.size() < pageIndex * PAGE_SIZE);
        if (showNoData) {
            // The header is added once and reused.
            if (noDataView == null) {
                noDataView = new FrameLayout(recyclerView.getContext());
                wrapAdapter.addHeaderView(noDataView);
            }
            // Emptied on every call, so the message disappears once data arrives.
            noDataView.removeAllViews();
            if (list.isEmpty()) {
                View.inflate(recyclerView.getContext(), R.layout.no_data_layout_recycler, noDataView);
            }
        }
    }

    /**
     * 请求结束，收起下拉刷新和加载更多
     */
    void complete() {
        recyclerView.refreshComplete(PAGE_SIZE);
    }
}
