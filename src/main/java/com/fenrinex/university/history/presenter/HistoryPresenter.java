/*
 * Loads the watch history ten items per page and keeps the accumulated list for the screen.
 * Refresh and load-more both run the superclass step first and then getHistory. getHistory
 * requests page recyclePageIndex off the main thread and handles the reply on the main thread.
 * Page 1 replaces the kept list and later pages append to it before it goes to setRecycleList.
 */
package com.fenrinex.university.history.presenter;

import com.welrara.applibrary.api.ApiClient;
import com.welrara.applibrary.api.MyselfApi;
import com.welrara.applibrary.base.BaseActivity;
import com.welrara.applibrary.base.BasePresenter;
import com.welrara.applibrary.base.MyObserver;
import com.welrara.applibrary.domain.myself.HistoryTo;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 观看历史，分页加载
 */
public class HistoryPresenter extends BasePresenter {

    /**
     * Holds every page loaded so far; after a page-1 reply it is the reply list itself.
     */
    private List<HistoryTo> list = new ArrayList<>();

    public HistoryPresenter(BaseActivity context) {
        initContext(context);
    }

    public void getHistory() {
        ApiClient.create(MyselfApi.class)
                .getHistory(recyclePageIndex, 10)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<List<HistoryTo>>(HistoryPresenter.this) {
                    @Override
                    public void onNext(List<HistoryTo> msg) {
                        // For example, page 1 with 10 items replaces the list, then page 2 with 10
                        // items grows it to 20.
                        if (recyclePageIndex == 1) {
                            list = msg;
                        } else {
                            list.addAll(msg);
                        }
                        setRecycleList(list, true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error is shown first, then MyObserver's own error handling runs.
                        showErrorMsg(e);
                        super.onError(e);
                    }
                });
    }

    @Override
    public void recycleViewRefresh() {
        super.recycleViewRefresh();
        getHistory();
    }

    @Override
    public void recycleViewLoadMore() {
        super.recycleViewLoadMore();
        getHistory();
    }
}
