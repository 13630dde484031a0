/*
 * Fetches a seller's goods list in pages of ten and feeds the rows to the inherited recycler list.
 * The list can be filtered by sort and by sales. getShopListData stores its filters so
 * recycleViewLoadMore can repeat the same query for the next page without a refresh.
 */
package com.fenrinex.university.pet.presenter;

import android.text.TextUtils;

import com.welrara.applibrary.api.ApiClient;
import com.welrara.applibrary.api.PetApi;
import com.welrara.applibrary.base.BaseFragment;
import com.welrara.applibrary.base.BasePresenter;
import com.welrara.applibrary.base.MyObserver;
import com.welrara.applibrary.domain.pet.PetListTo;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShopGoodsPresenter extends BasePresenter {
    private String sort,sellerId;private boolean selled;
    List<PetListTo> list;
    public ShopGoodsPresenter(BaseFragment context) {
        initContext(context);
    }

    public void getShopListData(String sellerId ,String sort, boolean selled,boolean isRefresh) {
        this.sort=sort;
        this.sellerId=sellerId;
        this.selled=selled;
        Map<String,String> map=new HashMap<>();
        // Sort and the sales flag are sent only when set, so a false selled adds no key at all.
        if(!TextUtils.isEmpty(sort)){
            map.put("sort",""+sort);//商品品种 品牌等
        }
        if(selled){
            map.put("selled",""+true);//销量
        }
        // A refresh restarts at page 1 before the offset is computed.
        if(isRefresh){
            recyclePageIndex=1;
        }
        // The offset comes from the 1-based page index, so page 1 gives start 0 and page 3 gives
        // start 20.
        map.put("start",""+((recyclePageIndex-1)*10));//起始位置
        map.put("limit",""+10);//每页显示的数量
        map.put("sellerId",sellerId);//小铺ID
        showLoadingDialog();
        ApiClient.create(PetApi.class).getGoodList(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<List<PetListTo>>(this) {
                    @Override
                    public void onNext(List<PetListTo> data) {
                        // The first page replaces the list with the reply, and later pages append
                        // to it.
                        if(recyclePageIndex-1!=0){
                            list.addAll(data);
                        }else {
                            list=data;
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
    public void recycleViewLoadMore() {
        super.recycleViewLoadMore();
        getShopListData(sellerId,sort,selled,false);
    }
}
