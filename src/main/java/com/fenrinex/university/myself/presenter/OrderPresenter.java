/*
 * Loads orders page by page for a list fragment, filtered by the order type given at construction.
 * Each page is merged into one list that is handed to setRecycleList. Refresh and load-more both
 * re-run the same request after the base class has handled the event.
 */
package com.fenrinex.university.myself.presenter;

import com.welrara.applibrary.api.ApiClient;
import com.welrara.applibrary.api.MyselfApi;
import com.welrara.applibrary.base.BaseFragment;
import com.welrara.applibrary.base.BasePresenter;
import com.welrara.applibrary.base.MyObserver;
import com.welrara.applibrary.domain.myself.OrderTo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderPresenter extends BasePresenter {

    private List<OrderTo>list = new ArrayList<>();
    private int type;//订单类型：0 全部，1 待付款，2 已付款

    public OrderPresenter(BaseFragment context, int type){
        initContext(context);
        this.type = type;
    }

    /**
     * Builds the query from the page index: start is recyclePageIndex minus one and limit is 10,
     * so page 3 sends start=2, limit=10. The state filter is added only for types other than 0,
     * which asks for all orders.
     */
    public void getOrder(){
        HashMap<String,String>params = new HashMap<>();
        params.put("start",(recyclePageIndex-1)+"");
        params.put("limit","10");
        if(type != 0) {
            params.put("state",type+"");
        }
        ApiClient.create(MyselfApi.class)
                .getOrderList(params)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<List<OrderTo>>(OrderPresenter.this) {
                    @Override
                    public void onNext(List<OrderTo> msg) {
                        // Page 1 replaces the list with the response, and later pages append to
                        // it.
                        if(recyclePageIndex==1){
                            list = msg;
                        }else{
                            list.addAll(msg);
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
        getOrder();
    }

    @Override
    public void recycleViewLoadMore() {
        super.recycleViewLoadMore();
        getOrder();
    }
}
