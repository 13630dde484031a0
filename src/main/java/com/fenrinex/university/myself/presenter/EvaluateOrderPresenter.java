/*
 * Pages through the user's pet orders in a fragment, filtered by state 4 and by whether they have
 * been evaluated, a flag fixed at construction. getOrder sends recyclePageIndex with a limit of
 * 10, shows a loading dialog and keeps a running list: page 1 replaces it, later pages append to
 * it, and the whole list goes to setRecycleList. Refresh and load-more run the base handler first,
 * then call getOrder.
 */
package com.fenrinex.university.myself.presenter;

import com.welrara.applibrary.api.ApiClient;
import com.welrara.applibrary.api.MyselfApi;
import com.welrara.applibrary.base.BaseFragment;
import com.welrara.applibrary.base.BasePresenter;
import com.welrara.applibrary.base.MyObserver;
import com.welrara.applibrary.domain.pet.OrderPetTo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EvaluateOrderPresenter extends BasePresenter {

    private List<OrderPetTo.RecordsEntity> list = new ArrayList<>();
    private boolean evaluated;

    public EvaluateOrderPresenter(BaseFragment fragment,boolean evaluated) {
        initContext(fragment);
        this.evaluated=evaluated;
    }

    public void getOrder(){
        HashMap map = new HashMap<>();
        map.put("page",""+recyclePageIndex);
        // This endpoint takes its page size under the key limit, not pageSize.
        map.put("limit","10");
        map.put("state", "4");
        // The boolean is sent as the text true or false.
        map.put("evaluated", evaluated+"");
        showLoadingDialog();
        ApiClient.create(MyselfApi.class).getPetOrderList(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<OrderPetTo>(this) {
                    @Override
                    public void onNext(OrderPetTo orderPetTo) {
                        if (recyclePageIndex!= 1) {//加载更多
                            list.addAll(orderPetTo.getRecords());
                        } else {//刷新首页
                            list = orderPetTo.getRecords();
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
    public void recycleViewLoadMore() {
        super.recycleViewLoadMore();
        getOrder();
    }

    @Override
    public void recycleViewRefresh() {
        super.recycleViewRefresh();
        getOrder();
    }
}
