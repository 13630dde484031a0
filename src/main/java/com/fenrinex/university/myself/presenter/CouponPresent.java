/*
 * Loads the user's coupons for one state into a paged list inside a fragment. getCoupon stores the
 * requested state in type, so refresh and load-more can repeat the query, and sends the page
 * index, a page size of 10 and that state. Results are kept in list: page 1 replaces it with the
 * server's records, any later page appends to it, and the whole list goes to setRecycleList each
 * time.
 */
package com.fenrinex.university.myself.presenter;

import com.welrara.applibrary.api.ApiClient;
import com.welrara.applibrary.api.MyselfApi;
import com.welrara.applibrary.base.BaseFragment;
import com.welrara.applibrary.base.BasePresenter;
import com.welrara.applibrary.base.MyObserver;
import com.welrara.applibrary.domain.myself.CouponMainTo;
import com.welrara.applibrary.domain.myself.CouponTo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CouponPresent extends BasePresenter {

    /**
     * Last state passed to getCoupon; it stays 0 until the first call, so a refresh before that
     * requests state 0.
     */
    private int type;
    private List<CouponTo> list = new ArrayList<>();

    public CouponPresent(BaseFragment fragment){
        initContext(fragment);
    }

    /**
     * 展示我的优惠券
     * @param type 优惠券状态
     */
    public void getCoupon(int type) {
        this.type=type;
        HashMap map = new HashMap<>();
        map.put("page", "" + recyclePageIndex);
        map.put("pageSize", "10");
        map.put("state", "" + type);
        ApiClient.create(MyselfApi.class).getCoupon(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<CouponMainTo>(this) {
                    @Override
                    public void onNext(CouponMainTo couponMainTo) {
                        if (recyclePageIndex != 1) {//加载更多
                            list.addAll(couponMainTo.getRecords());
                        } else {//刷新首页
                            // list becomes the response's own list object here, so later pages are
                            // appended to that object.
                            list = couponMainTo.getRecords();
                        }
                        setRecycleList(list);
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
        getCoupon(type);
    }

    @Override
    public void recycleViewLoadMore() {
        super.recycleViewLoadMore();
        getCoupon(type);
    }
}
