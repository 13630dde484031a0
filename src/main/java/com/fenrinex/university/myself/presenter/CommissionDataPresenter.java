/*
 * Feeds a paged list in a fragment with one category of commission records. Each fetch sends the
 * base presenter's recyclePageIndex with a page size of 10 and subjectAccountType 2, and hands
 * that page's records to setRecycleList. Pull-to-refresh and load-more both run the base handler
 * first and then fetch again, so the request reads the page index only after that handler has run.
 */
package com.fenrinex.university.myself.presenter;

import com.welrara.applibrary.api.ApiClient;
import com.welrara.applibrary.api.MyselfApi;
import com.welrara.applibrary.base.BaseFragment;
import com.welrara.applibrary.base.BasePresenter;
import com.welrara.applibrary.base.MyObserver;
import com.welrara.applibrary.domain.myself.CommissionDataTo;

import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CommissionDataPresenter extends BasePresenter {

    public CommissionDataPresenter(BaseFragment fragment) {
        initContext(fragment);
    }

    /**
     * 获取赚币明细
     */
    public void getCommissionData() {
        HashMap map = new HashMap<>();
        map.put("page", "" + recyclePageIndex);
        map.put("pageSize", "10");
        map.put("subjectAccountType", "2");
        ApiClient.create(MyselfApi.class).getCommissionData(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<CommissionDataTo>(this) {
                    @Override
                    public void onNext(CommissionDataTo commissionDataTo) {
                        // Only the records of the page just loaded are passed, not a running list
                        // such as CouponPresent keeps.
                        setRecycleList(commissionDataTo.getRecords());
                    }

                    @Override
                    public void onError(Throwable e) {
                        showErrorMsg(e);
                        super.onError(e);
                    }
                });
    }

    @Override
    public void recycleViewRefresh() {
        super.recycleViewRefresh();
        getCommissionData();
    }

    @Override
    public void recycleViewLoadMore() {
        super.recycleViewLoadMore();
        getCommissionData();
    }
}
