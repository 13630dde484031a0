/*
 * Loads a seller's goods reviews ten at a time and feeds them to the inherited recycler list.
 * getGoodEvaluate remembers the seller id so the refresh and load-more hooks can repeat the
 * request after the base class runs its own step. The page sent is the inherited recyclePageIndex,
 * which this class never sets itself.
 */
package com.fenrinex.university.pet.presenter;

import com.welrara.applibrary.api.ApiClient;
import com.welrara.applibrary.api.PetApi;
import com.welrara.applibrary.base.BaseFragment;
import com.welrara.applibrary.base.BasePresenter;
import com.welrara.applibrary.base.MyObserver;
import com.welrara.applibrary.domain.pet.ShopEvaluateTo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShopEvaluatePresenter extends BasePresenter {
    private List<ShopEvaluateTo.RecordsEntity> list=new ArrayList<>();
    private String sellerId;
    public ShopEvaluatePresenter(BaseFragment context){
       initContext(context);
    }
    /**
     * 获取商品评价
     */
    public void getGoodEvaluate(String sellerId) {
        // The seller id is stored so the recycler hooks below can reissue the request for the same
        // seller.
        this.sellerId=sellerId;
        Map<String,String> map=new HashMap<>();
        // Paging here uses a page number and a page size of 10 rather than an offset.
        map.put("page",""+recyclePageIndex);
        map.put("pageSize","10");
        map.put("sellerId",sellerId);  //小铺ID
        showLoadingDialog();
        ApiClient.create(PetApi.class).getGoodsEvaluate(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<ShopEvaluateTo>(this) {
                    @Override
                    public void onNext(ShopEvaluateTo data) {
                          setRecycleList(list);
                        // On page 1 the reply's records replace the list. On any later page they
                        // are appended, so page 2 adds its ten records after the first ten.
                        if(recyclePageIndex-1!=0){
                            list.addAll(data.getRecords());
                        }else {
                            list=data.getRecords();
                        }
                        setRecycleList(list,true);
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
        getGoodEvaluate(sellerId);
    }

    @Override
    public void recycleViewLoadMore() {
        super.recycleViewLoadMore();
        getGoodEvaluate(sellerId);
    }
}
