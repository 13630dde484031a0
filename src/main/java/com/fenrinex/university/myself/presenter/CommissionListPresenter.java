/*
 * Follows the same paging pattern for the commission list: the request carries recyclePageIndex
 * and pageSize 10 with no account-type filter, and each page's records go straight to
 * setRecycleList.
 */
package com.fenrinex.university.myself.presenter;

import com.welrara.applibrary.api.ApiClient;
import com.welrara.applibrary.api.MyselfApi;
import com.welrara.applibrary.base.BaseFragment;
import com.welrara.applibrary.base.BasePresenter;
import com.welrara.applibrary.base.MyObserver;
import com.welrara.applibrary.domain.myself.CommissionListTo;

import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CommissionListPresenter extends BasePresenter {

    public CommissionListPresenter(BaseFragment fragment) {
        initContext(fragment);
    }

    /**
     * 获取赚币列表
     */
    public void getCommissionList() {
        HashMap map = new HashMap<>();
        // The page number is sent as a string, so page 3 becomes "3".
        map.put("page", "" + recyclePageIndex);
        map.put("pageSize", "10");
        ApiClient.create(MyselfApi.class).getCommissionList(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<CommissionListTo>(this) {
                    @Override
                    public void onNext(CommissionListTo commissionListTo) {
                        setRecycleList(commissionListTo.getRecords());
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
        // super runs before the fetch so the request reads recyclePageIndex only after the base
        // handler has run.
        super.recycleViewRefresh();
        getCommissionList();
    }

    @Override
    public void recycleViewLoadMore() {
        super.recycleViewLoadMore();
        getCommissionList();
    }
}
