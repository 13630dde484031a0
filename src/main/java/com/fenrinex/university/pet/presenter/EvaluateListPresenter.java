/*
 * Pages through a seller's evaluations ten at a time. getGoodEvaluate builds the query from
 * recyclePageIndex and the seller id and fetches on a new thread. On the main thread it replaces
 * the held list on page 1, or appends to it on later pages, and hands it to the base presenter.
 * Refresh and load-more call the base class first, then repeat the request with the remembered
 * seller id.
 */
package com.fenrinex.university.pet.presenter;

import com.welrara.applibrary.api.ApiClient;
import com.welrara.applibrary.api.PetApi;
import com.welrara.applibrary.base.BaseActivity;
import com.welrara.applibrary.base.BasePresenter;
import com.welrara.applibrary.base.MyObserver;
import com.welrara.applibrary.domain.pet.ShopEvaluateTo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class EvaluateListPresenter extends BasePresenter{
    /**
     * Records gathered across pages. On the first page it is replaced by the server's list.
     */
    private List<ShopEvaluateTo.RecordsEntity> list = new ArrayList<>();
    private String sellerId;
    public EvaluateListPresenter(BaseActivity activity){
        initContext(activity);
    }

    public void getGoodEvaluate(String sellerId) {
        // Saved so refresh and load-more can repeat the request without the caller passing the id
        // again.
        this.sellerId = sellerId;
        HashMap<String, String> map = new HashMap<>();
        // Sends the page number itself, while NewestPetPresenter sends a start offset.
        map.put("page", recyclePageIndex + "");
        map.put("pageSize", "10");
        map.put("sellerId", sellerId);
        showLoadingDialog();
        ApiClient.create(PetApi.class).getGoodsEvaluate(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<ShopEvaluateTo>(this) {
                    @Override
                    public void onNext(ShopEvaluateTo shopEvaluateTo) {
                        setRecycleList(list);
                        // recyclePageIndex 1 replaces the list. At index 2, for example, the new
                        // records are appended after the first page's.
                        if ((recyclePageIndex - 1) != 0) {
                            list.addAll(shopEvaluateTo.getRecords());
                        } else {
                            list = shopEvaluateTo.getRecords();
                        }
                        setRecycleList(list, true);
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
        // super is called first, so any page-index change it makes is already in place when
        // getGoodEvaluate reads recyclePageIndex.
        super.recycleViewRefresh();
        getGoodEvaluate(sellerId);
    }

    @Override
    public void recycleViewLoadMore() {
        super.recycleViewLoadMore();
        getGoodEvaluate(sellerId);
    }
}
