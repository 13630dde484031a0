/*
 * Drives the seller's goods list in ShopManageActivity: it pages through goods ten at a time with
 * optional sort and category filters, loads categories, deletes or relists goods and checks
 * whether relisting is allowed. The last filter values are kept in fields, so refresh, load-more,
 * delete and relist repeat the current query without the caller passing it again. Page numbers
 * come from recyclePageIndex in BasePresenter; the rows collected so far live in list and are
 * pushed to the view with setRecycleList after each page.
 */
package com.fenrinex.university.myself.seller.presenter;

import android.text.TextUtils;

import com.fenrinex.university.myself.seller.ShopManageActivity;
import com.welrara.applibrary.api.ApiClient;
import com.welrara.applibrary.api.PetApi;
import com.welrara.applibrary.base.BaseActivity;
import com.welrara.applibrary.base.BasePresenter;
import com.welrara.applibrary.base.MyObserver;
import com.welrara.applibrary.domain.pet.PetCategoryList;
import com.welrara.applibrary.domain.pet.ReloadInfoTo;
import com.welrara.applibrary.domain.pet.ShopGoodsTo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShopManagePresenter extends BasePresenter {

    /**
     * Page 1 replaces this with its records; later pages append to it.
     */
    List<ShopGoodsTo.RecordsEntity> list = new ArrayList<>();
    /**
     * Null until the first list request; TextUtils.isEmpty treats null as empty, so a refresh
     * before then sends no sort or category.
     */
    private String sortPrice;
    private String sortTime;
    private String categoryKey;

    public ShopManagePresenter(BaseActivity activity) {
        this.initContext(activity);
    }

    /**
     * A new query (sort, category, coming back, after a change) starts again from page 1.
     */
    public void getShopGoodList(String sortPrice,String sortTime,String categoryKey){
        recyclePageIndex = 1;
        getShopGoodPage(sortPrice,sortTime,categoryKey);
    }

    /**
     * The filters are recorded before the request so that later refresh and load-more calls reuse
     * them.
     */
    private void getShopGoodPage(String sortPrice,String sortTime,String categoryKey){
        this.sortPrice = sortPrice;
        this.sortTime = sortTime;
        this.categoryKey = categoryKey;
        HashMap options = new HashMap<>();
        options.put("page",recyclePageIndex+"");
        options.put("pageSize","10");
        // Sort is built from the values present, time first: with sortTime T and sortPrice P it is
        // "T,P", with only one it is that value, and with neither no sort key is sent.
        if (!TextUtils.isEmpty(sortTime)){
            if (!TextUtils.isEmpty(sortPrice)){
                options.put("sort",sortTime+","+sortPrice);
            }else{
                options.put("sort",sortTime);
            }
        }else if (!TextUtils.isEmpty(sortPrice)) {
            options.put("sort",sortPrice);
        }
        if (!TextUtils.isEmpty(categoryKey)){
            options.put("commodityCategoryKey",categoryKey);
        }
        ApiClient.create(PetApi.class)
                .getShopGoodList(options).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<ShopGoodsTo>(this) {
                    @Override
                    public void onNext(ShopGoodsTo data) {
                        // Page 1 makes the server's list become list itself, so later pages append
                        // to that object; any other page adds to the rows already shown.
                        if (recyclePageIndex != 1){
                            list.addAll(data.getRecords());
                        }else{
                            list = data.getRecords();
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

    /**
     * Loads the categories with the same call as ReleasedPresenter.getCategoryData but passes the
     * whole list to getDataSuccess.
     */
    public void getData(){
        this.showLoadingDialog();
        ApiClient.create(PetApi.class).getPetCategory("1001-", 5).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread()).subscribe(new MyObserver<List<PetCategoryList>>(this) {
            @Override
            public void onNext(List<PetCategoryList> petCategoryTos) {
                ShopManagePresenter.this.getDataSuccess(petCategoryTos);
            }

            @Override
            public void onError(Throwable e) {
                ShopManagePresenter.this.showErrorMsg(e);
                super.onError(e);
            }
        });
    }

    public void deleteShopGoods(String id){
        this.showLoadingDialog();
        ApiClient.create(PetApi.class).deleteShopGoods(id)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<ShopGoodsTo>(this) {
                    @Override
                    public void onNext(ShopGoodsTo data) {
                        ShopManagePresenter.this.showMessage("删除成功！");
                        // After a delete the list restarts at page 1 with the stored filters, so
                        // the removed item drops out and paging starts over.
                        getShopGoodList(sortPrice,sortTime,categoryKey);
                    }

                    @Override
                    public void onError(Throwable e) {
                        showErrorMsg(e);
                        super.onError(e);
                    }
                });
    }

    public void reloadShopGoods(String id){
        this.showLoadingDialog();
        ApiClient.create(PetApi.class).reloadShopGoods(id)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<ShopGoodsTo>(this) {
                    @Override
                    public void onNext(ShopGoodsTo data) {
                        getShopGoodList(sortPrice,sortTime,categoryKey);
                    }

                    @Override
                    public void onError(Throwable e) {
                        showErrorMsg(e);
                        super.onError(e);
                    }
                });
    }

    public void canReload(){
        this.showLoadingDialog();
        ApiClient.create(PetApi.class).canReload()
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.newThread())
                .subscribe(new MyObserver<ReloadInfoTo>(this) {
                    // The reply goes straight to ShopManageActivity.canReload, so the presenter's
                    // activity must be of that type.
                    @Override
                    public void onNext(ReloadInfoTo data) {
                        ((ShopManageActivity)activity).canReload(data);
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
        // The base refresh runs first, then the list is requested again from page 1 with the
        // stored filters.
        super.recycleViewRefresh();
        getShopGoodList(sortPrice,sortTime,categoryKey);
    }

    @Override
    public void recycleViewLoadMore() {
        // The base load-more runs before the request, so any change it makes to recyclePageIndex
        // is used; getShopGoodPage is called instead of getShopGoodList so the index is not reset
        // to 1.
        super.recycleViewLoadMore();
        getShopGoodPage(sortPrice,sortTime,categoryKey);
    }
}
